/*
 * Lets a doctor log in with an account and password to view reports. A successful login to the
 * film-viewing endpoint opens PatientListActivity, and this screen stays on the back stack beneath
 * it.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class DoctorCtActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.doctor_activity);
        setTitle("查看报告");
    }

    @Override
    protected void loadData() {

    }


    /**
     * The two EditText ids are bound here but do nothing when clicked; only sb_login acts.
     */
    @OnClick({R.id.et_phone, R.id.et_password, R.id.sb_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_phone:
                break;
            case R.id.et_password:
                break;
            case R.id.sb_login:
                login();
                break;
                default:
                    break;
        }
    }
    /**
     * Both fields are trimmed before sending. The password goes under "SeeFilmPwd" and the account
     * under "SerFilmAccount". Only the success callback is handled, so a failed login leaves the
     * user on this screen.
     */
    private void login() {

        Map<String, Object> params = new HashMap<>();
        params.put("SeeFilmPwd", etPassword.getText().toString().trim());
        params.put("SerFilmAccount", etPhone.getText().toString().trim());
        HttpClient.post(DoctorCtActivity.this, "https://app.clinic.example:5202/Api/api/user/DoctorSeeFilmLogin", params, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                startActivity(new Intent(DoctorCtActivity.this,PatientListActivity.class));
            }

        });


    }

}
