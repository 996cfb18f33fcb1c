// Stand-in for the QQ Connect SDK log classes (not served here): the logger's settings.
package com.tencent.open.a;

public class c {
    // Levels written to the file: 2, 4, 8, 16 and 32 (level 1 goes to the console only)
    public static int b = 62;
    public static String c = "openSDK.log";
    public static String d = "tencent/openSDK_log";
    // External storage is used when it has more than this many free bytes
    public static long f = 8 * 1024 * 1024;
    public static int e;
    public static int g;
    public static int h;
    public static int m;
    public static long i;
    public static long n;
}
