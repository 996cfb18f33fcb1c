/*
 * Binds inspection report details to the same row layout as the nested exam-item list. It sets
 * result, mark, reference and unit, and shows no project name.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.ReportInfoBean;

public class ReportRightAdapter extends CommonRecyclerAdapter<ReportInfoBean.InspectionReportDetailBean> {

    public ReportRightAdapter(Context context) {
        super(context, R.layout.item_list_report_top2);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ReportInfoBean.InspectionReportDetailBean item, int position) {

        helper.setText(R.id.tv_Result, item.getResult());
        helper.setText(R.id.tv_Mark, item.getMark());
        // As in ReportLiftAdapter, reference goes into tv_Abbreviations and unit into
        // tv_Reference.
        helper.setText(R.id.tv_Abbreviations, item.getReference());
        helper.setText(R.id.tv_Reference, item.getUnit());
    }
}
