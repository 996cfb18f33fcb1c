// Stand-in for Tencent TUIKit (not served here): the chat an offline-push notification points at.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    public int chatType;
    public String sender;
    public String nickname;
}
