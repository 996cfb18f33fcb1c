/*
 * Shows text cut to a line limit with an ending ellipsis, and adds a click toggle to the full text
 * only when the text needs more lines than that limit. setMaxLines and initWidth must be called
 * before setCloseText, which measures the text off screen.
 */
package com.hospital.orthopedics.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可展开的TextView：超过最大行数时折叠显示（末尾省略），点击展开/收起
 */
public class ExpandTextView extends TextView {
    private int mWidth;
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mExpanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字可用的宽度（px），用来计算行数
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * 设置折叠状态下的文字
     */
    public void setCloseText(CharSequence text) {
        mExpanded = false;
        setText(text);
        setEllipsize(TextUtils.TruncateAt.END);
        super.setMaxLines(mMaxLines);
        // Counts lines at the given width less padding, because the view may not be measured yet.
        // With a limit of 3 and text that wraps to 5 lines, the toggle is installed.
        StaticLayout layout = new StaticLayout(text, getPaint(), mWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        if (layout.getLineCount() <= mMaxLines) {
            // Short text gets no listener, which also removes one left by earlier, longer text.
            setOnClickListener(null);
            return;
        }
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            super.setMaxLines(mExpanded ? Integer.MAX_VALUE : mMaxLines);
        });
    }
}
