/*
 * Holder for the type, app name and package name sent with a payment order.
 */
package com.hospital.orthopedics.bean;

/**
 * 支付下单scene_info中的h5_info
 */
public class AppInfo {
    public String type;
    public String app_name;
    public String package_name;

    public AppInfo(String type, String app_name, String package_name) {
        this.type = type;
        this.app_name = app_name;
        this.package_name = package_name;
    }
}
