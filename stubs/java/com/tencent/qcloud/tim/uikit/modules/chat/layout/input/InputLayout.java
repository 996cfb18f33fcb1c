// Stand-in for Tencent TUIKit (not served here): the chat input (text field, send button, "more" button and panel); sends the text as a message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final EditText mTextInput;
    private final View mMoreGroups;
    private BaseInputFragment mMoreInputFragment;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mMoreGroups = findViewById(R.id.more_groups);
        findViewById(R.id.send_btn).setOnClickListener(v -> sendMessage());
        findViewById(R.id.more_btn).setOnClickListener(v -> showMoreInput());
    }

    /**
     * 发送输入框里的文字
     */
    public void sendMessage() {
        String text = mTextInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((ChatLayout) getParent()).sendMessage(MessageInfoUtil.buildTextMessage(text), false);
        mTextInput.setText("");
    }

    private void showMoreInput() {
        if (mMoreGroups.getVisibility() == VISIBLE) {
            mMoreGroups.setVisibility(GONE);
            return;
        }
        if (mMoreInputFragment != null && !mMoreInputFragment.isAdded()) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.more_groups, mMoreInputFragment).commitNowAllowingStateLoss();
        }
        mMoreGroups.setVisibility(VISIBLE);
    }

    public void replaceMoreInput(BaseInputFragment fragment) {
        mMoreInputFragment = fragment;
    }

    //没有默认的“更多”面板（拍照、相册、文件、录像、自定义操作），只有 replaceMoreInput 换上的面板
    public void disableCaptureAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableSendPhotoAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /**
     * In this stub addAction ignores its unit, so that unit's click listener never runs, whereas
     * TUIKit adds it as a custom entry of the default "more" panel.
     */
    public void addAction(InputMoreActionUnit action) {
    }
}
