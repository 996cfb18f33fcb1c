// Stand-in for Tencent TUIKit (not served here): an offline-push message; there is no push service on this device, so it carries nothing.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
}
