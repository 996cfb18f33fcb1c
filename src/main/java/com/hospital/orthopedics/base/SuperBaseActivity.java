/*
 * Base AppCompat activity that styles the status bar while it is created. onCreate calls
 * setbarColor right after the superclass. On Lollipop and later, setbarColor sets
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view.
 */
package com.hospital.orthopedics.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

public class SuperBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass code, so the flag is set before BaseActivity loads its layout.
        // setSystemUiVisibility replaces the decor view's whole flag set with this one flag.
        setbarColor();
    }

    /**
     * 设置状态栏样式
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setbarColor() {
        //判断版本在>=5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //状态栏使用浅色模式（深色图标）
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean isLightColor(@ColorInt int color) {
        // Example: white has luminance 1.0 and gives true, black has 0.0 and gives false.
        return ColorUtils.calculateLuminance(color) >=0.5;
    }
}
