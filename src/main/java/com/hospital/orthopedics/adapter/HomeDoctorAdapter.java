/*
 * Lists departments as tabs showing each department name. The selected tab is marked by selecting
 * its text view and showing the underline beneath it.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.KeShiListBean;

public class HomeDoctorAdapter extends CommonRecyclerAdapter<KeShiListBean> {
    /**
     * Defaults to 0, so the first department shows as selected until setSelectedIndex is called.
     * That setter redraws all rows at once.
     */
    private int selectedIndex; // 当前选中的条目索引

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public HomeDoctorAdapter(Context context) {
        super(context,R.layout.item_list_home_top_doctor);
    }
    @Override
    public void onUpdate(BaseAdapterHelper helper, KeShiListBean item, int position) {
        helper.setText(R.id.tv_1,item.getDepartment());
        // 根据索引设置文本字体颜色和下划线显示
        TextView textView = helper.getView(R.id.tv_1);
        View underline = helper.getView(R.id.view_1);
        if (selectedIndex == position) {
            textView.setSelected(true);
            underline.setVisibility(View.VISIBLE);
        } else {
            textView.setSelected(false);
            // INVISIBLE keeps the underline's space, so row height stays the same when the
            // selection moves.
            underline.setVisibility(View.INVISIBLE);
        }
    }
}
