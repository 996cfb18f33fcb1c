/*
 * Binds one doctor per row into an appointment grid of eight cells. tv_1 to tv_4 read slot flags
 * from detail entry 0 and send Identify "AM" when clicked, while tv_5 to tv_8 read entry 1 and
 * send "PM". selectedIndex picks the days shown: 0 shows days 1 to 4, and any other value shows
 * days 5 to 7. Each flag becomes "预约" in blue, "已满" in red, or "-". Clicking a cell whose text is
 * "预约" starts WorkListTimeActivity with the doctor, the half of the day and a date chosen from
 * UItils.get8date() by column and selectedIndex.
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

import java.util.List;

public class WorkListAdapter extends CommonRecyclerAdapter<VisitsWorkBean> {
    /**
     * Kept as the concrete activity type rather than a plain Context; it supplies getResources()
     * for the cell colours and startActivity() for every booking click.
     */
    private OnLineVisitsWorkInfoActivity context;
    /**
     * 0 selects days 1 to 4 and any other value selects days 5 to 7; it starts at 0, the Java
     * default for an int field. The click lambdas read this field at click time, not at bind time.
     */
    private int selectedIndex;

    /**
     * notifyDataSetChanged re-binds all rows so cell texts follow the new half; without it, rows
     * would keep the old half's texts while clicks, which read the field live, would already use
     * the new half's dates.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * The context must be an OnLineVisitsWorkInfoActivity; any other Context makes this cast throw
     * ClassCastException at construction.
     */
    public WorkListAdapter(Context context) {
        super(context, R.layout.item_work_list);
        this.context = (OnLineVisitsWorkInfoActivity) context;
    }

    /**
     * Every path through this method writes all eight cell texts, so no text from a recycled row
     * survives a bind.
     */
    @Override
    public void onUpdate(BaseAdapterHelper helper, VisitsWorkBean item, int position) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_title, item.getTitle());
        // A null detail list throws at size(). An empty list takes the early return, and a
        // non-empty list must hold at least two entries because the cells read detail.get(1).
        List<VisitsWorkBean.DetailBean> detail = item.getDetail();
        // With an empty detail list every cell shows "-", so a recycled row keeps no "预约" of the
        // previous doctor and its old click listeners book nothing.
        if (detail.size() == 0) {
            for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8}) {
                helper.setText(id, "-");
            }
            // Returning here also skips UItils.get8date() and the listener setup, so an empty row
            // does no date lookup.
            return;
        }
        // detail(0) holds the morning slots, detail(1) the afternoon slots
        if (selectedIndex == 0) {
            // Each cell maps its slot's flag the same way: 0 gives "预约" in color_blue, -1 gives
            // "已满" in color_red, and any other value gives "-" with no colour set. For example,
            // detail.get(0).getDay1().flag == -1 makes tv_1 read "已满" in red.
            if (detail.get(0).getDay1().flag == 0) {
                helper.setText(R.id.tv_1, "预约");
                helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay1().flag == -1) {
                helper.setText(R.id.tv_1, "已满");
                helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_red));
            } else {
                // A "-" cell, like a "已满" cell, cannot start a booking, because the listeners
                // below act only on the text "预约".
                helper.setText(R.id.tv_1, "-");
            }
            // tv_2, tv_3 and tv_4 repeat the mapping for days 2, 3 and 4 of the same detail entry.
            if (detail.get(0).getDay2().flag == 0) {
                helper.setText(R.id.tv_2, "预约");
                helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay2().flag == -1) {
                helper.setText(R.id.tv_2, "已满");
                helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_2, "-");
            }
            if (detail.get(0).getDay3().flag == 0) {
                helper.setText(R.id.tv_3, "预约");
                helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay3().flag == -1) {
                helper.setText(R.id.tv_3, "已满");
                helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_3, "-");
            }
            if (detail.get(0).getDay4().flag == 0) {
                helper.setText(R.id.tv_4, "预约");
                helper.setTextColor(R.id.tv_4, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay4().flag == -1) {
                helper.setText(R.id.tv_4, "已满");
                helper.setTextColor(R.id.tv_4, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_4, "-");
            }

            // tv_5 to tv_8 take the same four days from detail.get(1); this is where a detail list
            // with only one entry throws IndexOutOfBoundsException.
            if (detail.get(1).getDay1().flag == 0) {
                helper.setText(R.id.tv_5, "预约");
                helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay1().flag == -1) {
                helper.setText(R.id.tv_5, "已满");
                helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_5, "-");
            }
            if (detail.get(1).getDay2().flag == 0) {
                helper.setText(R.id.tv_6, "预约");
                helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay2().flag == -1) {
                helper.setText(R.id.tv_6, "已满");
                helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_6, "-");
            }
            if (detail.get(1).getDay3().flag == 0) {
                helper.setText(R.id.tv_7, "预约");
                helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay3().flag == -1) {
                helper.setText(R.id.tv_7, "已满");
                helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_7, "-");
            }
            if (detail.get(1).getDay4().flag == 0) {
                helper.setText(R.id.tv_8, "预约");
                helper.setTextColor(R.id.tv_8, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay4().flag == -1) {
                helper.setText(R.id.tv_8, "已满");
                helper.setTextColor(R.id.tv_8, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_8, "-");
            }
        } else {
            // In this half tv_4 and tv_8 are the eighth day, which the detail does not hold (getDay1
            // to getDay7 only): they show "-".
            if (detail.get(0).getDay5().flag == 0) {
                helper.setText(R.id.tv_1, "预约");
                helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay5().flag == -1) {
                helper.setText(R.id.tv_1, "已满");
                helper.setTextColor(R.id.tv_1, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_1, "-");
            }
            // The columns shift by four days here: tv_1, tv_2 and tv_3 show getDay5, getDay6 and
            // getDay7. For example, selectedIndex 1 and detail.get(0).getDay6().flag == 0 give
            // tv_2 the text "预约".
            if (detail.get(0).getDay6().flag == 0) {
                helper.setText(R.id.tv_2, "预约");
                helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay6().flag == -1) {
                helper.setText(R.id.tv_2, "已满");
                helper.setTextColor(R.id.tv_2, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_2, "-");
            }
            if (detail.get(0).getDay7().flag == 0) {
                helper.setText(R.id.tv_3, "预约");
                helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(0).getDay7().flag == -1) {
                helper.setText(R.id.tv_3, "已满");
                helper.setTextColor(R.id.tv_3, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_3, "-");
            }
            // The text is written unconditionally, which replaces any "预约" a recycled view still
            // carries and keeps this cell's listener inert.
            helper.setText(R.id.tv_4, "-");
            // The lower cells repeat days 5 to 7, read from detail.get(1).
            if (detail.get(1).getDay5().flag == 0) {
                helper.setText(R.id.tv_5, "预约");
                helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay5().flag == -1) {
                helper.setText(R.id.tv_5, "已满");
                helper.setTextColor(R.id.tv_5, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_5, "-");
            }
            if (detail.get(1).getDay6().flag == 0) {
                helper.setText(R.id.tv_6, "预约");
                helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay6().flag == -1) {
                helper.setText(R.id.tv_6, "已满");
                helper.setTextColor(R.id.tv_6, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_6, "-");
            }
            if (detail.get(1).getDay7().flag == 0) {
                helper.setText(R.id.tv_7, "预约");
                helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_blue));
            } else if (detail.get(1).getDay7().flag == -1) {
                helper.setText(R.id.tv_7, "已满");
                helper.setTextColor(R.id.tv_7, context.getResources().getColor(R.color.color_red));
            } else {
                helper.setText(R.id.tv_7, "-");
            }
            // Written unconditionally for the same reason as tv_4 above.
            helper.setText(R.id.tv_8, "-");
        }
        // The list is fetched once per bind and captured by all eight lambdas, so a click uses the
        // dates computed at bind time. The lambdas index it from 0 to 7, so it needs eight entries
        // for those reads.
        List<String> dateList = UItils.get8date();
        // A non-empty bind replaces each cell's previous listener, so the listener always works
        // with this binding's item and dateList.
        helper.getView(R.id.tv_1).setOnClickListener(v -> {
            // The gate is the cell's current text, not the flag: only a cell reading "预约" starts
            // WorkListTimeActivity.
            if (((TextView) helper.getView(R.id.tv_1)).getText().equals("预约")) {
                // selectedIndex is read when the cell is clicked; because setSelectedIndex
                // re-binds rows, it matches the half that set the cell's text.
                if (selectedIndex == 0) {
                    // DoctorId is the bean's id, and Identify is "AM" for tv_1 to tv_4 and "PM"
                    // for tv_5 to tv_8. The whole VisitsWorkBean travels as "item", so it must be
                    // Serializable or Parcelable for putExtra to accept it.
                    context.startActivity(
                            new Intent(context, WorkListTimeActivity.class)
                                    .putExtra("DoctorId", item.getId())
                                    .putExtra("Identify", "AM")
                                    .putExtra("item", item)
                                    .putExtra("Date", dateList.get(0))

                    );

                } else {
                    // For the later days the date is dateList.get(4), four entries past the
                    // first half.
                    context.startActivity(
                            new Intent(context, WorkListTimeActivity.class).
                                    putExtra("DoctorId", item.getId())
                                    .putExtra("Identify", "AM")
                                    .putExtra("item", item)
                                    .putExtra("Date", dateList.get(4))
                    );
                }

            }
        });
        // Column n (1 to 4) uses dateList.get(n - 1) in the first half and dateList.get(n + 3) in
        // the second, so tv_2 sends index 1 or index 5.
        helper.getView(R.id.tv_2).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_2)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(1)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(5)));
                }

            }
        });
        helper.getView(R.id.tv_3).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_3)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(2)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(6)));
                }

            }
        });
        helper.getView(R.id.tv_4).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_4)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(3)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "AM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(7)));
                }

            }
        });
        // tv_5 to tv_8 reuse the date indexes of tv_1 to tv_4 but send Identify "PM". For example,
        // tv_7 with selectedIndex 1 sends dateList.get(6) and "PM".
        helper.getView(R.id.tv_5).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_5)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(0)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(4)));
                }

            }
        });
        helper.getView(R.id.tv_6).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_6)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(1)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(5)));
                }

            }
        });
        helper.getView(R.id.tv_7).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_7)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(2)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(6)));
                }

            }
        });
        // The last of the eight handlers; all eight share the same text gate and differ only in
        // the AM/PM value and the date index.
        helper.getView(R.id.tv_8).setOnClickListener(v -> {
            if (((TextView) helper.getView(R.id.tv_8)).getText().equals("预约")) {
                if (selectedIndex == 0) {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(3)));
                } else {
                    context.startActivity(new Intent(context, WorkListTimeActivity.class)
                            .putExtra("DoctorId", item.getId())
                            .putExtra("Identify", "PM")
                            .putExtra("item", item)
                            .putExtra("Date", dateList.get(7)));
                }

            }
        });


    }
}
