/*
 * Lists the doctors of one department in a paged pull-to-refresh list and offers a keyword search
 * over departments and doctors. The department comes from the "Id" extra; without it the list is
 * never requested and only search fills the adapter. Paging state lives in page: a refresh resets
 * it to 1 and each successful list response adds one, so load-more asks for the next page. Search
 * results replace the adapter contents and leave page alone. Tapping a row opens
 * VisitsInfoActivity with that item as the "detail" extra.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.OnLineVisitsAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线问诊 --医生列表
 */

public class OnLineVisitsInfoActivity extends BaseActivity {


    @BindView(R.id.rl_online_doctor)
    RecyclerView rlOnlineDoctor;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.message_search)
    EditText query;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private List<String> list = new ArrayList<>();
    private OnLineVisitsAdapter mOnLineVisitsAdapter;
    private String departmentId;
    /**
     * One-based index of the next list page to request; only initData changes it.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<DepartmentDoctorListBean> result;
    private List<DepartmentDoctorListBean.DetailBean> detail;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.online_visits_activity2);
        setTitle("在线问诊");
        initListener();
    }

    private void initListener() {
        // Only the keyboard's search action is consumed; returning false for other actions lets
        // the EditText handle them as usual. Blank or whitespace-only input still consumes the
        // action but starts no search.
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v.getText().toString().trim()))
                    search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }


    @Override
    protected void loadData() {
        // Must be set before the first initData call, which uses it to decide whether to request
        // at all.
        departmentId = getIntent().getStringExtra("Id");
        initData(true);
        refresh.setOnRefreshListener(refreshLayout -> {
            initData(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            initData(false);
        });
        rlOnlineDoctor.setLayoutManager(new LinearLayoutManager(this));
        rlOnlineDoctor.setItemAnimator(new DefaultItemAnimator());
        mOnLineVisitsAdapter = new OnLineVisitsAdapter(this);
        rlOnlineDoctor.setAdapter(mOnLineVisitsAdapter);
        mOnLineVisitsAdapter.setOnItemClickListener((holder, view, position) -> {
            startActivity(new Intent(OnLineVisitsInfoActivity.this, VisitsInfoActivity.class).putExtra("detail", mOnLineVisitsAdapter.getItem(position)));
        });
    }


    private void initData(boolean isRefresh) {
        // Besides closing the indicator, this path swaps the hint so users know the box searches
        // both departments and doctors.
        if (TextUtils.isEmpty(departmentId)) {
            query.setHint("请输入科室、医生名");
            //没有科室不取列表，也要结束下拉刷新/上拉加载
            if (isRefresh) refresh.finishRefresh();
            else refresh.finishLoadMore(true);
            return;
        }
        if (isRefresh)
            page = 1;
        // Page values go out as strings. After a refresh, page 1 is requested; success makes page
        // 2, so the next load-more sends PageIndex "2", then "3", and so on.
        Map<String, Object> map = new HashMap<>();
        map.put("DepartmentId", departmentId);
        map.put("PageIndex", "" + page);
        map.put("PageSize", "" + pageSize);

        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/DepartmentDoctorList", map, new CallBack<List<DepartmentDoctorListBean>>() {
            @Override
            public void onSuccess(List<DepartmentDoctorListBean> result) {
                // The response is a list whose first element wraps the current page of doctors in
                // its detail list; only that first element is read.
                detail = result.get(0).getDetail();
                if (isRefresh) {
                    refresh.finishRefresh(true);
                    // An empty first page shows the empty view; a non-empty one hides it before
                    // the rows are replaced.
                    if (result.get(0).getDetail().size() == 0) {
                        showEmpty(true, vsEmpty, 0);
                    } else {
                        showEmpty(false, vsEmpty, 0);
                    }
                    mOnLineVisitsAdapter.replaceAll(result.get(0).getDetail(), true);
                } else {
                    // A non-empty page is appended. An empty page marks the list as finished, so
                    // further load-more gestures stop requesting.
                    if (result.get(0).getDetail().size() > 0) {
                        refresh.finishLoadMore(true);
                        mOnLineVisitsAdapter.addAll(result.get(0).getDetail());
                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Advances after every successful response, including an empty load-more page.
                page++;
            }
        });
    }


    private void search(String query) {
        Map<String, Object> map = new HashMap<>();
        // With a department, the term and the department id are joined by "≠" into the single
        // Search value, e.g. term "knee" and id "12" give "knee≠12". Without a department, the
        // bare term is sent.
        if (TextUtils.isEmpty(departmentId))
            map.put("Search", query);
        else
            map.put("Search", query + "≠" + departmentId);
        // Search always asks for the first page of 10 and ignores page and pageSize.
        map.put("PageIndex", "1");
        map.put("PageSize", "10");

        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/SearchDepartmentOrDoctorToList", map, new CallBack<List<DepartmentDoctorListBean.DetailBean>>() {
            @Override
            public void onSuccess(List<DepartmentDoctorListBean.DetailBean> result) {

                // Replacing the rows discards any paged doctor list shown before the search.
                mOnLineVisitsAdapter.replaceAll(result, true);

            }
        });
    }
}
