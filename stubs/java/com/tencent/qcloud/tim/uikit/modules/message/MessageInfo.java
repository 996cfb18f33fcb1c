// Stand-in for Tencent TUIKit (not served here): a message — text (or a custom message's JSON) or an image kept as its path.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;

public class MessageInfo {
    private final String mData;
    private final boolean mImage;
    private String mFromUser;

    MessageInfo(String data, boolean image) {
        mData = data;
        mImage = image;
    }

    public String getFromUser() {
        return mFromUser;
    }

    public void setFromUser(String fromUser) {
        mFromUser = fromUser;
    }

    /**
     * 是否为当前登录用户发出的消息
     */
    public boolean isSelf() {
        return mFromUser != null && mFromUser.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * 显示的文字：图片显示为它的路径
     */
    public String getText() {
        return mImage ? "[图片] " + mData : mData;
    }
}
