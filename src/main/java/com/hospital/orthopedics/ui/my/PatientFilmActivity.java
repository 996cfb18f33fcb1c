/*
 * Shows one patient's examination report together with its film images. loadData sets up both
 * lists, then posts the Id and KeyWord intent extras to the DiagnosticLogoutDetail endpoint. On
 * success it fills the labels and the image grid from the response. Each label is a fixed caption
 * followed by the returned value, and date fields are cut to the part before the first space.
 */
package com.hospital.orthopedics.ui.my;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.FansImagesAdpter;
import com.hospital.orthopedics.adapter.LooksAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.DiagnosticLogoutDetailBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientFilmActivity extends BaseActivity {
    @BindView(R.id.recyclerView_t)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_Diagnosis)
    TextView tvDiagnosis;
    @BindView(R.id.tv_ReportDoctor)
    TextView tvReportDoctor;
    @BindView(R.id.tv_CheckDoctor)
    TextView tvCheckDoctor;
    @BindView(R.id.tv_CheckDate)
    TextView tvCheckDate;
    @BindView(R.id.rv_paitent_film)
    MyGridView gvPaitentFilm;
    @BindView(R.id.tv_ReportDate)
    TextView tvReportDate;
    @BindView(R.id.sb_login)
    SuperButton sbLogin;
    @BindView(R.id.tv_ImagingDemonstrated)
    TextView tvImagingDemonstrated;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_hao)
    TextView tvHao;
    @BindView(R.id.tv_CheckProject)
    TextView tvCheckProject;
    /**
     * Backing list shared with FansImagesAdpter. It is refilled in place, so the adapter sees the
     * new photos after notifyDataSetChanged.
     */
    private List<DiagnosticLogoutDetailBean.PhotoListBean> list = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.paitent_film_activity);
        setTitle("查看片子");

    }

    @Override
    protected void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The horizontal list gets a LooksAdapter, but this activity passes it no data.
        LooksAdapter looksAdapter = new LooksAdapter(this);
        recyclerView.setAdapter(looksAdapter);
        //加载图片
        FansImagesAdpter fansImagesAdpter = new FansImagesAdpter(this, list);
        gvPaitentFilm.setAdapter(fansImagesAdpter);
        Map<String, Object> params = new HashMap<>();
        // Both values come from the launching intent; a missing extra is sent as null.
        params.put("Id", getIntent().getStringExtra("Id"));
        params.put("KeyWord", getIntent().getStringExtra("KeyWord"));
        HttpClient.post(this, "https://app.clinic-api.example:5202/Api/api/user/DiagnosticLogoutDetail", params, new CallBack<DiagnosticLogoutDetailBean>() {
            @Override
            public void onSuccess(DiagnosticLogoutDetailBean result) {
                tvName.setText("病人姓名：" + result.getUserName());
                // The old photos are cleared before a non-null PhotoList is copied in; a null list
                // leaves the grid's backing list empty.
                list.clear();
                if (result.getPhotoList() != null) {
                    list.addAll(result.getPhotoList());
                    fansImagesAdpter.notifyDataSetChanged();
                }
                tvName.setText("病人姓名：" + result.getUserName());
                tvSex.setText("性别：" + result.getUserSex());
                tvHao.setText("检查号：" + result.getCheckNum());
                tvBirthday.setText("出生日期：" + result.getUserBirthday());
                tvDay.setText("身份证号：" + result.getUserIdCard());
                // An empty or null date shows only the caption. Otherwise split(" ")[0] keeps the
                // text before the first space, so "a b" shows "a", and a value with no space is
                // shown whole.
                if (TextUtils.isEmpty(result.getUpdateDate())) {
                    tvRegister.setText("登记日期：");
                } else {
                    tvRegister.setText("登记日期：" + result.getUpdateDate().split(" ")[0]);

                }
                tvType.setText("检查类型：" + result.getCheckType());
                // The checked project and the imaging findings are shown without a caption.
                tvCheckProject.setText( result.getCheckProject());
                tvImagingDemonstrated.setText(result.getImagingDemonstrated());
                tvDiagnosis.setText("诊断结果：" + result.getDiagnosis());
                tvReportDoctor.setText("报告医生：" + result.getReportDoctor());
                tvCheckDoctor.setText("审核医生：" + result.getCheckDoctor());
                // The check date and the report date follow the same empty test and split as the
                // registration date.
                if (TextUtils.isEmpty(result.getCheckDate())) {
                    tvCheckDate.setText("审核日期：");
                } else {
                    tvCheckDate.setText("审核日期：" + result.getCheckDate().split(" ")[0]);
                }
                if (TextUtils.isEmpty(result.getReportDate())) {
                    tvReportDate.setText("报告日期：");
                } else {
                    tvReportDate.setText("报告日期：" + result.getReportDate().split(" ")[0]);
                }

            }
        });

    }


}
