// Stand-in for the CCB pay SDK (billing, a host service): CCB pay through Alipay; answers as Platform does.
package com.ccb.ccbnetpay.platform;

public class CcbPayAliPlatform {
    public static class Builder extends Platform.Builder<Builder> {
    }
}
