/*
 * Shows the same lab report as InspectionReportActivity but fills only one result list. It posts
 * the intent's Id with the fixed keyword, fills the patient and specimen labels from the response,
 * and passes the detail rows to the left-side adapter. The header row holds the same four column
 * titles laid out horizontally. No scroll listeners are set, since only one result list receives
 * rows.
 */
package com.hospital.orthopedics.ui.my;

import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.ReportLiftAdapter;
import com.hospital.orthopedics.adapter.ReportTopAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.ReportInfoBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionReportActivity2 extends BaseActivity {
    @BindView(R.id.tv_hao)
    TextView tvHao;
    @BindView(R.id.tv_biao_type)
    TextView tvBiaoType;
    @BindView(R.id.tv_biao_num)
    TextView tvBiaoNum;
    @BindView(R.id.rl_top)
    RecyclerView rlTop;
    @BindView(R.id.recyclerView_l)
    RecyclerView recyclerView_l;
    @BindView(R.id.recyclerView_r)
    RecyclerView recyclerView_r;
    @BindView(R.id.rl_right)
    RecyclerView rlRight;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_Acceptance)
    TextView tvAcceptance;
    @BindView(R.id.tv_Auditor)
    TextView tvAuditor;
    @BindView(R.id.tv_PrescribedTime)
    TextView tvPrescribedTime;
    @BindView(R.id.tv_ReportTime)
    TextView tvReportTime;
    @BindView(R.id.tv_AcceptanceTime)
    TextView tvAcceptanceTime;
    @BindView(R.id.tv_AuditTime)
    TextView tvAuditTime;
    @BindView(R.id.tv_ClinicalDiagnosis)
    TextView tvClinical;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_chuanghao)
    TextView tvChuanghao;
    @BindView(R.id.tv_CheckProject)
    TextView tvCheckProject;

    /**
     * Column titles for the horizontal header row, filled at the start of loadData.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.inspection_report_activity2);
        setTitle("检验报告");
    }

    @Override
    protected void loadData() {
        // Cleared first so that a repeated loadData does not add the four titles twice.
        list.clear();
        // Titles in order: result, flag, reference value, unit.
        list.add("结果");
        list.add("标志");
        list.add("参考值");
        list.add("单位");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the titles sit in one row above the result column.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlTop.setLayoutManager(layoutManager);
        rlTop.setItemAnimator(new DefaultItemAnimator());
        ReportTopAdapter reportTopAdapter = new ReportTopAdapter(this);
        rlTop.setAdapter(reportTopAdapter);
        reportTopAdapter.addAll(list);


        // Only the left list gets an adapter here; recyclerView_r is bound but given none.
        ReportLiftAdapter reportLiftAdapter = new ReportLiftAdapter(this);
        recyclerView_l.setAdapter(reportLiftAdapter);


        Map<String, Object> params = new HashMap<>();
        // getStringExtra returns null if the launching intent carries no Id, and that null is put
        // into the map unchanged.
        params.put("Id", getIntent().getStringExtra("Id"));
        params.put("KeyWord", "检验报告");
        HttpClient.post(this, "https://app.clinic.example:5202/Api/api/user/DiagnosticLogoutDetail", params, new CallBack<ReportInfoBean>() {
            @Override
            public void onSuccess(ReportInfoBean result) {
                // Each label is a fixed prefix plus the raw field. A null field is concatenated as
                // the text null, for example 性别：null.
                tvName.setText("姓名：" + result.getUserName());
                tvSex.setText("性别：" + result.getUserSex());
                tvAge.setText("年龄：" + result.getUserAge());
                tvRegister.setText("送检医生：" + result.getSendDoctor());

                tvBirthday.setText("科室：" + result.getDepartment());
                tvHao.setText("门诊/住院号：" + result.getHospitalNum());
                tvType.setText("类别：" + result.getCategory());
                tvClinical.setText("标本编号：" + result.getSpecimenNum());

                tvBiaoType.setText("标本类型：" + result.getSpecimenType());
                tvBiaoNum.setText("临床诊断：" + result.getClinicalDiagnosis());

                tvAcceptance.setText("检验者：" + result.getAcceptance());

                tvAuditor.setText("审核者：" + result.getAuditor());
                tvPrescribedTime.setText("处方时间：" + result.getPrescribedTime());
                tvReportTime.setText("报告时间：" + result.getReportTime());

                tvAcceptanceTime.setText("核收时间：" + result.getAcceptanceTime());
                tvAuditTime.setText("审核时间：" + result.getAuditTime());
                // replaceAll with true swaps in the response's full detail list in one step, so
                // repeated callbacks never append rows to old ones.
                reportLiftAdapter.replaceAll(result.getInspectionReportDetail(),true);


            }
        });

    }
}
