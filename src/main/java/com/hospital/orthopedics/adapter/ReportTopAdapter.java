/*
 * Shows each String item as the tv_head_title text of an item_list_report_top row, with no other
 * per-row work.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;

public class ReportTopAdapter extends CommonRecyclerAdapter<String> {


    public ReportTopAdapter(Context context) {
        super(context, R.layout.item_list_report_top);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, int position) {
        helper.setText(R.id.tv_head_title, item);
    }
}
