/*
 * Collects a new family member's details in two tabs, adult and child, each holding its own
 * fragment, and both fragments are built with the same FramilyListBean taken from the intent.
 * loadData fills that bean from the intent extras and decides which tab opens first. When type is
 * 0 and a "num" extra is present, it also copies name, sex, ID number and photo paths into the
 * bean. The screen finishes itself when any "family" MessageEvent reaches it through EventBus.
 */
package com.hospital.orthopedics.ui.my;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.fragment.AdultFragment;
import com.hospital.orthopedics.fragment.ChildrenFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加就诊人
 */
public class AddSeeDoctorActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Parallel lists: tabs.get(i) is the page title for fragments.get(i), and TabAdapter reads
     * both by the same position.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    private FramilyListBean framilyLists;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.add_see_doctor_activity);
        setTitle("添加就诊人");
        // The isRegistered check keeps a second call from registering this subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // AddSeeDoctorActivity2 posts the "family" key after a member is added successfully, so
        // this screen closes along with it; the null check keeps events without a key from
        // throwing.
        if (event.getMessageKey() != null && event.getMessageKey().equals("family")) {
            finish();
        }

    }
    @Override
    protected void loadData() {
        // The "framilyLists" extra is required: it is dereferenced on the next lines without a
        // check.
        framilyLists = (FramilyListBean) getIntent().getSerializableExtra("framilyLists");
        // When "type" or "type2" is missing, it defaults to 0.
        int type = getIntent().getIntExtra("type",0);
        int type2 = getIntent().getIntExtra("type2",0);
        framilyLists.setType2(type2);
        framilyLists.setType(type);

        // Clearing first keeps a repeated loadData from adding the tabs and pages a second time.
        fragments.clear();
        tabs.clear();
        tabs.add("成人");
        tabs.add("儿童");
        fragments.add(new AdultFragment(framilyLists));
        fragments.add(new ChildrenFragment(framilyLists));

        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count (2), so both fragments stay alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        // The relation must be non-null. For example, relation "儿子" with type2 1 opens page index
        // 1, the children tab, and any other combination stays on the adult tab.
        if ((framilyLists.getRelation().equals("女儿")||framilyLists.getRelation().equals("儿子"))&&
                (type2==2||type2==1)
        ) {//跳到儿童
            viewPager.setCurrentItem(1);
        }

        // Only type 0 takes the extra fields. An empty or missing "num" returns early and leaves
        // the bean as it came.
        if (type==0) {
            String name = getIntent().getStringExtra("name");
            String sex = getIntent().getStringExtra("sex");
            String num = getIntent().getStringExtra("num");
            if (TextUtils.isEmpty(num)){
                return;
            }
            String filePath_front = getIntent().getStringExtra("filePath_front");
            String filePath_back = getIntent().getStringExtra("filePath_back");
            if (!TextUtils.isEmpty(name)){
                framilyLists.setFamilyName(name);
            }
            if (!TextUtils.isEmpty(sex)){
                // "男" maps to sex 0, and any other non-empty value maps to 1.
                if ("男".equals(sex))
                    framilyLists.setFamilySex(0);
                else
                    framilyLists.setFamilySex(1);
            }
            if (!TextUtils.isEmpty(num)){
                framilyLists.setFamilyIdCard(num);
            }
            // Both photo paths are copied even when null, which overwrites any earlier values in
            // the bean.
            framilyLists.setFamilyPhoto(filePath_front);
            framilyLists.setPhoto(filePath_back);
        }
    }

    /**
     * Serves pages and titles straight from the activity's lists, so the pages must be filled
     * before the adapter is set.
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
