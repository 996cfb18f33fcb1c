// Stand-in for the CCB pay SDK (billing, a host service): the device's IP address.
package com.ccb.ccbnetpay.util;

public class IPUtil {
    /**
     * Always loopback here, unlike the SDK's look-up of the device's address.
     */
    public static String getIPAddress() {
        return "127.0.0.1";
    }
}
