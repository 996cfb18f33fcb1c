/*
 * Fetches the user agreement from the server and shows it in a WebView. loadData posts an
 * agreement type of "0" to the agreement endpoint. On success, the callback sets up the WebView
 * and renders the returned HTML.
 */
package com.hospital.orthopedics.ui.home;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.AgreementBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.user_info_activity);
        setTitle("用户使用条款");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The type selects which agreement the server returns. The privacy screen posts "1" to the
        // same endpoint and uses the same layout.
        map.put("Agreement_Type", "0");
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/agreement/Agreement", map, new CallBack<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean agreementBean) {

                WebSettings webSettings = mWebView.getSettings();

                // Text renders at 90% of the default size. The three zoom settings below stop the
                // user from scaling the page.
                webSettings.setTextZoom(90);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setDisplayZoomControls(false);

                // The content is an HTML string, not a URL, so it is loaded with a null base URL
                // and a null history URL.
                mWebView.loadDataWithBaseURL(null, agreementBean.Agreement_Content,
                        "text/html", "utf-8", null);
            }
        });


    }
}
