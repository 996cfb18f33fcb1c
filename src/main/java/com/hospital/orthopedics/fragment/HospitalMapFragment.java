/*
 * Shows hospital map entries fetched for one row number and opens MapDetailActivity when an entry
 * is tapped, passing its introduction and image address. The int constructor stores the row as a
 * string argument. The request is sent when the base class asks for the layout. Its response fills
 * the adapter that initView creates in onActivityCreated, so the response handler depends on
 * initView having run.
 */
package com.hospital.orthopedics.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.MapAdapter;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.bean.HospitalMapBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.MapDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HospitalMapFragment extends BaseFragment {

    @BindView(R.id.rl_image_list)
    RecyclerView rlImageList;
    private MapAdapter mapAdapter;

    public HospitalMapFragment() {
    }

    /**
     * Stores the row as a string, so 3 becomes "3", which getData sends as the Row parameter.
     */
    public HospitalMapFragment(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("row", i + "");
        setArguments(bundle);
    }

    @Override
    protected int getLayoutResource() {
        // Requires the arguments set by the int constructor; the no-argument constructor sets
        // none.
        getData(getArguments().getString("row"));

        return R.layout.hospital_map_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void getData(String row) {
        Map<String, Object> params = new HashMap<>();
        params.put("Row", row);
        HttpClient.get(getActivity(), "https://api.orthoclinic.example:5202/Api/api/user/GetMaplist", params, new CallBack<ArrayList<HospitalMapBean>>() {
            @Override
            public void onSuccess(ArrayList<HospitalMapBean> result) {
                // Replaces all current entries with the response.
                mapAdapter.replaceAll(result);
            }
        });
    }

    private void initView() {
        mapAdapter = new MapAdapter(getActivity());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        rlImageList.setLayoutManager(layoutManager1);
        rlImageList.setItemAnimator(new DefaultItemAnimator());
        rlImageList.setAdapter(mapAdapter);
        // The adapter reports the tapped entry's introduction and image address. They reach the
        // detail screen under the keys Introduce and imageUrl.
        mapAdapter.setOnMapClickListener((Introduce, imageUrl) -> {
            Intent intent=new Intent(getActivity(),MapDetailActivity.class);
            intent.putExtra("Introduce",Introduce);
            intent.putExtra("imageUrl",imageUrl);
            startActivity(intent);
        });
    }
}
