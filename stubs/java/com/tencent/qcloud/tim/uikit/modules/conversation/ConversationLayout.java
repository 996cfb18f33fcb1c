// Stand-in for Tencent TUIKit (not served here): the conversation screen — a title bar (id conversation_title) over the list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ConversationLayout extends RelativeLayout {
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TitleBarLayout title = new TitleBarLayout(context, null);
        title.setId(R.id.conversation_title);
        title.getMiddleTitle().setText("会话");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mConversationList = new ConversationListLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(BELOW, R.id.conversation_title);
        addView(mConversationList, params);
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }
}
