/*
 * Lists hospitals with photo, name and an address built from the area path followed by the detail
 * address.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.HosptalBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class HosptalAdapter extends CommonRecyclerAdapter<HosptalBean> {


    public HosptalAdapter(Context context) {
        super(context, R.layout.item_list_hosptal);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, HosptalBean item, int position) {
        ImageUtil.setImage(helper.getView(R.id.image), item.getPhoto());
        helper.setText(R.id.tv_name,item.getName());
        // Every "|" is removed from the detail address before joining, so area path "X" and detail
        // "Y|Z" show as "XYZ". A null detail address throws here.
        helper.setText(R.id.tv_address,item.getAreaPath() + item.getDetailAdress().replace("|",""));
    }


}
