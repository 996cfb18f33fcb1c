// Stand-in for the QQ Connect SDK log classes (not served here): the console logger (android.util.Log).
package com.tencent.open.a;

import android.util.Log;

public class e {
    public static e a = new e();

    public void b(int level, Thread thread, long time, String tag, String msg, Throwable tr) {
        int priority = level == 1 ? Log.VERBOSE : level == 2 ? Log.DEBUG : level == 8 ? Log.WARN : level == 16 ? Log.ERROR : Log.INFO;
        Log.println(priority, tag, tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr));
    }
}
