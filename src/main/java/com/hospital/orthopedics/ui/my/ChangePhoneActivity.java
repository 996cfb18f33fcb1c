/*
 * Replaces the account's phone number. The screen shows the stored number, sends a verification
 * code to the new number on request, and then submits the old number, the code, the password and
 * the new number. On success it saves the new number under "phone" and closes.
 */
package com.hospital.orthopedics.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.CodeTimeUtils;
import com.hospital.orthopedics.utils.KeyboardUtils;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.sb_ok)
    SuperButton sbOk;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.change_phone_activity);
        setTitle("更换手机号");

    }

    @Override
    protected void loadData() {
        // The displayed number is read back from this view as OldMobile when the form is
        // submitted.
        tvPhone.setText(SPUtil.getString("phone"));

    }


    @OnClick({R.id.tv_code, R.id.sb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // A code is requested only for text that UItils.isPhoneNumber accepts, checked
                // untrimmed.
                if (!UItils.isPhoneNumber(etPhone.getText().toString())) {
                    UItils.showToastSafe("请输入正确的手机号码");
                    return;
                }
                getCode();
                // getCode only starts the request, so the keyboard is hidden right away, before
                // any reply.
                KeyboardUtils.hideKeyBoard(view.getContext(), view);
                break;
            case R.id.sb_ok:
                if (!UItils.isPhoneNumber(etPhone.getText().toString())) {
                    UItils.showToastSafe("请输入正确的手机号码");
                    return;
                }
                // The checks run in the order phone, password, code, and the first failure shows
                // its toast and stops the submit.
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    UItils.showToastSafe("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    UItils.showToastSafe("请输入验证码");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("OldMobile", tvPhone.getText().toString().trim());
                params.put("Code", etCode.getText().toString().trim());
                params.put("Pwd", etPassword.getText().toString().trim());
                params.put("NewMobile", etPhone.getText().toString().trim());


                HttpClient.post(this, "https://app.clinic.example:5202/Api/api/user/UpdateMobile", params, new CallBack<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        UItils.showToastSafe("更换手机号成功");
                        // Stores the trimmed new number taken from params, so later screens such
                        // as ChangePassWordActivity send the new number.
                        SPUtil.put("phone", params.get("NewMobile"));
                        finish();
                    }
                });

                break;
        }
    }

    private void getCode() {
        Map<String, Object> params = new HashMap<>();
        // The number is sent as entered, without the trim applied on submit.
        params.put("Mobile", etPhone.getText().toString());
        HttpClient.post(this, "https://app.clinic.example:5202/Api/api/user/SendPhoneCode", params, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The countdown on the code button starts only after the server confirms the code
                // was sent.
                CodeTimeUtils.countDowns(tvCode);
            }
        });
    }

}
