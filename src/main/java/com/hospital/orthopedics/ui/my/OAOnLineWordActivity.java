/*
 * Shows a screen holding a single WebView and, at the data step, points it at a fixed OA web page.
 */
package com.hospital.orthopedics.ui.my;

import android.webkit.WebView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;

/**
 * 掌上乾坤 - 在线OA办公页面
 */
public class OAOnLineWordActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.about_activity);
        setTitle("在线OA");
    }

    @Override
    protected void loadData() {
        // This lookup finds the WebView only if the about_activity layout from loadViewLayout is
        // already in place. Otherwise it returns null and the next line fails.
        WebView webview = findViewById(R.id.webview);
        webview.loadUrl("https://app.hospital.example:5202/OA/index.html");
    }
}
