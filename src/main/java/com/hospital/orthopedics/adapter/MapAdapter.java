/*
 * Shows hospital map entries, each with an introduction text and an image loaded from the fixed
 * server base joined with the item's relative image path. Image taps are reported through an
 * OnMapClickListener, which the host sets with setOnMapClickListener before any tap.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.HospitalMapBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class MapAdapter extends CommonRecyclerAdapter<HospitalMapBean> {
    public OnMapClickListener onMapClickListener;

    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    public MapAdapter(Context context) {
        super(context, R.layout.item_map_list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, HospitalMapBean item, int position) {
        helper.setText(R.id.tv_introduce, item.getIntroduce());
        // The item's image path is appended directly to the server base, so it has to begin with
        // '/'.
        ImageUtil.setImage3(helper.getView(R.id.iv_map), "https://app.hospital.example:5202" + item.getImageUrl());
        helper.getView(R.id.iv_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the raw relative path, not the full URL built above.
                onMapClickListener.mapClick(item.getIntroduce(),item.getImageUrl());
            }
        });
    }

    public interface OnMapClickListener {
        void mapClick(String introduce, String imageUrl);
    }
}
