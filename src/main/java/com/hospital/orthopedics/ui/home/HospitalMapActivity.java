/*
 * Hospital navigation screen with four floor-range tabs in a horizontal list above one container
 * holding a HospitalMapFragment per range. initView, run from loadViewLayout, builds the tab
 * labels, adds all four fragments in one transaction with only the first visible, and wires the
 * tab adapter. Tapping a tab passes its position to the matching fragment, marks that tab selected
 * and shows only that fragment. Tab positions, FloorBean rows and fragmentList indices line up
 * because each is filled in the same 0 to 3 order.
 */
package com.hospital.orthopedics.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.FloorAdapter;
import com.hospital.orthopedics.adapter.MapAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.FloorBean;
import com.hospital.orthopedics.bean.HospitalMapBean;
import com.hospital.orthopedics.fragment.HospitalMapFragment;
import com.hospital.orthopedics.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院导航
 */
public class HospitalMapActivity extends BaseActivity {


    @BindView(R.id.rl_title)
    RecyclerView rlTitle;
    @BindView(R.id.rl_image_list)
    RecyclerView rlImageList;
    private ArrayList<HospitalMapBean> mapList = new ArrayList<>();
    private MapAdapter mapAdapter;

    /**
     * The number of labels sets how many tabs are made, but initView always creates four
     * fragments, so the two counts must match for tab positions to index fragmentList.
     */
    private String[] floor = new String[]{"-1-5楼", "6-10楼", "11-15楼", "16-18楼"};

    private ArrayList<FloorBean> list = new ArrayList<>();    //存floor对象
    private FloorAdapter floorAdapter;

    private HospitalMapFragment fragment;
    private FragmentTransaction transaction;
    /**
     * Floor fragments in tab order: index i belongs to the tab at position i.
     */
    private List<HospitalMapFragment> fragmentList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.hospital_map_activity);
        setTitle("院内导航");
        initView();
    }

    @Override
    protected void loadData() {

    }

    private void initView() {
        // 1.加载title
        list.clear();
        for (int i = 0; i < floor.length; i++) {
            FloorBean bean = new FloorBean();
            // row records the tab's position; the second label gets row 1.
            bean.setRow(i);
            bean.setName(floor[i]);
            list.add(bean);
        }
        // 2.初始化fragment
        transaction = getSupportFragmentManager().beginTransaction();
        // 重建时先移走系统恢复的旧楼层，只留下面新加的四个
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HospitalMapFragment) transaction.remove(restored);
        }
        HospitalMapFragment fragment1 = new HospitalMapFragment(0);
        HospitalMapFragment fragment2 = new HospitalMapFragment(1);
        HospitalMapFragment fragment3 = new HospitalMapFragment(2);
        HospitalMapFragment fragment4 = new HospitalMapFragment(3);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // All four fragments share fl_container1, so show and hide, not replacement, decide which
        // floor is on screen.
        transaction.add(R.id.fl_container1, fragment1);
        transaction.add(R.id.fl_container1, fragment2);
        transaction.add(R.id.fl_container1, fragment3);
        transaction.add(R.id.fl_container1, fragment4);
        transaction.show(fragment1).hide(fragment2).hide(fragment3).hide(fragment4);
        transaction.commit();
        // 3.加载标头
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  // 横轴排列
        rlTitle.setLayoutManager(layoutManager);
        rlTitle.addItemDecoration(new SpaceItemDecoration(0, 60, 0, 0));
        rlTitle.setItemAnimator(new DefaultItemAnimator());
        floorAdapter = new FloorAdapter(this);
        rlTitle.setAdapter(floorAdapter);
        floorAdapter.replaceAll(list);
        floorAdapter.setOnItemClickListener((viewHolder, view, position) -> {
            // 跳转fragment
            Bundle bundle = new Bundle();
            //传递参数
            bundle.putString("row", position + "");
            fragmentList.get(position).setArguments(bundle);
            // setPos gets the tapped position before a full redraw of the tabs.
            floorAdapter.setPos(position);
            floorAdapter.notifyDataSetChanged();
            changeFragment(position);
        });

    }

    //  根据位置切换fragment
    private void changeFragment(int pos) {
        // Commits a separate show or hide transaction for each fragment. For pos 1 it hides 0,
        // shows 1, and hides 2 and 3.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == pos) {
                getSupportFragmentManager().beginTransaction().show(fragmentList.get(i)).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(fragmentList.get(i)).commit();
            }
        }
    }
}
