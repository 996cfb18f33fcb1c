/*
 * Grid of departments that shows each department name as plain text.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.KeShiListBean;

import java.util.List;

/**
 * 科室网格
 */
public class OnLineVisitsAdpter extends GridAdapter<KeShiListBean> {

    public OnLineVisitsAdpter(Context context, List<KeShiListBean> list) {
        super(context, list, R.layout.item_grid_text);
    }

    /**
     * The cell root must be a TextView, because the name is set on it directly.
     */
    @Override
    protected void fill(View view, int position) {
        ((TextView) view).setText(list.get(position).getDepartment());
    }
}
