// Stand-in for the CCB pay SDK (billing, a host service): CCB pay through WeChat; answers as Platform does.
package com.ccb.ccbnetpay.platform;

public class CcbPayWechatPlatform {
    public static class Builder extends Platform.Builder<Builder> {
    }
}
