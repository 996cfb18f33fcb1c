// Stand-in for Tencent TUIKit (not served here): shows each conversation's title, unread count and last message; reports clicks.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationListAdapter extends IConversationAdapter {
    private ConversationProvider mProvider;
    private ConversationListLayout mListLayout;

    @Override
    public void setDataProvider(ConversationProvider provider) {
        mProvider = provider;
        provider.mAdapter = this;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mListLayout = (ConversationListLayout) recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        view.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = mProvider.getDataSource().get(position);
        MessageInfo last = info.getLastMessage();
        String text = info.getTitle();
        if (info.getUnRead() > 0 && !mListLayout.mDisableUnreadDot) {
            text += "（" + info.getUnRead() + "条未读）";
        }
        ((TextView) holder.itemView).setText(text + "\n" + (last == null ? "" : last.getText()));
        holder.itemView.setOnClickListener(v -> {
            if (mListLayout.mOnItemClickListener != null) {
                mListLayout.mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProvider == null ? 0 : mProvider.getDataSource().size();
    }
}
