// Stand-in for Tencent TUIKit (not served here): the chat screen — title bar, the conversation's messages and the input; sends as the signed-in user.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context, null);
        mMessageLayout = new MessageLayout(context);
        mInputLayout = new InputLayout(context, null);
        addView(mTitleBar);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mInputLayout);
    }

    public void initDefault() {
        //各部分已在构造时建好
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.getMiddleTitle().setText(chatInfo.getChatName());
        mMessageLayout.setMessages(ConversationManagerKit.getInstance().openChat(chatInfo.getId(), mMessageLayout));
    }

    /**
     * 以当前登录用户的身份发给会话的对方
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        // The kit sends through the IM service and uses retry to resend a failed message. Here
        // retry is ignored, and the message is only passed to ConversationManagerKit.addMessage
        // with the signed-in user as its sender.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            ToastUtil.toastLongMessage("发送失败：未登录");
            return;
        }
        msg.setFromUser(user);
        ConversationManagerKit.getInstance().addMessage(mChatInfo.getId(), mChatInfo.getChatName(), msg);
    }

    public void exitChat() {
        ConversationManagerKit.getInstance().closeChat(mMessageLayout);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }
}
