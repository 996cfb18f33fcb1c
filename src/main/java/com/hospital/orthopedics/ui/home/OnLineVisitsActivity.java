/*
 * Shows a grid of departments loaded through KeShiPresenter and sends a tap to one of two
 * follow-up screens, chosen by the "type" intent extra. Type 1 retitles the screen for online
 * consultation and hides ll_online. Any other type keeps the registration title and shows
 * DialogUtils.showGuahao on load. loadData binds the adapter to departmentList and then asks the
 * presenter for the list; requestSuccess refills that list in place and redraws the grid. The
 * search and record entries first check the "welcome" flag and offer login when it is false.
 */
package com.hospital.orthopedics.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.OnLineVisitsAdpter;
import com.hospital.orthopedics.base.MvpActivity;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.presenter.user.KeShiPresenter;
import com.hospital.orthopedics.presenter.user.KeShiVP;
import com.hospital.orthopedics.ui.my.RegistrationRecordActivity;
import com.hospital.orthopedics.utils.DialogUtils;
import com.hospital.orthopedics.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约挂号
 */

public class OnLineVisitsActivity extends MvpActivity<KeShiPresenter> implements KeShiVP.View {


    @BindView(R.id.gv_department)
    GridView gvDepartment;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    private List<String> list = new ArrayList<>();
    private OnLineVisitsAdpter departmentAdapter;
    /**
     * Shared by reference with departmentAdapter, so it is cleared and refilled rather than
     * replaced; a new list object would leave the adapter showing the old one.
     */
    private List<KeShiListBean> departmentList = new ArrayList<>();
    /**
     * Read from the intent with a default of 0; only the value 1 selects the online-consultation
     * variant.
     */
    private int type;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.online_visits_activity);
        setTitle("预约挂号");
        // Read as soon as the layout is set, so the title and ll_online visibility match the
        // variant from the start.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("在线问诊");
            llOnline.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {


        if (type != 1)
            DialogUtils.showGuahao(this);

        list.clear();
        for (int i = 0; i < 16; i++) {
            list.add(i + "");
        }
        departmentAdapter = new OnLineVisitsAdpter(this, departmentList);
        gvDepartment.setAdapter(departmentAdapter);
        gvDepartment.setOnItemClickListener((parent, view, position, id) -> {
            // Type 0 opens the schedule screen with the department's HIS_DepId and name. Any other
            // type, 1 included, opens the doctor list with the department's own Id.
            if (type == 0) {
                startActivity(new Intent(OnLineVisitsActivity.this, OnLineVisitsWorkInfoActivity.class).putExtra("Id", departmentList.get(position).HIS_DepId).putExtra("name", departmentList.get(position).getDepartment()));
            } else
                startActivity(new Intent(this, OnLineVisitsInfoActivity.class).putExtra("Id", departmentList.get(position).getId()));
        });

        // The department list is requested with an empty parameter map.
        Map<String, Object> stringObjectMap = new HashMap<>();

        mPresenter.updateKeShiList(stringObjectMap);
    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here through OnLineVisitsActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public void requestSuccess(List<KeShiListBean> data) {
        // Clearing before addAll means each success replaces the grid contents, so a repeated
        // response does not duplicate departments.
        departmentList.clear();
        departmentList.addAll(data);
        departmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void stateError() {

    }

    @OnClick({R.id.ll_search, R.id.rl_mi, R.id.rl_guahao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // SPUtil's "welcome" flag serves as the logged-in check; when it is false, the
                // login prompt is shown instead of the next screen.
                if (!SPUtil.getBoolean("welcome")) {
                    DialogUtils.toLogin(this);
                    return;
                }
                // Started without an "Id" extra, so the doctor list screen opens in search-only
                // mode.
                startActivity(new Intent(this, OnLineVisitsInfoActivity.class));
                break;
            case R.id.rl_mi:
                if (!SPUtil.getBoolean("welcome")) {
                    DialogUtils.toLogin(this);
                    return;
                }
                startActivity(new Intent(this, RegistrationRecordActivity.class));
                break;
            case R.id.rl_guahao:
                DialogUtils.showGuahao(this);

                AlertDialog dialog=new AlertDialog.Builder(OnLineVisitsActivity.this, R.style.LoadingDialog).setCancelable(false).create();
                View inflate = LayoutInflater.from(OnLineVisitsActivity.this).inflate(R.layout.dialog_registered, null);
                // Hiding tv_no leaves a single acknowledgment button in the layout.
                TextView tv_no=inflate.findViewById(R.id.tv_no);
                tv_no.setVisibility(View.GONE);
                TextView tv_yes=inflate.findViewById(R.id.tv_yes);
                tv_yes.setText("已知晓");
                tv_no.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                tv_yes.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                break;
        }
    }
}
