/*
 * Phone-and-password login that chains three steps: presenter login, a request to
 * CreateIMSignature for an IM signature, then TUIKit login with that signature. Profile fields are
 * stored as soon as the first step succeeds and userSig after the second. The "welcome" and
 * "login" flags, which LaunchActivity reads to log in automatically, are set only after the IM
 * login succeeds. An intent extra "tag" equal to 1 marks a launch from a mini-program: success
 * then invokes the passed DCUniMPJSCallback and just finishes, while other launches open
 * MainActivity.
 */
package com.hospital.orthopedics.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.MvpActivity;
import com.hospital.orthopedics.bean.UserBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.presenter.user.LoginPresenter;
import com.hospital.orthopedics.presenter.user.LoginVP;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.sb_login)
    SuperButton sbLogin;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.login_activity);
        setTitle("登录");
        ib_back.setOnClickListener(v -> {
            // A tag of 1 means the screen was opened by the mini-program, so Back simply closes
            // it. Any other value goes to MainActivity.
            if (getIntent().getIntExtra("tag", 0) == 1) {
                finish();
            } else {
                SPUtil.put("welcome", false);   // 退出后再次进入显示启动页面
                UItils.startActivity(MainActivity.class);
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        // Pre-fills the phone saved by the last successful login. The password field always starts
        // empty.
        etPhone.setText(SPUtil.getString("phone"));
        etPassword.setText("");
    }


    @OnClick({R.id.sb_login, R.id.tv_forget_password, R.id.tv_registered})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_registered:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.sb_login:
                // Only the password is checked for emptiness. The trimmed phone is sent without a
                // format check.
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    UItils.showToastSafe(etPassword.getHint().toString());
                    return;
                }
                Map<String, Object> map = new HashMap<>();  //登录
                map.put("Mobile", etPhone.getText().toString().trim());
                map.put("Pwd", etPassword.getText().toString().trim());
                mPresenter.login(map);
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void stateError() {

    }

    @Override
    public void requestSuccess(UserBean userBean) {
        // These values are saved before the IM login. If a later step fails they stay stored, but
        // the "login" flag stays unset, so LaunchActivity will not log in automatically.
        SPUtil.put("user_id", userBean.getId());
        SPUtil.put("photo", userBean.getPhoto());
        SPUtil.put("phone", userBean.getMobile());
        SPUtil.put("DoctorNum", userBean.DoctorNum);
        SPUtil.put("name", userBean.getRealName());
        SPUtil.put("Type", userBean.Type);

        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userBean.getId());
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/CreateIMSignature", params, new CallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean result) {
                // Stored so LaunchActivity can reuse the signature for TUIKit login on the next
                // start.
                String userSig = result.Signature;
                SPUtil.put("userSig", userSig);
                TUIKit.login(userBean.getId(), userSig, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The only place the flags are set, and only after a successful IM login.
                        SPUtil.put("welcome", true);    //判断用户已登录
                        SPUtil.put("login", true);
                        saveUserInfo(userBean);
                        if (getIntent().getIntExtra("tag", 0) == 1) {
                            // The callback is invoked with the stored user id only when the
                            // launching intent carried one under "data". The screen closes either
                            // way.
                            if (getIntent().getParcelableExtra("data") != null) {
                                DCUniMPJSCallback callback = getIntent().getParcelableExtra("data");
                                callback.invoke(SPUtil.getString("user_id"));   //跳转回调
                            }
                            finish();
                        } else {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        // Error 7501 gets exactly one retry with the same signature. first holds
                        // the outer callback, so a successful retry takes the same success path,
                        // including the mini-program callback. A failed retry only logs and shows
                        // a toast.
                        if (errCode == 7501) { //错误码7501时重新登录一次
                            IUIKitCallBack first = this;
                            TUIKit.login(userBean.getId(), userSig, new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    first.onSuccess(data);  //与第一次登录成功相同（小程序登录时回调小程序）
                                }

                                @Override
                                public void onError(String module, final int errCode, final String errMsg) {
                                    Log.d("job", "login failed. code: " + errCode + " errmsg: " + errMsg);
                                    UItils.showToastSafe("登录失败：" + errMsg);
                                }
                            });
                        } else {
                            UItils.showToastSafe("登录失败：" + errMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(UserBean userBean) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(userBean.getRealName());  //昵称
        // A null or empty photo leaves the face URL unset, so only the nickname is saved.
        // Otherwise the stored relative path is prefixed with the server origin.
        if (userBean.getPhoto() == null || TextUtils.isEmpty(userBean.getPhoto())) {

        } else {
            v2TIMUserFullInfo.setFaceUrl("https://app.hospital.example:5202" + userBean.getPhoto());    //头像
        }
        //没有头像也保存昵称
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The local TUIKit config is updated only after the server accepts the profile.
                // Errors are ignored, so a failed update leaves the old local values in place.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(v2TIMUserFullInfo.getFaceUrl());
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(userBean.getRealName());
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void getCodeSuccess() {

    }

}
