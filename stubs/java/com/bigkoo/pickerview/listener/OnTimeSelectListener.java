// Stand-in for Android-PickerView 4.1's listener (not served here): told the date picked when the user confirms the time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
