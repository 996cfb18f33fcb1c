// Stand-in for SmartRefreshLayout 1.1's load-more listener (not served here): called when the user pulls the list up at its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
