/*
 * Binds the innermost rows under an exam department: the exam item's name and its text value.
 * PaatientAdapter creates one instance for each department row and fills it with that department's
 * items.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.PeisPatientBean;

public class ReportLiftAdapter4 extends CommonRecyclerAdapter<PeisPatientBean.PeisPatientExamDepartModelBeanX.PeisPatientExamItemModelBeanX> {


    public ReportLiftAdapter4(Context context) {
        super(context, R.layout.item_list_report_top4);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PeisPatientBean.PeisPatientExamDepartModelBeanX.PeisPatientExamItemModelBeanX item, int position) {
        helper.setText(R.id.tv_ExamItem_Name, item.getExamItem_Name_R());
        helper.setText(R.id.tv_ExamItemValuesText, item.getExamItemValuesText());
    }
}
