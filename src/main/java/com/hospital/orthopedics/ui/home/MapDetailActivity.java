/*
 * Displays a map page. The "Introduce" extra supplies the intro text and the title prefix. The
 * "imageUrl" extra is appended to the server host and loaded in a zoomable WebView with the
 * on-screen zoom buttons hidden. All setup runs from loadViewLayout through initView, and loadData
 * does nothing.
 */
package com.hospital.orthopedics.ui.home;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.view.image.PhotoView;

import java.lang.reflect.Method;

//地图浏览
public class MapDetailActivity extends BaseActivity {
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.wv_map)
    WebView wvMap;
    @BindView(R.id.iv_image)
    PhotoView ivImage;
    private String introduce,imageUrl;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.map_detail_activity);
        initView();
    }

    private void initView() {
        introduce=getIntent().getStringExtra("Introduce");
        imageUrl=getIntent().getStringExtra("imageUrl");
        // Only the text before the first full-width colon is kept: "门诊楼：一层" gives the title
        // "门诊楼平面地图". Without a colon the whole string is used.
        setTitle(introduce.split("：")[0]+"平面地图");
        tvIntroduce.setText(introduce);
        wvMap.getSettings().setJavaScriptEnabled(true);
        wvMap.getSettings().setSupportZoom(true);
        wvMap.getSettings().setBuiltInZoomControls(true);
        // A wide viewport plus an initial scale of 80 percent and overview mode let a large map
        // fit the screen when it first loads.
        wvMap.getSettings().setUseWideViewPort(true);
        wvMap.setInitialScale(80);
        wvMap.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置是否使用概览模式加载页面
        wvMap.getSettings().setLoadWithOverviewMode(true);
        //大于11，自己控制缩放按钮的隐藏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvMap.getSettings().setBuiltInZoomControls(true);//触发内置的缩放控件
            wvMap.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮
        } else {
            getControlls();//得到WebView隐藏官方的控制按钮
        }
        wvMap.loadUrl("https://app.clinic.example:5202" + imageUrl);

        // The width is multiplied by 5 before dividing by 6 in integer math, so a 1080-pixel
        // display scrolls to x = 900, y = 0.
        wvMap.scrollTo((getWindowManager().getDefaultDisplay().getWidth() * 5 / 6), 0);
    }

    /**
     * Any exception from the reflective lookup or call is caught and only printed.
     */
    private void getControlls() {
        Class<?> webview;
        try {
            webview = Class.forName("android.webkit.WebView");
            Method method = webview.getMethod("getZoomButtonsController");
            method.invoke(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
    }
}
