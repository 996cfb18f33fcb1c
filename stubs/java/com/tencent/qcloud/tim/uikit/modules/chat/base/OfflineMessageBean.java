// Stand-in for Tencent TUIKit (not served here): the chat or the video call an offline-push notification points at.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.liteav.model.CallModel;

public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CALL = 2;
    public int action;
    public int chatType;
    public String sender;
    public String nickname;
    public CallModel call;
}
