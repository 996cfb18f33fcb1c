/*
 * Splash screen that fades the layout in and, after one second, routes the user based on two
 * stored flags. Without the "welcome" flag it opens WelcomeActivity. With "welcome" but without
 * "login" it opens LoginActivity. With both flags it logs in to TUIKit using the stored user_id
 * and userSig, then goes to the main screen on success or to login on error. Every route finishes
 * this activity so Back does not return to the splash screen.
 */
package com.hospital.orthopedics.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.thirdpush.OfflineMessageDispatcher;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

public class LaunchActivity extends Activity {
    private LinearLayout llRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_01);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        llRootView = findViewById(R.id.ll_root_view);
        /**
         * 启动页淡入动画
         */
        AlphaAnimation inAlphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        // The 1500 ms fade outlasts the 1000 ms routing delay, so navigation can begin before the
        // fade finishes.
        inAlphaAnimation.setDuration(1500);
        llRootView.startAnimation(inAlphaAnimation);

        loadData();
    }

    protected void loadData() {
        getCircleData();

        //根据本地保存的标记决定进入引导页、登录页或直接登录
        llRootView.postDelayed(() -> {
            if (SPUtil.getBoolean("welcome")) {
                if (SPUtil.getBoolean("login")) {
                    login();//在载入之前  登录腾讯
                } else {
                    startLogin();
                }
            } else {
                //WelcomeActivity为程序引导页
                Intent intent = new Intent(LaunchActivity.this, WelcomeActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    /**
     * 登录（登录后直接跳转主页）
     */
    private void login() {
        // Uses the user_id and userSig that LoginActivity stored. Any IM error falls back to the
        // login screen rather than retrying.
        TUIKit.login(SPUtil.getString("user_id"), SPUtil.getString("userSig"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object o) {
                startMain();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                startLogin();   //错误走登录判断
            }
        });
    }

    private void startLogin() {
        Intent intent = new Intent(LaunchActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }


    private void startMain() {
        // When the launch intent carries an offline push message, the dispatcher redirects to it
        // instead of opening MainActivity.
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        if (bean != null) {
            OfflineMessageDispatcher.redirect(bean);
            finish();
            return;
        }
        Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void getCircleData() { }


}
