// Stand-in for Tencent TUIKit (not served here): title bar with a back button, a middle title, a right title and a right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView mLeftTitle;
    private final TextView mMiddleTitle;
    private final TextView mRightTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(24, 24, 24, 24);
        // The kit's bar has a back arrow icon. This stub's back control is only a text view, which
        // is the view that takes the left click listener.
        mLeftTitle = new TextView(context);
        mLeftTitle.setText("返回");
        mMiddleTitle = new TextView(context);
        mMiddleTitle.setGravity(Gravity.CENTER);
        mRightTitle = new TextView(context);
        mRightIcon = new ImageView(context);
        addView(mLeftTitle);
        addView(mMiddleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightTitle);
        addView(mRightIcon);
    }

    public TextView getMiddleTitle() {
        return mMiddleTitle;
    }

    public TextView getRightTitle() {
        return mRightTitle;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightTitle.setOnClickListener(listener);
    }
}
