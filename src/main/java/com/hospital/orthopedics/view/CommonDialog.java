/*
 * Confirmation dialog that shows a text message and reports which of its two buttons was pressed
 * to an OnCloseListener.
 */
package com.hospital.orthopedics.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.hospital.orthopedics.R;

/**
 * 通用提示框：内容 + 取消/确定
 */
public class CommonDialog extends Dialog {
    private final String content;
    private final OnCloseListener listener;

    /**
     * listener must be non-null, because both button handlers call it without a check.
     */
    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Outside taps do not close it, and neither button dismisses it here: the listener gets
        // the dialog and must dismiss it itself.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.onClick(this, false));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onClick(this, true));
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
