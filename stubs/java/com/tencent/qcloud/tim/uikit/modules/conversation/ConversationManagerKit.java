// Stand-in for Tencent TUIKit (not served here): the in-process IM service — messages kept per conversation in memory, conversations with last message and unread counts, unread watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final ConversationProvider mProvider = new ConversationProvider();
    private final Map<String, List<MessageInfo>> mMessages = new HashMap<>();
    private final List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private String mChatId;
    private MessageLayout mChatLayout;

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /**
     * This stub answers synchronously from its in-memory list before returning, whereas TUIKit
     * fetches the conversation list through the IM SDK and calls back later.
     */
    public void loadConversation(IUIKitCallBack callBack) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError("ConversationManagerKit", 6014, "未登录");
            return;
        }
        callBack.onSuccess(mProvider);
        changed();
    }

    /**
     * This stub removes the conversation and its messages only from memory and ignores index,
     * whereas TUIKit also deletes the conversation through the IM SDK.
     */
    public void deleteConversation(int index, ConversationInfo conversation) {
        mProvider.getDataSource().remove(conversation);
        mMessages.remove(conversation.getId());
        changed();
    }

    public void destroyConversation() {
        mUnreadWatchers.clear();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
        }
    }

    /**
     * 对方发来一条文字消息（测试用：本进程内的IM服务没有网络）
     */
    public void receiveMessage(String fromUser, String text) {
        MessageInfo info = MessageInfoUtil.buildTextMessage(text);
        info.setFromUser(fromUser);
        addMessage(fromUser, fromUser, info);
    }

    /**
     * 打开与 id 的聊天：清掉未读，返回它的消息；打开期间的新消息直接显示在 layout 上
     */
    public List<MessageInfo> openChat(String id, MessageLayout layout) {
        mChatId = id;
        mChatLayout = layout;
        ConversationInfo info = find(id);
        if (info != null) {
            info.setUnRead(0);
            changed();
        }
        return messages(id);
    }

    public void closeChat(MessageLayout layout) {
        if (mChatLayout == layout) {
            mChatId = null;
            mChatLayout = null;
        }
    }

    /**
     * 把消息加进与 id 的会话（没有就新建，标题为 title），会话移到最前
     */
    public void addMessage(String id, String title, MessageInfo message) {
        messages(id).add(message);
        ConversationInfo info = find(id);
        if (info == null) {
            info = new ConversationInfo(id, title, mMessages.get(id));
        } else {
            mProvider.getDataSource().remove(info);
        }
        mProvider.getDataSource().add(0, info);
        if (id.equals(mChatId)) {
            mChatLayout.refresh();
        } else if (!message.isSelf()) {
            info.setUnRead(info.getUnRead() + 1);
        }
        changed();
    }

    /**
     * 清空所有会话（换了登录用户或退出），打开着的聊天也不再接收
     */
    public void reset() {
        mChatId = null;
        mChatLayout = null;
        mProvider.getDataSource().clear();
        mMessages.clear();
        changed();
    }

    private List<MessageInfo> messages(String id) {
        List<MessageInfo> list = mMessages.get(id);
        if (list == null) {
            list = new ArrayList<>();
            mMessages.put(id, list);
        }
        return list;
    }

    private ConversationInfo find(String id) {
        for (ConversationInfo info : mProvider.getDataSource()) {
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    private void changed() {
        mProvider.updateAdapter();
        int count = 0;
        for (ConversationInfo info : mProvider.getDataSource()) {
            count += info.getUnRead();
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(mUnreadWatchers)) {
            watcher.updateUnread(count);
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
