/*
 * Lists help entries, showing only each entry's question text in the tv_help view.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.HelpListBean;

public class HelpListAdapter extends CommonRecyclerAdapter<HelpListBean> {


    public HelpListAdapter(Context context) {
        super(context,R.layout.item_list_helper);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, HelpListBean item, int position) {
        helper.setText(R.id.tv_help,item.getQuestion());
    }


}
