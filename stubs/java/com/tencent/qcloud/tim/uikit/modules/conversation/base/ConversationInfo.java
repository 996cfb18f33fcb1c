// Stand-in for Tencent TUIKit (not served here): a one-to-one conversation — peer id, title, messages and unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ConversationInfo {
    private final String mId;
    private final String mTitle;
    private final List<MessageInfo> mMessages;
    private int mUnRead;

    public ConversationInfo(String id, String title, List<MessageInfo> messages) {
        mId = id;
        mTitle = title;
        mMessages = messages;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * 只有单聊
     */
    public boolean isGroup() {
        return false;
    }

    public int getUnRead() {
        return mUnRead;
    }

    public void setUnRead(int unRead) {
        mUnRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }
}
