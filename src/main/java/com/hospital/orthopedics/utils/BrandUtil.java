/*
 * Compares Build.BRAND case-insensitively against fixed brand names, and reports whether the
 * com.google.android.gms package is installed using PackageManagerUtil.isInstalled.
 */
package com.hospital.orthopedics.utils;

import android.os.Build;

/**
 * 手机品牌判断，用于选择推送通道
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isGoogleServiceSupport() {
        return PackageManagerUtil.isInstalled("com.google.android.gms");
    }
}
