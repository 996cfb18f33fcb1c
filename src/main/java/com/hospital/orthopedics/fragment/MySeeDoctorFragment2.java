/*
 * Shows the user's visit list for Type "1", fetched 10 rows per page from the MySeeDoctorList
 * endpoint into an OnLineVisitsAdapter2 inside a pull-to-refresh layout. Pull-to-refresh, the
 * first load and a "getpay" EventBus message all reload from page 1 and replace the adapter's
 * rows. Load-more appends the next page, or marks the list as having no more data when a page
 * comes back empty. The page counter is shared by these paths: it is reset on refresh and advanced
 * after each successful response. Tapping a row opens RegistrationInfoActivity2 with that row's Id
 * and BackStatus.
 */
package com.hospital.orthopedics.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.OnLineVisitsAdapter2;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.RegistrationInfoActivity2;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 - 就诊列表
 */
public class MySeeDoctorFragment2 extends BaseFragment {

    @BindView(R.id.rl_see_doctor)
    RecyclerView rlSeeDoctor;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private OnLineVisitsAdapter2 onLineVisitsAdapter;
    private List<String> list = new ArrayList<>();

    /**
     * Index of the next page to request. For example, a refresh requests page 1 and leaves this at
     * 2, so the next load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Sent as the Type request parameter on every list request.
     */
    protected String type = "1";


    @Override
    protected int getLayoutResource() {
        return R.layout.my_wait_doctor_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // EventBus refuses to register the same subscriber twice, so the check guards against a
        // repeated onActivityCreated. The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because the handler shows a toast and reloads the list into
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the "getpay" key reacts, and a null key is ignored. After the toast the list
        // reloads from page 1 so the refunded visit shows its new state.
        if (messageEvent.getMessageKey() != null
                && messageEvent.getMessageKey().equals("getpay")) {
            UItils.showToastSafe("退款成功");
            getSeeDoctorList(true);
        }
    }


    private void initView() {
        getSeeDoctorList(true);

        refresh.setOnRefreshListener(refreshLayout -> {
            getSeeDoctorList(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getSeeDoctorList(false);
        });

        list.clear();
        for (int i = 0; i < 8; i++) {
            list.add(i + "");
        }
        rlSeeDoctor.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlSeeDoctor.setItemAnimator(new DefaultItemAnimator());
        onLineVisitsAdapter = new OnLineVisitsAdapter2(getActivity());
        rlSeeDoctor.setAdapter(onLineVisitsAdapter);
        // Reads the row at the clicked position from the adapter's current data, so the row
        // reflects whatever the last refresh or load-more put there.
        onLineVisitsAdapter.setOnItemClickListener((viewHolder, view, position) -> {
            startActivity(new Intent(getActivity(), RegistrationInfoActivity2.class)
                    .putExtra("Id", onLineVisitsAdapter.getItem(position).getId())
                    .putExtra("BackStatus", onLineVisitsAdapter.getItem(position).BackStatus));
        });
    }

    /**
     * 分页获取就诊列表，刷新时从第一页开始
     */
    private void getSeeDoctorList(boolean isRefresh) {
        // A refresh restarts paging. A load-more keeps the page left by the previous success.
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SPUtil.getString("user_id"));
        params.put("Type", type);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/MySeeDoctorList", params, new CallBack<List<DepartmentDoctorListBean.DetailBean>>() {
            @Override
            public void onSuccess(List<DepartmentDoctorListBean.DetailBean> result) {
                // A refresh replaces every row, even with an empty result. A load-more appends
                // only a non-empty page. An empty page ends loading with the no-more-data state.
                if (isRefresh) {
                    refresh.finishRefresh(true);
                    onLineVisitsAdapter.replaceAll(result, true);
                } else {
                    if (result.size() > 0) {
                        refresh.finishLoadMore(true);
                        onLineVisitsAdapter.addAll(result);
                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs after every success, including an empty load-more page. For example, an
                // empty page 3 still moves the counter to 4.
                page++;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so a destroyed view no longer receives
        // "getpay" events.
        EventBus.getDefault().unregister(this);
    }

}
