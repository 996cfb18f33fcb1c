/*
 * Shows a paged list of help questions with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. The injected presenter fetches pages. A refresh request (argument
 * true) comes back through showHomeLines, which replaces the whole list. A load-more request
 * (false) comes back through loadMore, which appends or marks the end, and stateError closes both
 * spinners. The layout must be set in loadViewLayout before loadData touches the bound views.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.HelpListAdapter;
import com.hospital.orthopedics.base.MvpActivity;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.presenter.user.ChangePassWordVP;
import com.hospital.orthopedics.presenter.user.ChangePwdPresenter;
import com.hospital.orthopedics.utils.UItils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HelpActivity extends MvpActivity<ChangePwdPresenter> implements ChangePassWordVP.View {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_fankui)
    TextView tvFankui;
    @BindView(R.id.rl_helper)
    RecyclerView rlHelper;
    /**
     * Created in loadData; the presenter callbacks below write into it, so they assume loadData
     * has already run.
     */
    private HelpListAdapter helpListAdapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.help_activity);
        setTitle("帮助中心");
    }

    @Override
    protected void loadData() {
        rlHelper.setLayoutManager(new LinearLayoutManager(this));
        rlHelper.setItemAnimator(new DefaultItemAnimator());
        helpListAdapter = new HelpListAdapter(this);
        rlHelper.setAdapter(helpListAdapter);
        // The first fetch is a refresh, so its result replaces the list rather than being
        // appended.
        mPresenter.updateHelpList(true);
        refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.updateHelpList(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.updateHelpList(false);
        });
        // The tapped item travels under the key heandLinesBeans, which HelpInfoActivity reads back
        // with getSerializableExtra, so the key must match in both places.
        helpListAdapter.setOnItemClickListener((holder, view, position) -> {
            startActivity(new Intent(this, HelpInfoActivity.class)
                    .putExtra("heandLinesBeans",helpListAdapter.getItem(position)));
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void requestSuccess() {

    }

    @OnClick(R.id.tv_fankui)
    public void onViewClicked() {
        UItils.startActivity(FankuiActivity.class);
    }

    @Override
    public void showHomeLines(List<HelpListBean> heandLinesBeans) {
        refresh.finishRefresh(true);
        helpListAdapter.replaceAll(heandLinesBeans,true);
    }

    @Override
    public void loadMore(List<HelpListBean> heandLinesBeans) {
        // An empty page means the end was reached: the footer switches to its no-more-data state
        // instead of appending nothing.
        if (heandLinesBeans.size() > 0) {
            refresh.finishLoadMore(true);
            helpListAdapter.addAll(heandLinesBeans);
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void stateError() {
        // Both spinners are closed as failed because this callback does not say whether a refresh
        // or a load-more failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
