/*
 * Checks whether a package is installed by requesting its package info from the application
 * context's package manager: success returns true, and NameNotFoundException returns false.
 */
package com.hospital.orthopedics.utils;

import android.content.pm.PackageManager;

public class PackageManagerUtil {

    /**
     * 是否安装了高德地图
     */
    public static boolean haveGaodeMap() {
        return isInstalled("com.autonavi.minimap");
    }

    static boolean isInstalled(String packageName) {
        try {
            UItils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
