/*
 * Disables a TextView for 60 seconds while showing the remaining seconds, then re-enables it with
 * a retry label.
 */
package com.hospital.orthopedics.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的60秒倒计时
 */
public class CodeTimeUtils {

    public static void countDowns(TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59,400 ms left shows as 59.
                textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }
}
