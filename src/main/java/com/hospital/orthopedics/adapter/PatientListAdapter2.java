/*
 * Shows a record row in the patient layout, with a department or organization name and the date
 * part of a timestamp.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.PatientListBean;

public class PatientListAdapter2 extends CommonRecyclerAdapter<PatientListBean> {

    public PatientListAdapter2(Context context) {
        super(context, R.layout.item_list_patient);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PatientListBean item, int position) {
        // Department is shown when it is non-empty. Otherwise Org_Name is shown.
        if (!TextUtils.isEmpty(item.Department)) {
            helper.setText(R.id.tv_name, item.Department);
        } else {
            helper.setText(R.id.tv_name, item.Org_Name);
        }
        // CreateDate is used only when it contains a space, and only the text before the first
        // space is kept, so a date-time shows just its date. Otherwise DateCreated is split the
        // same way.
        if (!TextUtils.isEmpty(item.CreateDate) && item.CreateDate.contains(" ")) {
            helper.setText(R.id.tv_department, item.CreateDate.split(" ")[0]);
        } else {
            helper.setText(R.id.tv_department, item.DateCreated.split(" ")[0]);

        }
    }
}
