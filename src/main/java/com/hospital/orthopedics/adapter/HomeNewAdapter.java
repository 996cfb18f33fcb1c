/*
 * Shows news items as images only: each row loads the item's getAFigure value into the iv_doctor
 * view through ImageUtil, and no text of the item is bound.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class HomeNewAdapter extends CommonRecyclerAdapter<InformationBean> {


    public HomeNewAdapter(Context context) {
        super(context,R.layout.item_list_home_new);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, InformationBean item, int position) {
        ImageView imageView =  helper.getView(R.id.iv_doctor);
        ImageUtil.setImage(imageView,item.getAFigure());
    }


}
