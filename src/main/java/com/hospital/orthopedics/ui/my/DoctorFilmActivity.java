/*
 * Lists paged patient reports for a doctor, filtered by report catalog and by department. The
 * filter values ReportCatalogId and DepartmentId are shared by the list request and the two
 * dropdown popups. Picking an entry in either popup updates the filter and reloads from page 1.
 * Pull-to-refresh resets the paging, and load-more fetches the next page. Tapping a row opens one
 * of three detail screens, chosen by the current catalog keyword.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.Constants.Constants;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.GirdDropDownAdpter;
import com.hospital.orthopedics.adapter.PatientListAdapter2;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.PatientListBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorFilmActivity extends BaseActivity {


    @BindView(R.id.ll_baogao)
    LinearLayout llBaogao;
    @BindView(R.id.tv_baogao)
    TextView tvBaogao;
    @BindView(R.id.ll_keshi)
    LinearLayout llKeshi;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_patient)
    RecyclerView rlPatient;
    /**
     * This is the next page to request. It is reset to 1 on refresh and advanced after each
     * successful response.
     */
    private int page=1;
    private int pageSize =10;
    private String id;
    private PatientListAdapter2 patientListAdapter;
    /**
     * Starts as "CT", so the first load is filtered by that keyword before any catalog is chosen.
     * The value also decides which detail screen a row opens.
     */
    private String ReportCatalogId="CT";
    /**
     * Runs parallel to list, so index i of the catalog popup maps to informationBeans.get(i) for
     * the keyword.
     */
    private List<InformationBean> informationBeans;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    private CustomPopWindow mKeShiPopWindow;
    private CustomPopWindow mBaoGaoPopWindow;
    private List<String> keshiList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Stays null until a department is picked, and is sent as an empty string until then.
     */
    private String DepartmentId;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.doctor_film_activity);
        setTitle("查看报告");
    }

    @Override
    protected void loadData() {
        // The "id" extra is sent as UserId on every list request.
        id=getIntent().getStringExtra("id");
        getDepartmentList();
        getInformationList(true);
        refresh.setOnRefreshListener(refreshLayout -> {

            getInformationList(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {

            getInformationList(false);

        });
        rlPatient.setLayoutManager(new LinearLayoutManager(this));
        rlPatient.setItemAnimator(new DefaultItemAnimator());
        patientListAdapter = new PatientListAdapter2(this);
        rlPatient.setAdapter(patientListAdapter);
        patientListAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int i) {
                // Two catalog keywords pick special screens. The first opens
                // InspectionReportActivity2 with the row id. The second opens PatientFilmActivity2
                // with ID_Patient instead of getId. Any other keyword opens PatientFilmActivity.
                if (ReportCatalogId.equals("检验报告")){
                    startActivity(new Intent(DoctorFilmActivity.this,InspectionReportActivity2.class).putExtra("Id",patientListAdapter.getItem(i).getId()).putExtra("KeyWord",ReportCatalogId));
                }else {
                    Intent intent=new Intent();
                    if (ReportCatalogId.equals("体检报告")){
                        intent.putExtra("Id",patientListAdapter.getItem(i).ID_Patient);
                        intent.putExtra("KeyWord",ReportCatalogId);
                        intent.setClass(DoctorFilmActivity.this,PatientFilmActivity2.class);
                    }else {
                        intent.putExtra("Id",patientListAdapter.getItem(i).getId());
                        intent.putExtra("KeyWord",ReportCatalogId);
                        intent.setClass(DoctorFilmActivity.this,PatientFilmActivity.class);
                    }

                    startActivity(intent);
                }

            }
        });
    }
    private void getInformationList(boolean isrefresh) {
        if (isrefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", id);
        // Empty or null filters are sent as empty strings, so the request always carries both
        // keys.
        if (TextUtils.isEmpty(ReportCatalogId)) {
            params.put("KeyWord", "");
        } else {
            params.put("KeyWord", ReportCatalogId);
        }
        if (TextUtils.isEmpty(DepartmentId)) {
            params.put("Department", "");
        } else {
            params.put("Department", DepartmentId);

        }
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        HttpClient.post(DoctorFilmActivity.this, "https://app.clinic.example:5202/Api/api/user/DiagnosticLogoutList", params, new CallBack<List<PatientListBean>>() {
            @Override
            public void onSuccess(List<PatientListBean> result) {
                // A refresh replaces the whole list, and an empty result shows the empty-state
                // view. A load-more appends, and an empty result marks the list as having no more
                // data.
                if (isrefresh) {
                    if (result.size()==0){
                        showEmpty(true, vsEmpty, 0);
                    }else {
                        showEmpty(false, vsEmpty, 0);
                    }
                    refresh.finishRefresh(true);
                    patientListAdapter.replaceAll(result, true);
                } else {

                    if (result.size() > 0) {
                        refresh.finishLoadMore(true);

                        patientListAdapter.addAll(result);

                    } else {
                        refresh.finishLoadMoreWithNoMoreData();

                    }
                }
                // page advances on every success, including an empty load-more. Example: refresh
                // fetches page 1 and sets page to 2, then load-more fetches page 2 and sets it to
                // 3.
                page++;

            }

        });
    }
    /**
     * Despite its name, this loads the report catalog list. It fills informationBeans and, in the
     * same order, the display names in list.
     */
    private void getDepartmentList() {

        Map<String, Object> params = new HashMap<>();
        params.put("", "");
        HttpClient.post(DoctorFilmActivity.this, "https://app.clinic.example:5202/Api/api/user/ReportCatalogList", params, new CallBack<List<InformationBean>>() {
            @Override
            public void onSuccess(List<InformationBean> result) {
                informationBeans=result;
                list.clear();
                for (InformationBean informationBean : result) {
                    list.add(informationBean.ReportName);
                }
            }

        });
    }

    @OnClick({R.id.ll_baogao, R.id.ll_keshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_baogao:
                showBaoGaoInfo();
                break;
            case R.id.ll_keshi:

                showKeShiInfo();
                break;
        }
    }
    private void showKeShiInfo(){
        // The department names are rebuilt from Constants.keShiListBeans each time the popup
        // opens, so a null or empty source gives an empty grid.
        keshiList.clear();
        List<KeShiListBean> keShiListBeans = Constants.keShiListBeans;
        if (keShiListBeans!=null&&keShiListBeans.size()>0){
            for (KeShiListBean keShiListBean : keShiListBeans) {
                keshiList.add(keShiListBean.getDepartment());
            }
        }

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popwindow_information_info, null);
        GridView gv = contentView.findViewById(R.id.gv);
        GirdDropDownAdpter dropDownAdapter = new GirdDropDownAdpter(this, keshiList);
        gv.setAdapter(dropDownAdapter);
        gv.setOnItemClickListener((parent, view, position, id) -> {
            tvKeshi.setText(keshiList.get(position));
            // The department name itself, the same text shown in tvKeshi, becomes the filter
            // value.
            DepartmentId = keShiListBeans.get(position).getDepartment();
            getInformationList(true);
            mKeShiPopWindow.dissmiss();
        });
        // The popup is built anew on every open, sized to the full device width and height, and
        // dropped 15 px below llKeshi.
        int popWindowWidth = UItils.getDeviceDensity().widthPixels;
        int popWindowHeight = UItils.getDeviceDensity().heightPixels;
        mKeShiPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(popWindowWidth, popWindowHeight)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(.0f)
                .create();
        //显示PopupWindow
        mKeShiPopWindow.showAsDropDown(llKeshi, 0, 15);

    }
    private void showBaoGaoInfo(){
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popwindow_information_info, null);
        GridView gv = contentView.findViewById(R.id.gv);
        GirdDropDownAdpter dropDownAdapter = new GirdDropDownAdpter(this, list);
        gv.setAdapter(dropDownAdapter);
        gv.setOnItemClickListener((parent, view, position, id) -> {
            // The stored filter is the catalog's keyword, while the label shows its display name
            // from the parallel list.
            ReportCatalogId=informationBeans.get(position).getKeyword();
            tvBaogao.setText(list.get(position));
            getInformationList(true);
            mBaoGaoPopWindow.dissmiss();
        });
        int popWindowWidth = UItils.getDeviceDensity().widthPixels;
        int popWindowHeight = UItils.getDeviceDensity().heightPixels;
        mBaoGaoPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(popWindowWidth, popWindowHeight)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(.0f)
                .setOutsideTouchable(true)
                .create();
        //显示PopupWindow
        mBaoGaoPopWindow.showAsDropDown(llKeshi, 0, 15);

    }
}
