/*
 * Labels the date header cells: each item is a dash-separated date string shown as its month-day
 * part, with "今日" under the first position and the weekday from UItils.weekByDate under all
 * others.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.utils.UItils;

public class WorkListTopAdapter extends CommonRecyclerAdapter<String> {
    private OnLineVisitsWorkInfoActivity context;
    private int selectedIndex;
    public void setSelectedIndex(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }
    public WorkListTopAdapter(Context context) {
        super(context, R.layout.item_work_top_list);
        this.context = (OnLineVisitsWorkInfoActivity) context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String s, int position) {

        // Keeps the second and third dash-separated parts, so a year-month-day string becomes
        // month-day; an item with fewer than two dashes throws ArrayIndexOutOfBoundsException.
        String date = s.split("-")[1] + "-" + s.split("-")[2];
        // The header always treats its first position as today rather than checking the date
        // itself.
        if (position==0){

            helper.setText(R.id.tv_day1, date + "\n今日");
        }
        else
        {
            helper.setText(R.id.tv_day1, date + "\n" + UItils.weekByDate(s));
        }
    }
}
