/*
 * Writes error logs with their throwable under one fixed tag.
 */
package com.hospital.orthopedics.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "orthopedics";

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
