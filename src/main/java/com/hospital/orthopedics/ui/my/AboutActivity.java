/*
 * Shows the About page: loadViewLayout sets the layout and title, then loadData sets up the
 * WebView and posts a request with Agreement_Type "3". When the request succeeds, the returned
 * agreement content is rendered in the WebView as an HTML string.
 */
package com.hospital.orthopedics.ui.my;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.AboutMine;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

/*
关于
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.about_activity);
        setTitle("关于我们");
    }

    @Override
    protected void loadData() {
        WebView webview = findViewById(R.id.webview);

        WebSettings webSettings = webview.getSettings();

        webview.getSettings().setJavaScriptEnabled(true);// 设置支持JS
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 单列布局
        webview.getSettings().setLoadWithOverviewMode(true);//页面自由缩放以适应webview
        webview.getSettings().setUseWideViewPort(true);// 设置这个属性，可以优先使用页面配置的缩放比例
        // This second layout-algorithm call replaces the SINGLE_COLUMN value set above, so
        // TEXT_AUTOSIZING is the one in effect.
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // setMixedContentMode exists only from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        Map<String, Object> params = new HashMap<>();
        params .put("Agreement_Type", "3");
        HttpClient.post(AboutActivity.this, "https://app.clinic.example:5202/Api/api/agreement/Agreement", params, new CallBack<AboutMine>() {
            @Override
            public void onSuccess(AboutMine result) {
                String content = result.getAgreement_Content();
                // With a null base URL the page loads as about:blank, so relative links inside the
                // content have no site to resolve against.
                webview.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);


            }
        });
    }
}
