/*
 * Lists members as buttons, each labelled with the member's department name from
 * getMembers_DepName.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.MembersBean;

public class ListAdapter extends CommonRecyclerAdapter<MembersBean> {

    public ListAdapter(Context context) {
        super(context,R.layout.item_list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MembersBean item, int position) {
        helper.setText(R.id.bt,item.getMembers_DepName());
    }



}
