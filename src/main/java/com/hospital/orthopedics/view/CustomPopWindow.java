/*
 * Builder-made wrapper around PopupWindow: PopupWindowBuilder writes settings straight into a new
 * CustomPopWindow, and create calls build, which constructs the PopupWindow from them.
 * showAsDropDown can dim the owning activity's window before showing, and the dismiss listener set
 * in build restores full opacity. Dimming and restoring both depend on the mIsBackgroundDark flag
 * and only act when the context is an Activity.
 */
package com.hospital.orthopedics.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow的封装，用PopupWindowBuilder链式创建
 */
public class CustomPopWindow {
    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT, mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Defaults: wrap-content size, focusable, closed by outside touches, no dimming.
     */
    private boolean mFocusable = true, mOutsideTouchable = true, mIsBackgroundDark;
    private float mBackgroundDarkValue;
    /**
     * -1 means no animation style was chosen, so the PopupWindow keeps its default.
     */
    private int mAnimationStyle = -1;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, mFocusable);
        // A transparent background so only the content view is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        //消失时恢复背景亮度
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mIsBackgroundDark) {
            setWindowAlpha(mBackgroundDarkValue);
        }
        // mPopupWindow is null until create has run, so showAsDropDown and dissmiss need the
        // builder's create call first.
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // With any other context there is no window to change, so dimming and restoring are
        // skipped.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mCustomPopWindow.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mCustomPopWindow.mOutsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * 弹出时背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        /**
         * This value becomes the window alpha while the popup is shown, from 0 for transparent to
         * 1 for unchanged, and it only takes effect with enableBackgroundDark(true).
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * Builder setters called after create still change the fields but not the PopupWindow
         * already built, except the dim settings, which are read at show and dismiss time.
         */
        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
