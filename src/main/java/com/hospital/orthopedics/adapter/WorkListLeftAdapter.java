/*
 * Binds each VisitsWorkBean to an item_work_left_list row showing the doctor's real name and the
 * StaffNature field, which is read directly rather than through a getter.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;

public class WorkListLeftAdapter extends CommonRecyclerAdapter<VisitsWorkBean> {
    private OnLineVisitsWorkInfoActivity context;
    private int selectedIndex;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }
    /**
     * The context must be an OnLineVisitsWorkInfoActivity, or the cast throws ClassCastException
     * at construction.
     */
    public WorkListLeftAdapter(Context context) {
        super(context, R.layout.item_work_left_list);
        this.context = (OnLineVisitsWorkInfoActivity) context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, VisitsWorkBean item, int position) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_title, item.StaffNature);


    }
}
