/*
 * Lists floors as buttons showing each name. The button at index pos gets white text on the filled
 * background; every other button gets blue text on the plain floor background.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.FloorBean;

public class FloorAdapter extends CommonRecyclerAdapter<FloorBean> {
    private Context context;
    public FloorAdapter(Context context) {
        super(context, R.layout.item_floor);
        this.context = context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, FloorBean item, int position) {

        if(position == pos){
            helper.setTextColor(R.id.button, context.getResources().getColor(R.color.colorWhite));
            helper.setBackground(R.id.button, context.getResources().getDrawable(R.drawable.bt_bg_floor1));
        }else{
            helper.setTextColor(R.id.button, context.getResources().getColor(R.color.color_blue));
            helper.setBackground(R.id.button, context.getResources().getDrawable(R.drawable.bt_bg_floor));
        }
        helper.setText(R.id.button, item.getName());

    }

    /**
     * Starts at 0, so the first floor shows as selected. setPos only stores the index, so the
     * caller must refresh the adapter for the change to appear.
     */
    int pos = 0;
    public void setPos(int pos){
        this.pos = pos;
    }
}
