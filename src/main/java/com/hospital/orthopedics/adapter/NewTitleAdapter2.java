/*
 * Same title strip as the category version, but it shows each item's ReportName and reads the
 * width from the hosting LookRecordActivity's default display. The constructor casts the context
 * to that activity, so any other context throws ClassCastException. setCheck moves the blue
 * highlight to a new index and rebinds all rows.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.ui.home.LookRecordActivity;
import com.hospital.orthopedics.utils.UItils;

public class NewTitleAdapter2 extends CommonRecyclerAdapter<InformationBean> {

    public int pos = 0;
    private LookRecordActivity context;
    public NewTitleAdapter2(Context context) {
        super(context, R.layout.item_list_title_new);
        this.context = (LookRecordActivity) context;
    }

    public void setCheck(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, InformationBean item, int position) {
        helper.setText(R.id.tv_title2, item.ReportName);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // A quarter of the display width after 30dp is taken off. For example, a 720px display at
        // density 2 gives (720 - 60) / 4 = 165px per title.
        int width = (display.getWidth() - UItils.dip2px(UItils.getContext(), 30)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, UItils.dip2px(UItils.getContext(), 40));
        helper.getView(R.id.tv_title2).setLayoutParams(params);
        if (position == pos) {
            helper.setTextColor(R.id.tv_title2, UItils.getContext().getResources().getColor(R.color.color_blue));
        } else {
            helper.setTextColor(R.id.tv_title2, UItils.getContext().getResources().getColor(R.color.black));
        }
    }
}
