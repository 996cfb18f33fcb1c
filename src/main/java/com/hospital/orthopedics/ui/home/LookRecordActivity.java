/*
 * Shows a paged list of records for the patient whose id arrives in the "id" extra, grouped by
 * categories fetched from the server. loadData requests the category catalog, keeps it in
 * informationBeans, takes the first entry's keyword as keyWord and loads page one. The title
 * strip, the four tabs tv1 to tv4 and the drop-down grid in showInfo each change keyWord and
 * reload from page one. getInformationList shares page with the pull-to-refresh and load-more
 * listeners. Tapping a record opens one of three detail screens chosen by the current keyWord.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.GirdDropDownAdpter;
import com.hospital.orthopedics.adapter.NewTitleAdapter2;
import com.hospital.orthopedics.adapter.PatientListAdapter2;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.bean.PatientListBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.my.InspectionReportActivity2;
import com.hospital.orthopedics.ui.my.PatientFilmActivity;
import com.hospital.orthopedics.ui.my.PatientFilmActivity2;
import com.hospital.orthopedics.utils.SmoothScrollLayoutManager;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 诊断记录
 */
public class LookRecordActivity extends BaseActivity {
    /**
     * Built anew by each showInfo call and kept here so the grid's click handler can dismiss it.
     */
    private CustomPopWindow mPopupWindow;
    private NewTitleAdapter2 newTitleAdapter;
    private PatientListAdapter2 patientListAdapter;
    @BindView(R.id.rl_title)
    RecyclerView rlTitle;
    @BindView(R.id.rl_information)
    RecyclerView rlInformation;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * page is the next page to request. It is reset to 1 on refresh and incremented after each
     * successful response, so after a refresh load-more asks for page 2.
     */
    private int page = 1, pageSize = 10;
    /**
     * Categories in server order; the tabs, the title strip and the drop-down grid all index into
     * this list by position.
     */
    private List<InformationBean> informationBeans = new ArrayList<>();
    private Map<String, Boolean> gvChooseMap = new HashMap<>();
    /**
     * Backing list for the drop-down grid, refilled with each category's ReportName on every
     * showInfo call.
     */
    private List<String> list = new ArrayList<>();
    /**
     * keyWord is sent with every list request and also decides which detail screen a tapped record
     * opens.
     */
    private String keyWord, userId;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.look_record_activity);
        setTitle("诊断记录");
        // Every list request sends this value as UserId.
        userId = getIntent().getStringExtra("id");
    }

    @Override
    protected void loadData() {
        rlInformation.setLayoutManager(new LinearLayoutManager(this));
        rlInformation.setItemAnimator(new DefaultItemAnimator());
        patientListAdapter = new PatientListAdapter2(this);
        rlInformation.setAdapter(patientListAdapter);
        // The category strip scrolls horizontally through SmoothScrollLayoutManager, so showInfo
        // can smooth-scroll it to a chosen category.
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlTitle.setLayoutManager(layoutManager);
        rlTitle.setItemAnimator(new DefaultItemAnimator());
        newTitleAdapter = new NewTitleAdapter2(this);
        rlTitle.setAdapter(newTitleAdapter);
        newTitleAdapter.setCheck(0);
        // Pull-to-refresh reloads from page 1; load-more requests the current page without
        // resetting it.
        refresh.setOnRefreshListener(refreshLayout -> getInformationList(true));
        refresh.setOnLoadMoreListener(refreshLayout -> getInformationList(false));
        tv1.setSelected(true);
        Map<String, Object> params = new HashMap<>();
        params.put("","");
        // Fetches the category catalog. On success the result replaces informationBeans, entry 0's
        // keyword becomes keyWord, page one of that category loads and the title strip is filled.
        HttpClient.post(LookRecordActivity.this, "https://app.clinic.example:5202/Api/api/user/ReportCatalogList", params, new CallBack<List<InformationBean>>() {
            @Override
            public void onSuccess(List<InformationBean> result) {
                informationBeans = result;
                keyWord =informationBeans.get(0).getKeyword();
                getInformationList(true);
                newTitleAdapter.addAll(result);
            }
        });
        // 检验报告 opens InspectionReportActivity2 with the item's getId(). 体检报告 casts the item to
        // PatientListBean and opens PatientFilmActivity2 with its ID_Patient. Any other keyword
        // opens PatientFilmActivity with getId(). Each screen receives the keyword as KeyWord.
        patientListAdapter.setOnItemClickListener((viewHolder, view, i) -> {
            if (keyWord.equals("检验报告")) {
                startActivity(new Intent(LookRecordActivity.this, InspectionReportActivity2.class).putExtra("Id", patientListAdapter.getItem(i).getId()).putExtra("KeyWord",keyWord));
                // Returning here keeps the generic intent below from also being started.
                return;
            }
            Intent intent = new Intent();
            if (!keyWord.equals("体检报告")) {
                intent.putExtra("Id", patientListAdapter.getItem(i).getId());
                intent.putExtra("KeyWord",keyWord);
                intent.setClass(LookRecordActivity.this, PatientFilmActivity.class);
            }else {
                intent.putExtra("Id",((PatientListBean)patientListAdapter.getItem(i)).ID_Patient);
                intent.putExtra("KeyWord",keyWord);
                intent.setClass(LookRecordActivity.this, PatientFilmActivity2.class);
            }
            startActivity(intent);
        });
        // A title tap checks that title, switches keyWord and reloads from page 1; the tv1 to tv4
        // highlight is left unchanged.
        newTitleAdapter.setOnItemClickListener((viewHolder, view, i) -> {
            newTitleAdapter.setCheck(i);
            keyWord =newTitleAdapter.getItem(i).getKeyword();
            getInformationList(true);
        });
    }
    /**
     * Requests one page of records for userId under keyWord. With isRefresh the page resets to 1,
     * the empty view follows whether the result is empty and the adapter contents are replaced.
     * Otherwise a non-empty result is appended, and an empty one marks the footer as having no
     * more data. page grows after every success, even an empty load-more, so a refresh followed by
     * two load-mores requests pages 1, 2 and 3.
     */
    private void getInformationList(boolean isRefresh) {
        if (isRefresh) page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("Department", "");
        params.put("KeyWord", keyWord);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        HttpClient.post(LookRecordActivity.this, "https://app.clinic.example:5202/Api/api/user/DiagnosticLogoutList", params, new CallBack<List<PatientListBean>>() {
            @Override
            public void onSuccess(List<PatientListBean> result) {
                if (isRefresh) {
                    if (result.size() == 0) showEmpty(true, vsEmpty, 0);
                    else showEmpty(false, vsEmpty, 0);
                    refresh.finishRefresh(true);
                    patientListAdapter.replaceAll(result,true);
                } else {
                    if (result.size() > 0) {
                        refresh.finishLoadMore(true);
                        patientListAdapter.addAll(result);
                    } else
                        refresh.finishLoadMoreWithNoMoreData();
                }
                page++;
            }
        });
    }

    /**
     * Tab tv_N uses category N-1 of informationBeans, so with only three categories a tap on tv_4
     * changes nothing.
     */
    @OnClick({R.id.rl_down, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_down:
                showInfo();
                break;
            case R.id.tv_1:
                //分类还没取到或没有这一项时不切换
                if (informationBeans.size() < 1) break;
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                keyWord = informationBeans.get(0).getKeyword();
                getInformationList(true);
                break;
            case R.id.tv_2:
                if (informationBeans.size() < 2) break;
                tv2.setSelected(true);
                tv1.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                keyWord = informationBeans.get(1).getKeyword();
                getInformationList(true);
                break;
            case R.id.tv_3:
                if (informationBeans.size() < 3) break;
                tv3.setSelected(true);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv4.setSelected(false);
                keyWord = informationBeans.get(2).getKeyword();
                getInformationList(true);
                break;
            case R.id.tv_4:
                if (informationBeans.size() < 4) break;
                tv4.setSelected(true);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                keyWord = informationBeans.get(3).getKeyword();
                getInformationList(true);
                break;
        }
    }

    /**
     * Builds a full-screen drop-down anchored 15 pixels below ll that lists each category's
     * ReportName in a grid. Grid positions match informationBeans because list is filled in the
     * same order. Picking position p dismisses the popup, checks title p, scrolls the strip to it,
     * sets keyWord from category p and reloads from page 1.
     */
    private void showInfo() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_information_info, null);
        GridView gv = contentView.findViewById(R.id.gv);
        GirdDropDownAdpter dropDownAdapter = new GirdDropDownAdpter(this, list);
        gv.setAdapter(dropDownAdapter);
        // list is cleared before refilling, so repeated openings do not accumulate duplicate
        // names.
        list.clear();
        if (informationBeans.size() > 0) {
            for (InformationBean informationBean : informationBeans) {
                list.add(informationBean.ReportName);
            }
            dropDownAdapter.notifyDataSetChanged();
        }
        gv.setOnItemClickListener((parent, view, position, id) -> {
            mPopupWindow.dissmiss();
            newTitleAdapter.setCheck(position);
            rlTitle.smoothScrollToPosition(position);
            keyWord = informationBeans.get(position).getKeyword();
            getInformationList(true);
            if (gvChooseMap.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<String, Boolean> entry : gvChooseMap.entrySet()) {
                    String strkey = entry.getKey();
                    boolean flag = entry.getValue();
                    if (flag) {
                        sb.append(strkey + ",");
                    }
                }
            }
        });
        // Both sizes come from the display metrics, so the popup spans the whole screen.
        int popWindowWidth = UItils.getDeviceDensity().widthPixels;
        int popWindowHeight = UItils.getDeviceDensity().heightPixels;
        mPopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(popWindowWidth, popWindowHeight) //显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(1.0f) // 控制亮度
                .setAnimationStyle(R.style.BottomDialogAnimation)
                .create();
        mPopupWindow.showAsDropDown(ll, 0, 15);
    }

    private void setBackgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }
}
