// Stand-in for the QQ Connect SDK utilities (not served here): the version line's prefix and the SDK's own folder, both from the app.
package com.tencent.open.utils;

import android.app.ActivityThread;

import java.io.File;

public class e {
    public static String b() {
        return ActivityThread.currentApplication().getPackageName();
    }

    public static File c() {
        return ActivityThread.currentApplication().getFilesDir();
    }
}
