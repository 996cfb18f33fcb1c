/*
 * Fills each schedule row of one doctor's week from a VisitsWorkBean: a morning row and an
 * afternoon row of day cells, each marked bookable, full or off from a per-day flag. The row is
 * rebuilt on every bind: first the text and colour of each cell, then a new click listener for
 * each bookable position. A tap on a bookable cell starts WorkListTimeActivity with the doctor id,
 * AM or PM, the whole bean, the session's asrowid and the column's date. The listeners only act
 * while selectedIndex is 0, a value the hosting activity sets through setSelectedIndex.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.home.WorkListTimeActivity;
import com.hospital.orthopedics.utils.UItils;

import java.util.ArrayList;
import java.util.List;

public class WorkListRightAdapter extends CommonRecyclerAdapter<VisitsWorkBean> {
    private List<Integer> AmLists = new ArrayList<>();
    private List<Integer> PmLists = new ArrayList<>();
    /**
     * Kept as the concrete activity so the same reference serves both for colour resources and for
     * startActivity in the click listeners.
     */
    private OnLineVisitsWorkInfoActivity context;
    /**
     * Starts at 0, so taps can book until the caller sets another value; the listeners only
     * compare it with 0.
     */
    private int selectedIndex;

    /**
     * The cast throws ClassCastException for any Context that is not an
     * OnLineVisitsWorkInfoActivity; each row inflates item_work_right_list.
     */
    public WorkListRightAdapter(Context context) {
        super(context, R.layout.item_work_right_list);
        this.context = (OnLineVisitsWorkInfoActivity) context;
    }

    /**
     * The listeners read this field at the moment of the tap, not when they were bound, so a new
     * value applies to existing rows at once; the notify makes every visible row bind again.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Called by CommonRecyclerAdapter for each bound position; because views are recycled, it sets
     * the text and colour of all fifteen cells on every call instead of only changed ones.
     */
    @Override
    public void onUpdate(BaseAdapterHelper helper, VisitsWorkBean item, int position) {
        // Entry 0 drives the morning row and entry 1 the afternoon row; a non-empty list is read
        // at both indexes, so it needs at least two entries.
        List<VisitsWorkBean.DetailBean> details = item.getDetail();
        // A doctor without sessions this week has an empty detail list: every cell shows "-", so a
        // recycled row keeps no "可约" of the previous doctor and its old click listeners book nothing.
        if (details.size() == 0) {
            // These are all fifteen cells of the row: eight morning cells, then seven afternoon
            // cells.
            for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18,
                    R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11}) {
                helper.setText(id, "-");
                helper.setTextColor(id, context.getResources().getColor(R.color.text_color_gray));
            }
            // Returning here also skips the listener setup below, so no listener of this bind
            // exists for an empty doctor.
            return;
        }
        //上午
        if (details.get(0).getDay1().flag == 0) {
            //可约
            helper.setText(R.id.tv_1, "可约");
            // Flag rule used by every cell: 0 shows "可约" in blue, -1 shows "已满" in red, and any
            // other value, positive or otherwise, shows a gray "-"; here morning column 1 reads
            // getDay1.
            helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay1().flag == -1) {
            //已满
            helper.setText(R.id.tv_1, "已满");
            helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_1, "-");
            helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.text_color_gray));
        }

        if (details.get(0).getDay2().flag == 0) {
            //可约
            helper.setText(R.id.tv_2, "可约");
            helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay2().flag == -1) {
            //已满
            helper.setText(R.id.tv_2, "已满");
            helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_2, "-");
            helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.text_color_gray));
        }

        if (details.get(0).getDay3().flag == 0) {
            //可约
            helper.setText(R.id.tv_3, "可约");
            helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay3().flag == -1) {
            //已满
            helper.setText(R.id.tv_3, "已满");
            helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_3, "-");
            helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(0).getDay4().flag == 0) {
            //可约
            helper.setText(R.id.tv_4, "可约");
            helper.setTextColor(R.id.tv_4, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay4().flag == -1) {
            //已满
            helper.setText(R.id.tv_4, "已满");
            helper.setTextColor(R.id.tv_4, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_4, "-");
            helper.setTextColor(R.id.tv_4, context.getResources().getColor(R.color.text_color_gray));
        }

        // The morning row leaves its id sequence after tv_4: getDay5 goes to tv_15, getDay6 to
        // tv_16 and getDay7 to tv_17, because tv_5 to tv_11 belong to the afternoon row.
        if (details.get(0).getDay5().flag == 0) {
            //可约
            helper.setText(R.id.tv_15, "可约");
            helper.setTextColor(R.id.tv_15, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay5().flag == -1) {
            //已满
            helper.setText(R.id.tv_15, "已满");
            helper.setTextColor(R.id.tv_15, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_15, "-");
            helper.setTextColor(R.id.tv_15, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(0).getDay6().flag == 0) {
            //可约
            helper.setText(R.id.tv_16, "可约");
            helper.setTextColor(R.id.tv_16, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay6().flag == -1) {
            //已满
            helper.setText(R.id.tv_16, "已满");
            helper.setTextColor(R.id.tv_16, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_16, "-");
            helper.setTextColor(R.id.tv_16, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(0).getDay7().flag == 0) {
            //可约
            helper.setText(R.id.tv_17, "可约");
            helper.setTextColor(R.id.tv_17, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(0).getDay7().flag == -1) {
            //已满
            helper.setText(R.id.tv_17, "已满");
            helper.setTextColor(R.id.tv_17, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_17, "-");
            helper.setTextColor(R.id.tv_17, context.getResources().getColor(R.color.text_color_gray));
        }
        // tv_18 is the eighth date of the header, but the week's answer has only seven days (Day0
        // to Day6): no session of that day is known, so it shows "-" and has no click listener.
        helper.setText(R.id.tv_18, "-");
        helper.setTextColor(R.id.tv_18, context.getResources().getColor(R.color.text_color_gray));


        //下午
        if (details.get(1).getDay1().flag == 0) {
            //可约
            helper.setText(R.id.tv_5, "可约");
            // The afternoon row reads details.get(1) with the same flag rule, and its ids run in
            // order: getDay1 to tv_5 up to getDay7 to tv_11.
            helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay1().flag == -1) {
            //已满
            helper.setText(R.id.tv_5, "已满");
            helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_5, "-");
            helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.text_color_gray));
        }

        if (details.get(1).getDay2().flag == 0) {
            //可约
            helper.setText(R.id.tv_6, "可约");
            helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay2().flag == -1) {
            //已满
            helper.setText(R.id.tv_6, "已满");
            helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_6, "-");
            helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.text_color_gray));
        }

        if (details.get(1).getDay3().flag == 0) {
            //可约
            helper.setText(R.id.tv_7, "可约");
            helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay3().flag == -1) {
            //已满
            helper.setText(R.id.tv_7, "已满");
            helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_7, "-");
            helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(1).getDay4().flag == 0) {
            //可约
            helper.setText(R.id.tv_8, "可约");
            helper.setTextColor(R.id.tv_8, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay4().flag == -1) {
            //已满
            helper.setText(R.id.tv_8, "已满");
            helper.setTextColor(R.id.tv_8, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_8, "-");
            helper.setTextColor(R.id.tv_8, context.getResources().getColor(R.color.text_color_gray));
        }

        if (details.get(1).getDay5().flag == 0) {
            //可约
            helper.setText(R.id.tv_9, "可约");
            helper.setTextColor(R.id.tv_9, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay5().flag == -1) {
            //已满
            helper.setText(R.id.tv_9, "已满");
            helper.setTextColor(R.id.tv_9, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_9, "-");
            helper.setTextColor(R.id.tv_9, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(1).getDay6().flag == 0) {
            //可约
            helper.setText(R.id.tv_10, "可约");
            helper.setTextColor(R.id.tv_10, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay6().flag == -1) {
            //已满
            helper.setText(R.id.tv_10, "已满");
            helper.setTextColor(R.id.tv_10, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_10, "-");
            helper.setTextColor(R.id.tv_10, context.getResources().getColor(R.color.text_color_gray));
        }
        if (details.get(1).getDay7().flag == 0) {
            //可约
            helper.setText(R.id.tv_11, "可约");
            helper.setTextColor(R.id.tv_11, context.getResources().getColor(R.color.color_blue));
        } else if (details.get(1).getDay7().flag == -1) {
            //已满
            helper.setText(R.id.tv_11, "已满");
            helper.setTextColor(R.id.tv_11, context.getResources().getColor(R.color.color_red));
        } else {
            //休息
            helper.setText(R.id.tv_11, "-");
            helper.setTextColor(R.id.tv_11, context.getResources().getColor(R.color.text_color_gray));
        }


        // Fetched once per bind and shared by all fourteen listeners; column k (0 to 6) takes
        // dateList.get(k), so a tap fails unless the list holds at least seven entries.
        List<String> dateList = UItils.get8date();
        // The lambda captures this bind's details, item and dateList; the next bind of this view
        // replaces it, so a recycled row never books the previous doctor.
        helper.getView(R.id.tv_1).setOnClickListener(view -> {
            // The cell's text is compared rather than the flag: it was set from the flag in this
            // same bind, so "可约" appears exactly when the flag was 0.
            if (((TextView) helper.getView(R.id.tv_1)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                // Worked case for the first morning cell: DoctorId from details.get(0), Identify
                // "AM", the whole bean as "item", asrowid from getAsrowid(index 0) which reads
                // getDay1, and Date from dateList.get(0).
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 0)).putExtra("Date", dateList.get(0)));
            }
        });

        helper.getView(R.id.tv_2).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_2)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 1)).putExtra("Date", dateList.get(1)));
            }
        });

        helper.getView(R.id.tv_3).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_3)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 2)).putExtra("Date", dateList.get(2)));
            }
        });

        helper.getView(R.id.tv_4).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_4)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 3)).putExtra("Date", dateList.get(3)));
            }
        });

        // tv_15 is the fifth morning column, so it passes index 4: getAsrowid reads getDay5 and
        // the date is dateList.get(4).
        helper.getView(R.id.tv_15).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_15)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 4)).putExtra("Date", dateList.get(4)));
            }
        });

        helper.getView(R.id.tv_16).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_16)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 5)).putExtra("Date", dateList.get(5)));
            }
        });

        // Last morning column: index 6, which reads getDay7 and dateList.get(6).
        helper.getView(R.id.tv_17).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_17)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(0).getUserId()).putExtra("Identify", "AM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(0), 6)).putExtra("Date", dateList.get(6)));
            }
        });


        // The afternoon listeners mirror the morning ones but take doctor id and asrowid from
        // details.get(1) and send Identify "PM"; tv_5 pairs with index 0 and tv_11 with index 6.
        helper.getView(R.id.tv_5).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_5)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 0)).putExtra("Date", dateList.get(0)));
            }
        });


        helper.getView(R.id.tv_6).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_6)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 1)).putExtra("Date", dateList.get(1)));
            }
        });

        helper.getView(R.id.tv_7).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_7)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 2)).putExtra("Date", dateList.get(2)));
            }
        });

        helper.getView(R.id.tv_8).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_8)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 3)).putExtra("Date", dateList.get(3)));
            }
        });

        // tv_9 is the fifth afternoon column, so index 4 selects getDay5 and dateList.get(4), the
        // same date as tv_15 in the morning row.
        helper.getView(R.id.tv_9).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_9)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 4)).putExtra("Date", dateList.get(4)));
            }
        });

        helper.getView(R.id.tv_10).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_10)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 5)).putExtra("Date", dateList.get(5)));
            }
        });


        // Final afternoon column: index 6 gives getDay7's asrowid and dateList.get(6).
        helper.getView(R.id.tv_11).setOnClickListener(view -> {
            if (((TextView) helper.getView(R.id.tv_11)).getText().equals("可约") && selectedIndex == 0) { // 表示 有号 且为一周内工作表
                context.startActivity(new Intent(context, WorkListTimeActivity.class).putExtra("DoctorId", details.get(1).getUserId()).putExtra("Identify", "PM").putExtra("item", item)
                        .putExtra("asrowid", getAsrowid(details.get(1), 6)).putExtra("Date", dateList.get(6)));
            }
        });


    }

    /**
     * Turns a zero-based column index into the one-based day getter: 0 reads getDay1 and 6 reads
     * getDay7. It runs only when a bookable cell is tapped, so it reads the detail entry captured
     * by that listener at tap time.
     */
    private String getAsrowid(VisitsWorkBean.DetailBean detailBean, int index) {
        String asrowid = "";

        // Every call site passes 0 to 6; an index outside that range matches no case and returns
        // the initial value unchanged.
        switch (index) {
            case 0:
                asrowid = detailBean.getDay1().getAsrowid();
                break;
            case 1:
                asrowid = detailBean.getDay2().getAsrowid();
                break;
            case 2:
                asrowid = detailBean.getDay3().getAsrowid();
                break;
            case 3:
                asrowid = detailBean.getDay4().getAsrowid();
                break;
            case 4:
                asrowid = detailBean.getDay5().getAsrowid();
                break;
            case 5:
                asrowid = detailBean.getDay6().getAsrowid();
                break;
            case 6:
                asrowid = detailBean.getDay7().getAsrowid();
                break;
        }

        return asrowid;
    }

}
