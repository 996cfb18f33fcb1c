// Stand-in for Tencent TUIKit (not served here): the list of a chat's messages (their texts; own messages on the right).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private List<MessageInfo> mMessages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int mChatContextFontSize;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                view.setPadding(24, 12, 24, 12);
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                MessageInfo info = mMessages.get(position);
                TextView view = (TextView) holder.itemView;
                view.setText(info.getText());
                view.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
                if (mChatContextFontSize > 0) {
                    view.setTextSize(mChatContextFontSize);
                }
                view.setOnLongClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        //位置从1起（调用方减一）
                        mOnItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return mMessages.size();
            }
        });
    }

    /**
     * 显示这些消息（会话的消息列表本身，之后有新消息时调用 refresh）
     */
    public void setMessages(List<MessageInfo> messages) {
        mMessages = messages;
        refresh();
    }

    public void refresh() {
        getAdapter().notifyDataSetChanged();
        scrollToPosition(mMessages.size() - 1);
    }

    public void showItemPopMenu(int index, MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            mMessages.remove(info);
            refresh();
            return true;
        });
        menu.show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setChatContextFontSize(int size) {
        mChatContextFontSize = size;
    }

    //消息只显示文字：没有头像、姓名、时间和提示消息，自定义消息也按文字显示
    public void setAvatarRadius(int radius) {
    }

    public void setAvatarSize(int[] size) {
    }

    public void setNameFontSize(int size) {
    }

    public void setChatTimeFontSize(int size) {
    }

    public void setTipsMessageFontSize(int size) {
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
    }

    /**
     * onUserIconClick is never called in this stub, since no avatars are drawn, whereas TUIKit
     * calls it when a message's avatar is tapped.
     */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
