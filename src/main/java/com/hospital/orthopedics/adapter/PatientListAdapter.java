/*
 * Shows one patient per row: real name, sex and ID card, placed in the layout's name, doctor and
 * department text views.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.PatientListBean;

public class PatientListAdapter extends CommonRecyclerAdapter<PatientListBean> {


    public PatientListAdapter(Context context) {
        super(context, R.layout.item_list_patient);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PatientListBean item, int position) {
        helper.setText(R.id.tv_name, item.getRealName());
        // The sex value goes into the view with id tv_doctor, so view ids here do not describe
        // their content.
        helper.setText(R.id.tv_doctor, item.getSex());
        helper.setText(R.id.tv_department, item.getIdCard());
    }
}
