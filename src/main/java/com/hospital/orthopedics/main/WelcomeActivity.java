/*
 * Shows a three-page intro pager whose images are replaced by server banners, then leaves for the
 * login or main screen from the last page. loadData inflates the pages, starts the banner request
 * and installs the adapter without waiting for the reply, so the pager is usable while the images
 * are still loading. The adapter serves the same three views from tabViews, and tapping the last
 * page's image starts the next screen.
 */
package com.hospital.orthopedics.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.BannerBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeActivity extends Activity {

    /**
     * Holds the page views in display order. The adapter's count and positions come straight from
     * this list.
     */
    private List<View> tabViews = new ArrayList<>();
    private ViewPager viewPager;// 页卡内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewPager = findViewById(R.id.view_pager);

        loadData();
    }

    protected void loadData() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, because the pager adds each view itself in instantiateItem.
        View firstPage = inflater.inflate(R.layout.tab_02, null);
        ImageView firstImage = firstPage.findViewById(R.id.image);

        View secondPage = inflater.inflate(R.layout.tab_03, null);
        ImageView secondImage = secondPage.findViewById(R.id.image3);

        View lastPage = inflater.inflate(R.layout.tab_end, null);
        ImageView lastImage = lastPage.findViewById(R.id.image2);

        Map<String, Object> map = new HashMap<>();
        map.put("Category", "启动图");
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/banner/Banner", map, new CallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> result) {
                RequestOptions firstPlaceholder = new RequestOptions().placeholder(R.mipmap.two);
                // Banner_Url is appended to the server host, so it is read as a path on that host.
                // Entries 0, 1 and 2 fill the pages in order, and each page shows its local
                // placeholder until its image loads.
                Glide.with(WelcomeActivity.this).load("https://app.hospital.example:5202" + result.get(0).getBanner_Url()).apply(firstPlaceholder).into(firstImage);
                RequestOptions secondPlaceholder = new RequestOptions().placeholder(R.mipmap.three);
                Glide.with(WelcomeActivity.this).load("https://app.hospital.example:5202" + result.get(1).getBanner_Url()).apply(secondPlaceholder).into(secondImage);
                RequestOptions lastPlaceholder = new RequestOptions().placeholder(R.mipmap.four);
                Glide.with(WelcomeActivity.this).load("https://app.hospital.example:5202" + result.get(2).getBanner_Url()).apply(lastPlaceholder).into(lastImage);
            }
        });

        tabViews.add(firstPage);
        tabViews.add(secondPage);
        tabViews.add(lastPage);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key: instantiateItem returns the view itself, so identity
                // is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(tabViews.get(position));
                // Only the last page gets the click listener. It is set again each time that page
                // is instantiated, which replaces the earlier listener.
                if (position == tabViews.size() - 1) {
                    ImageView startImage = tabViews.get(position).findViewById(R.id.image2);

                    startImage.setOnClickListener(view -> {

                        // The "welcome" flag in SPUtil picks the target: true goes to login and
                        // false to the main screen. Either way this activity finishes, so going
                        // back does not return to the intro.
                        if (SPUtil.getBoolean("welcome")) {
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        }
                        finish();
                    });
                }
                return tabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view stays in tabViews after removal, so instantiateItem can add it back
                // later.
                container.removeView(tabViews.get(position));
            }
        });
    }
}
