// Stand-in for Android-PickerView 4.1's TimePickerView (not served here): a dialog with one wheel per shown field (year, month,
// day, hour, minute, second) kept inside the date range; "确定" reports the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mDialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = text(bar, builder.cancelText, builder.cancelColor, builder.subCalSize, 0);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        text(bar, builder.titleText, 0xFF000000, builder.titleSize, 1);
        TextView submit = text(bar, builder.submitText, builder.submitColor, builder.subCalSize, 0);
        submit.setOnClickListener(v -> {
            // Passes the submit button as v, whereas the library passes the view given to
            // show(View), which is null after a plain show().
            builder.listener.onTimeSelect(mDate.getTime(), v);
            mDialog.dismiss();
        });
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            int field = FIELDS[i];
            String label = builder.labels[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                int day = mDate.get(Calendar.DAY_OF_MONTH);
                mDate.set(Calendar.DAY_OF_MONTH, 1);
                mDate.set(field, newValue);
                if (field != Calendar.DAY_OF_MONTH) {
                    mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                update();
            });
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(wheels);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        // This is always a Dialog, only moved to the bottom here; in non-dialog mode the library
        // adds the picker to the activity's decor view instead of opening a dialog.
        if (!builder.dialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private TextView text(LinearLayout bar, String text, int color, int size, int weight) {
        TextView view = new TextView(bar.getContext());
        int padding = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        update();
    }

    public void show() {
        mDialog.show();
    }

    /** 把日期限制在起止范围内，再让各滚轮显示它 */
    private void update() {
        if (mBuilder.startDate != null && mDate.before(mBuilder.startDate)) {
            mDate.setTimeInMillis(mBuilder.startDate.getTimeInMillis());
        }
        if (mBuilder.endDate != null && mDate.after(mBuilder.endDate)) {
            mDate.setTimeInMillis(mBuilder.endDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            if (FIELDS[i] == Calendar.YEAR) {
                wheel.setMinValue(mBuilder.startDate != null ? mBuilder.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(mBuilder.endDate != null ? mBuilder.endDate.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(mDate.getActualMinimum(FIELDS[i]));
                wheel.setMaxValue(mDate.getActualMaximum(FIELDS[i]));
            }
            wheel.setValue(mDate.get(FIELDS[i]));
            wheel.setWrapSelectorWheel(mBuilder.cyclic);
        }
    }
}
