/*
 * Lists the user's chat conversations and opens ChatActivity for the one that is tapped.
 * Conversations load asynchronously. The conversation with a fixed id is deleted before the data
 * provider is handed to the adapter. The conversation layout's title bar and unread dots are
 * turned off.
 */
package com.hospital.orthopedics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DoctorFragment extends BaseFragment {
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    public List<ConversationInfo> msgList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.doctor_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The adapter is attached to the list at once and receives data only when loading
        // succeeds.
        final IConversationAdapter adapter = new ConversationListAdapter();
        msgList.clear();
        conversationLayout.getConversationList().setAdapter(adapter);
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationProvider provider = (ConversationProvider) data;
                List<ConversationInfo> dataSource = provider.getDataSource();
                // Each entry whose id equals the fixed id is deleted through the conversation
                // manager, which is given its index and info.
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).getId().equals("19900000000")) {
                            ConversationManagerKit.getInstance().deleteConversation(i, dataSource.get(i));
                        }
                    }
                }
                adapter.setDataProvider(provider);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure a toast reports that messages could not be loaded, and the adapter
                // gets no provider.
                ToastUtil.toastLongMessage("加载消息失败");
            }
        });

        TitleBarLayout title= conversationLayout.findViewById(R.id.conversation_title);
        title.setVisibility(View.GONE);
        ConversationListLayout conversationList = conversationLayout.getConversationList();
        conversationList.disableItemUnreadDot(true);
        conversationList.setOnItemClickListener((view, position, conversationInfo) -> startChatActivity(conversationInfo));
    }

    /**
     * 打开聊天界面
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        // Chat type 2 is used for group conversations and 1 otherwise. The id and title are copied
        // from the tapped item.
        ChatInfo info = new ChatInfo();
        info.setType(conversationInfo.isGroup() ? 2 : 1);
        info.setId(conversationInfo.getId());
        info.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        // The NEW_TASK flag is added, and the start goes through the host activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }
}
