/*
 * Hospital list screen that posts a request for the hospital map list when its layout loads and
 * shows the result in a vertical RecyclerView. loadViewLayout starts the request through init, and
 * loadData builds the adapter that the success callback fills. Tapping a row opens
 * LocationInfoActivity with the row position and the whole current list.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.HosptalAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.HosptalBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class HosptalListActivity extends BaseActivity {


    @BindView(R.id.rl_hosptal)
    RecyclerView rlHosptal;
    /**
     * Each successful result replaces this reference. The click listener reads the field at tap
     * time, so it forwards the list held then.
     */
    private ArrayList<HosptalBean> hosptalList = new ArrayList<>();//医院集合
    private HosptalAdapter hosptalAdapter;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.hosptal_list_activity);
        setTitle("医院导航");
        init();
    }

    private void init() {
        Map<String, Object> params = new HashMap<>();
        params.put("","");
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/MapList", params, new CallBack<ArrayList<HosptalBean>>() {
            @Override
            public void onSuccess(ArrayList<HosptalBean> result) throws JSONException {
                if (hosptalList.size() > 0) {
                    hosptalList.clear();
                }
                hosptalList = result;
                // Relies on hosptalAdapter having been created in loadData before the response
                // arrives.
                hosptalAdapter.replaceAll(hosptalList,true);
            }
        });
    }

    @Override
    protected void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  // 纵轴排列
        rlHosptal.setLayoutManager(layoutManager);
        rlHosptal.addItemDecoration(new SpaceItemDecoration(0, 0, 20, 0));
        rlHosptal.setItemAnimator(new DefaultItemAnimator());
        hosptalAdapter = new HosptalAdapter(getApplicationContext());
        rlHosptal.setAdapter(hosptalAdapter);
        hosptalAdapter.setOnItemClickListener((viewHolder, view, i) -> {
            Bundle bundle = new Bundle();
            // The position plus the full list let LocationInfoActivity pick the tapped hospital:
            // tapping the third row sends pos 2 with every entry.
            bundle.putInt("pos",i);
            bundle.putSerializable("data",hosptalList);
            Intent intent = new Intent(this,LocationInfoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}
