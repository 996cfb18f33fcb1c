/*
 * Password reset screen in two steps. First the user requests an SMS code: the phone number is
 * checked, the keyboard is hidden and the number is posted to SendPhoneCode, and the code button's
 * countdown starts only after that request succeeds. Then the user confirms: the form fields are
 * checked in a fixed order, and the phone, new password and code are posted to ResetPwd. The
 * activity closes after the reset succeeds.
 */
package com.hospital.orthopedics.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.sb_code)
    SuperButton sbCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.sb_ok)
    SuperButton sbOk;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.forget_password_activity);
        setTitle("忘记密码");
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.sb_code, R.id.sb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_code:
                getCode(view);
                break;
            case R.id.sb_ok:
                // The checks run top to bottom and the first failure shows a toast and returns.
                // For example, a valid phone with an empty code field shows the code field's hint
                // as the message.
                if (!UItils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    UItils.showToastSafe("请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    UItils.showToastSafe(etCode.getHint().toString());
                    return;
                } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    UItils.showToastSafe(etPassword.getHint().toString());
                    return;
                } else if (TextUtils.isEmpty(etPasswordTwo.getText().toString().trim())) {
                    UItils.showToastSafe(etPasswordTwo.getHint().toString());
                    return;
                } else if (!TextUtils.equals(etPassword.getText().toString().trim(),
                        etPasswordTwo.getText().toString().trim())) {
                    UItils.showToastSafe("2次输入密码不一致");
                    return;
                }
                Map<String, Object> params = new HashMap<>();   //重新设置密码
                params.put("Mobile", etPhone.getText().toString().trim());
                params.put("Pwd", etPassword.getText().toString().trim());
                params.put("Code", etCode.getText().toString().trim());
                // Only the success path is handled here: a toast, then the screen closes.
                HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/ResetPwd", params, new CallBack<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        UItils.showToastSafe("重置密码成功");
                        finish();
                    }
                });
                break;
        }
    }

    //获取验证码
    private void getCode(View view) {
        // Here the phone text is checked and sent as typed, without the trim used on the confirm
        // path.
        if (!UItils.isPhoneNumber(etPhone.getText().toString())) {
            UItils.showToastSafe("请输入正确的手机号码");
            return;
        }
        KeyboardUtils.hideKeyBoard(view.getContext(), view);    //收起软键盘

        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", etPhone.getText().toString());
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/SendPhoneCode", params, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only in onSuccess, so a failed send does not start it.
                CodeTimeUtils.countDowns(sbCode);   //倒计时
            }
        });

    }

}
