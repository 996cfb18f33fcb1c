// Stand-in for the CCB pay SDK (billing, a host service): CCB pay by app or H5; answers as Platform does.
package com.ccb.ccbnetpay.platform;

public class CcbPayPlatform {
    public static class Builder extends Platform.Builder<Builder> {
        public Builder setPayStyle(Platform.PayStyle payStyle) {
            return this;
        }
    }
}
