/*
 * Shows one patient's examination report. loadViewLayout sets the screen layout and title.
 * loadData attaches two RecyclerViews to their adapters, then posts the Id and KeyWord intent
 * extras to the report detail endpoint. The single PeisPatientBean delivered to the success
 * callback fills the patient text fields, the upper list of exam departments and the lower list of
 * fee items. Both adapters must already be attached when the response arrives.
 */
package com.hospital.orthopedics.ui.my;

import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.PaatientAdapter;
import com.hospital.orthopedics.adapter.ReportLiftAdapter2;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.PeisPatientBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SmoothScrollLayoutManager;

import java.util.HashMap;
import java.util.Map;

public class PatientFilmActivity2 extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hao)
    TextView tvHao;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.recyclerView_t)
    RecyclerView recyclerViewT;
    @BindView(R.id.tv_Depart_Name)
    TextView tv_Depart_Name;
    @BindView(R.id.recyclerView_y)
    RecyclerView recyclerViewY;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.patient_activity);
        setTitle("体验报告");

    }

    @Override
    protected void loadData() {
        // The upper list uses the project's SmoothScrollLayoutManager. Its adapter is kept in a
        // local variable so the callback below can fill it after the request returns.
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(this);
        recyclerViewT.setLayoutManager(smoothScrollLayoutManager);
        recyclerViewT.setItemAnimator(new DefaultItemAnimator());
        PaatientAdapter newTitleAdapter = new PaatientAdapter(this);
        recyclerViewT.setAdapter(newTitleAdapter);

        recyclerViewY.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewY.setItemAnimator(new DefaultItemAnimator());
        ReportLiftAdapter2 reportLiftAdapter2=new ReportLiftAdapter2(this);
        recyclerViewY.setAdapter(reportLiftAdapter2);

        // Both values are read from the launching Intent, and getStringExtra puts null into the
        // map when that extra was not supplied.
        Map<String, Object> param = new HashMap<>();
        param.put("Id", getIntent().getStringExtra("Id"));
        param.put("KeyWord", getIntent().getStringExtra("KeyWord"));
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/DiagnosticLogoutDetail", param, new CallBack<PeisPatientBean>() {
            @Override
            public void onSuccess(PeisPatientBean result) {
                // Each label prefix is joined to its model value by string concatenation, so a
                // null value appears as the text null after the label. tvHao carries the age line
                // and tvBirthday the marriage line.
                tvName.setText("姓名："+result.getPeisPatientModel().getPatientName());
                tvSex.setText("性别："+result.getPeisPatientModel().getSex());
                tvHao.setText("年龄："+result.getPeisPatientModel().getAge());
                tvBirthday.setText("婚姻："+result.getPeisPatientModel().getMarriage());
                tvResult.setText(result.getPeisPatientModel().getSuggestion());
                // The department name and the fee item list both come from the single
                // get_PeisPatientExamDepartModel object. The upper adapter instead receives the
                // separate getPeisPatientExamDepartModel value.
                tv_Depart_Name.setText(result.get_PeisPatientExamDepartModel().getDepart_Name_R());
                newTitleAdapter.addAll(result.getPeisPatientExamDepartModel());
                reportLiftAdapter2.addAll(result.get_PeisPatientExamDepartModel().getPeisPatientFeeItemModel());
            }
        });

    }
}
