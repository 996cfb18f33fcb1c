/*
 * Password change screen. It checks that the old, new and confirmation fields are filled in and
 * that the new password matches the confirmation. It then hands Mobile, OldPwd and NewPwd to the
 * injected ChangePwdPresenter. The presenter reports back through the ChangePassWordVP.View
 * callbacks, and only requestSuccess acts, by closing the screen.
 */
package com.hospital.orthopedics.ui.my;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.MvpActivity;
import com.hospital.orthopedics.bean.HelpListBean;
import com.hospital.orthopedics.presenter.user.ChangePassWordVP;
import com.hospital.orthopedics.presenter.user.ChangePwdPresenter;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends MvpActivity<ChangePwdPresenter> implements ChangePassWordVP.View {
    /**
     * The fields are bound to view ids that differ from their names: old password to et_phone, new
     * password to et_code, and confirmation to et_password.
     */
    @BindView(R.id.et_phone)
    EditText etOldPassword;
    @BindView(R.id.et_code)
    EditText etNewPassword;
    @BindView(R.id.et_password)
    EditText etConfirmPassword;
    @BindView(R.id.sb_ok)
    SuperButton sbOk;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.change_password_activity);
        setTitle("修改密码");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initInject() {
        // Must run before any click handler uses mPresenter. The component calls
        // ChangePassWordActivity_MembersInjector, which sets the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void requestSuccess() {
        finish();
    }

    /**
     * The list and error callbacks of the view interface are left empty, so their results are
     * ignored on this screen.
     */
    @Override
    public void showHomeLines(List<HelpListBean> heandLinesBeans) {

    }

    @Override
    public void loadMore(List<HelpListBean> heandLinesBeans) {

    }

    @Override
    public void stateError() {

    }

    @OnClick(R.id.sb_ok)
    public void onViewClicked() {
        // Each empty field shows its own hint text as the toast message.
        if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
            UItils.showToastSafe(etOldPassword.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etNewPassword.getText().toString().trim())) {
            UItils.showToastSafe(etNewPassword.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etConfirmPassword.getText().toString().trim())) {
            UItils.showToastSafe(etConfirmPassword.getHint().toString());
            return;
        }
        // The values are compared after trimming, so "abc " and "abc" count as matching.
        if (!TextUtils.equals(etNewPassword.getText().toString().trim(), etConfirmPassword.getText().toString().trim())) {
            UItils.showToastSafe("2次输入密码不一致");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        // The account number comes from the stored "phone" value, which ChangePhoneActivity
        // updates after a successful change.
        map.put("Mobile", SPUtil.getString("phone"));
        map.put("OldPwd", etOldPassword.getText().toString().trim());
        map.put("NewPwd",etNewPassword.getText().toString().trim());
        mPresenter.updatePwd(map);
    }
}
