/*
 * Collects name, phone, SMS code and a password typed twice, and sends them to the presenter for
 * registration only when every check passes and the agreement box is ticked. Clicks on the bound
 * views all go through onViewClicked. The code button asks the presenter for an SMS code, and when
 * the presenter reports success through getCodeSuccess, a countdown starts on that button. A
 * successful registration comes back through requestSuccess, which closes the screen. The
 * presenter is set during initInject, so the click paths depend on it having run.
 */
package com.hospital.orthopedics.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.MvpActivity;
import com.hospital.orthopedics.bean.UserBean;
import com.hospital.orthopedics.presenter.user.LoginPresenter;
import com.hospital.orthopedics.presenter.user.LoginVP;
import com.hospital.orthopedics.ui.home.UserInfoActivity;
import com.hospital.orthopedics.ui.home.UserPrivacyActivity;
import com.hospital.orthopedics.utils.CodeTimeUtils;
import com.hospital.orthopedics.utils.KeyboardUtils;
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {

    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.sb_register)
    SuperButton sbRegister;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.sb_code)
    SuperButton sbCode;
    @BindView(R.id.tv_user_privacy)
    TextView tvUserPrivacy;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;

    /**
     * Tracks the agreement checkbox, and the image and this flag are flipped together. register
     * refuses to submit while it is false.
     */
    private Boolean isCheck = false;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.register_activity);
        setTitle("注册");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void requestSuccess(UserBean userBean) {
        // Registration succeeded, so this screen closes. The returned UserBean is not read here.
        finish();
    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the members injector. onViewClicked and register both call the
        // presenter, so this must run before any click is handled.
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.sb_code, R.id.sb_register, R.id.iv_check, R.id.tv_charge, R.id.tv_user_privacy, R.id.tv_user_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                if (!isCheck) {
                    isCheck = true;
                    ivCheck.setImageDrawable(getResources().getDrawable(R.mipmap.check_box_select));
                } else {
                    isCheck = false;
                    ivCheck.setImageDrawable(getResources().getDrawable(R.mipmap.check_box_un_select));
                }
                break;
            case R.id.sb_register:
                register(view);
                break;
            case R.id.tv_charge:
                // This text view acts as a back link: it closes the screen without submitting
                // anything.
                finish();
                break;
            case R.id.tv_user_privacy:
                UItils.startActivity(UserPrivacyActivity.class);
                break;
            case R.id.tv_user_info:
                UItils.startActivity(UserInfoActivity.class);
                break;
            case R.id.sb_code:
                // A code is requested only for a number that UItils accepts. On failure a toast is
                // shown, and neither the request nor the keyboard change happens.
                if (!UItils.isPhoneNumber(etPhone.getText().toString())) {
                    UItils.showToastSafe("请输入正确的手机号码");
                    return;
                }
                mPresenter.sendPhoneCode(etPhone.getText().toString().trim());
                KeyboardUtils.hideKeyBoard(view.getContext(), view);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // This is reached only after the presenter reports the code was sent, so the countdown
        // starts only after a successful send.
        CodeTimeUtils.countDowns(sbCode);

    }

    private void register(View view) {
        // Checks run in a fixed order, and the first failure shows a toast and returns, so the
        // user sees one message at a time. Empty fields reuse their own hint text as the message.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            UItils.showToastSafe(etName.getHint().toString());
            return;
        }
        if (!UItils.isPhoneNumber(etPhone.getText().toString().trim())) {
            UItils.showToastSafe("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            UItils.showToastSafe(etCode.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            UItils.showToastSafe(etPassword.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etPasswordTwo.getText().toString().trim())) {
            UItils.showToastSafe(etPasswordTwo.getHint().toString());
            return;
        }
        // Both entries are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!TextUtils.equals(etPassword.getText().toString().trim(), etPasswordTwo.getText().toString().trim())) {
            UItils.showToastSafe("2次输入密码不一致");
            return;
        }
        if (!isCheck) {
            UItils.showToastSafe("请勾选用户协议");
            return;
        }

        // Only the first password is sent. The confirmation field serves just the local check
        // above.
        Map<String, Object> map = new HashMap<>();
        map.put("RealName", etName.getText().toString().trim());
        map.put("Mobile", etPhone.getText().toString().trim());
        map.put("Code", etCode.getText().toString().trim());
        map.put("Pwd", etPassword.getText().toString().trim());
        mPresenter.register(map);
        KeyboardUtils.hideKeyBoard(view.getContext(), view);
    }
}
