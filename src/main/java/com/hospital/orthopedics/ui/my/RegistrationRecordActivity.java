/*
 * Shows the visit-record screen as two tabs, pending visits and past visits, each a fragment paged
 * in a ViewPager linked to a TabLayout. loadData fills the title and fragment lists in matching
 * order, and TabAdapter reads both by the same position.
 */
package com.hospital.orthopedics.ui.my;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.fragment.MySeeDoctorFragment;
import com.hospital.orthopedics.fragment.MySeeDoctorFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂号记录
 */

public class RegistrationRecordActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.register_record_activity);
        setTitle("我的就诊");
    }

    @Override
    protected void loadData() {
        // Clearing first stops a repeated loadData from adding duplicate tabs.
        fragments.clear();
        tabs.clear();
        tabs.add("等待就诊");
        tabs.add("历史就诊");
        fragments.add(new MySeeDoctorFragment());
        fragments.add(new MySeeDoctorFragment2());
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // With the limit equal to the page count, both fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    /**
     * getItem and getPageTitle index the two lists by the same position, so the lists must stay
     * the same length.
     */
    class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

}
