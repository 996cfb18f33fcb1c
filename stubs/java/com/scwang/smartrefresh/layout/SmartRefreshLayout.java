// Stand-in for SmartRefreshLayout 1.1 (not served here): wraps one scrolling child; a pull down while the child is at its top calls
// onRefresh, a pull up while it is at its end calls onLoadMore, until the screen reports the load finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mLoading;
    private float mDownY;
    private boolean mDownAtTop;
    private boolean mDownAtEnd;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDownAtTop = content == null || !content.canScrollVertically(-1);
            mDownAtEnd = content == null || !content.canScrollVertically(1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !mLoading) {
            // The library follows the pull with a header or footer view and by default also loads
            // more on reaching the end. This stub draws nothing and acts only at ACTION_UP, after
            // a pull of more than 50 dp from the press.
            float pull = event.getY() - mDownY;
            float minPull = 50 * getResources().getDisplayMetrics().density;
            if (pull > minPull && mDownAtTop && mOnRefreshListener != null) {
                mLoading = true;
                mNoMoreData = false;
                mOnRefreshListener.onRefresh(this);
            } else if (-pull > minPull && mDownAtEnd && mEnableLoadMore && !mNoMoreData && mOnLoadMoreListener != null) {
                mLoading = true;
                mOnLoadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** A successful refresh also ends the no-more-data state, as in the library. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        mLoading = false;
        if (success) {
            mNoMoreData = false;
        }
        return this;
    }

    /**
     * The library uses success to show the load result in its footer; this stub has no footer and
     * ignores it.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        mLoading = false;
        return this;
    }
}
