/*
 * Shows one advertisement image per item, loaded by ImageUtil from a fixed server base address
 * followed by getImgurl. getImgurl must therefore hold a path relative to that server.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.AdvertisementBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class HomeAdvertisementAdapter extends CommonRecyclerAdapter<AdvertisementBean> {
    public HomeAdvertisementAdapter(Context context) {
        super(context,R.layout.item_list_advertisement);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, AdvertisementBean item, int position) {
        ImageUtil.setImage(helper.getView(R.id.image),"https://app.orthopedics.example:5202" + item.getImgurl());
    }
}
