/*
 * Shows a department's appointment schedule as a grid: a top row of dates, a left column and a
 * right grid, with the left and right lists scrolling together. The dates come from
 * UItils.get8date and are added to the top adapter once. Schedule rows come from a paged request
 * keyed by the "Id" extra and an optional "Members_Id" doctor id. Each successful response feeds
 * the same rows to both the left and right adapters, so the two lists keep the same length and
 * order. Refresh reloads from page 1, and load-more appends the next page of 30.
 */
package com.hospital.orthopedics.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.WorkListAdapter;
import com.hospital.orthopedics.adapter.WorkListLeftAdapter;
import com.hospital.orthopedics.adapter.WorkListRightAdapter;
import com.hospital.orthopedics.adapter.WorkListTopAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.UItils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排班情况
 */
public class OnLineVisitsWorkInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView_l)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_r)
    RecyclerView recyclerViewRight;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.ib_left)
    ImageButton ibLeft;
    @BindView(R.id.ib_right)
    ImageButton ibRight;
    @BindView(R.id.recyclerView_t)
    RecyclerView recyclerViewTop;
    private List<String> list = new ArrayList<>();
    /**
     * Date labels shown once in the top row; a refresh does not reload them.
     */
    private List<String> dateList;
    private WorkListAdapter workListAdapter;
    private WorkListLeftAdapter workListLeftAdapter;
    private WorkListRightAdapter workListRightAdapter;
    private WorkListTopAdapter workListTopAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced after each successful response.
     */
    private int page = 1;
    private int pageSize = 30;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.online_visits_work_activity);
        // The title is the department name that OnLineVisitsActivity passes under "name".
        setTitle(getIntent().getStringExtra("name"));
    }


    @Override
    protected void loadData() {

        dateList = UItils.get8date();


        list.clear();
        for (int i = 0; i < 16; i++) {
            list.add(i + "");
        }
        recyclerViewLeft.setItemAnimator(new DefaultItemAnimator());
        workListLeftAdapter = new WorkListLeftAdapter(this);
        recyclerViewLeft.setAdapter(workListLeftAdapter);

        workListRightAdapter = new WorkListRightAdapter(this);
        recyclerViewRight.setItemAnimator(new DefaultItemAnimator());
        recyclerViewRight.setAdapter(workListRightAdapter);


        recyclerViewTop.setItemAnimator(new DefaultItemAnimator());
        workListTopAdapter = new WorkListTopAdapter(this);
        recyclerViewTop.setAdapter(workListTopAdapter);

        // The dates are added before the first schedule request, so the column headings appear
        // even while rows are loading.
        workListTopAdapter.addAll(dateList);


        getRegisteredAppointmentList(true);

        refresh.setOnRefreshListener(refreshLayout -> {
            getRegisteredAppointmentList(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getRegisteredAppointmentList(false);
        });
        // Only scrolling while the list is moving is mirrored. scrollBy on the other list fires
        // that list's listener too, but that list stays idle, so it does not scroll the first one
        // back and the two never bounce.
        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //让右边RecyclerView 也跟着一起滚动
                    recyclerViewRight.scrollBy(dx, dy);
                }
            }
        });
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //让左边RecyclerView 也跟着一起滚动
                    recyclerViewLeft.scrollBy(dx, dy);
                }
            }
        });




    }

    private void getRegisteredAppointmentList(boolean isRefresh) {
        if (isRefresh)
            page = 1;
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The department key is the HIS department id that the department grid passes as "Id", not
        // the department's own Id.
        stringObjectMap.put("HIS_DepId", getIntent().getStringExtra("Id"));
        String members_id = getIntent().getStringExtra("Members_Id");
        // A missing doctor id is sent as an empty string, so the DoctorId key is always present.
        if (TextUtils.isEmpty(members_id))
            stringObjectMap.put("DoctorId", "");
        else
            stringObjectMap.put("DoctorId", members_id);
        // A refresh sends PageIndex "1" with PageSize "30"; after success, page is 2, so the next
        // load-more requests page 2 of 30 rows.
        stringObjectMap.put("PageIndex", "" + page);
        stringObjectMap.put("PageSize", "" + pageSize);

        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/RegisteredAppointmentList", stringObjectMap, new CallBack<List<VisitsWorkBean>>() {
            @Override
            public void onSuccess(List<VisitsWorkBean> result) {
                if (isRefresh) {

                    // Resetting page here keeps the count right if a load-more finished after the
                    // refresh began; the increment below then leaves page at 2.
                    page = 1;
                    refresh.finishRefresh(true);
                    // Both adapters receive the same list, so row i of the left column lines up
                    // with row i of the right grid.
                    workListLeftAdapter.replaceAll(result, true);
                    workListRightAdapter.replaceAll(result, true);
                } else {
                    // A non-empty page is appended to both adapters; an empty one marks the end so
                    // load-more stops requesting.
                    if (result.size() > 0) {
                        refresh.finishLoadMore(true);
                        workListRightAdapter.addAll(result);
                        workListLeftAdapter.addAll(result);

                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Advances after every successful response, including an empty load-more page.
                page++;
            }
        });
    }

    @OnClick({R.id.ib_left, R.id.ib_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                break;
            case R.id.ib_right:
                break;
        }
    }
}
