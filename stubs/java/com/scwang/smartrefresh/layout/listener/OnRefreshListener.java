// Stand-in for SmartRefreshLayout 1.1's refresh listener (not served here): called when the user pulls the list down at its top.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
