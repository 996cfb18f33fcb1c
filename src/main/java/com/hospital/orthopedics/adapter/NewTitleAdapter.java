/*
 * Renders a strip of category titles. The title at the selected index is shown in blue and all
 * others in black. setCheck stores the new index and rebinds every row, so the old highlight is
 * cleared in the same pass.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.utils.UItils;

public class NewTitleAdapter extends CommonRecyclerAdapter<InformationBean> {

    /**
     * Index of the highlighted title. It defaults to 0, so the first title starts selected.
     */
    public int pos = 0;

    public NewTitleAdapter(Context context) {
        super(context, R.layout.item_list_title_new);
    }

    public void setCheck(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, InformationBean item, int position) {
        helper.setText(R.id.tv_title2, item.getCategory());

        // Each title gets a quarter of the screen width after 30dp is taken off, so four titles
        // fill one screen. For example, 1080px at density 3 gives (1080 - 90) / 4 = 247px.
        int width = (UItils.getDeviceDensity().widthPixels - UItils.dip2px(UItils.getContext(),30)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, UItils.dip2px(UItils.getContext(),40));
        helper.getView(R.id.tv_title2).setLayoutParams(params);
        if (position == pos) {
            helper.setTextColor(R.id.tv_title2, UItils.getContext().getResources().getColor(R.color.color_blue));
        } else {
            helper.setTextColor(R.id.tv_title2, UItils.getContext().getResources().getColor(R.color.black));
        }
    }
}
