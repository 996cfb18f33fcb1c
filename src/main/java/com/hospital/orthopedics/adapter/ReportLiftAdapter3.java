/*
 * Binds one exam item per row of the nested report list: name, numeric value, lab flag and
 * reference range. These fill four text views of a row layout that ReportRightAdapter also uses.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.PeisPatientBean;

public class ReportLiftAdapter3 extends CommonRecyclerAdapter<PeisPatientBean.PeisPatientExamDepartModelBean.PeisPatientFeeItemModelBean.PeisPatientExamItemModelBean> {


    public ReportLiftAdapter3(Context context) {
        super(context, R.layout.item_list_report_top2);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PeisPatientBean.PeisPatientExamDepartModelBean.PeisPatientFeeItemModelBean.PeisPatientExamItemModelBean item, int position) {
        helper.setText(R.id.tv, item.getExamItem_Name_R());
        helper.setText(R.id.tv_Result, item.getExamItemValuesNumber());
        helper.setText(R.id.tv_Mark, item.getLabItemFlag());
        helper.setText(R.id.tv_Abbreviations, item.getRefRange());
    }
}
