/*
 * Stores app settings in the private preferences file config. Most methods use the application
 * context from UItils, and doctor photo URLs are kept under one key per doctor.
 */
package com.hospital.orthopedics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取
 */
public class SPUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：boolean、int，其余按String（可为null）
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp(UItils.getContext()).edit();
        // Dispatches on the runtime type: Boolean and Integer get typed entries, null falls
        // through to putString, and any other type fails the String cast.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static String getString(String key) {
        return sp(UItils.getContext()).getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return sp(UItils.getContext()).getBoolean(key, false);
    }

    public static int getInt(String key, int defValue) {
        return sp(UItils.getContext()).getInt(key, defValue);
    }

    /**
     * 保存医生头像，聊天时使用
     */
    public static void saveDocPhoto(Context context, String doctorId, String url) {
        // Doctor id 12 maps to key DocPhoto12; getDocPhoto returns an empty string when none was
        // saved.
        sp(context).edit().putString("DocPhoto" + doctorId, url).apply();
    }

    public static String getDocPhoto(Context context, String doctorId) {
        return sp(context).getString("DocPhoto" + doctorId, "");
    }
}
