/*
 * Shows one fee item per row by name. Inside the row, a nested list shows that fee item's exam
 * items through ReportLiftAdapter3, giving a two-level report.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.PeisPatientBean;

public class ReportLiftAdapter2 extends CommonRecyclerAdapter<PeisPatientBean.PeisPatientExamDepartModelBean.PeisPatientFeeItemModelBean> {

    private Context context;

    public ReportLiftAdapter2(Context context) {
        super(context, R.layout.item_list_report_top3);
        this.context = context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PeisPatientBean.PeisPatientExamDepartModelBean.PeisPatientFeeItemModelBean
            item, int position) {
        helper.setText(R.id.tv_Depart_Name, item.getExamFeeItem_Name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new inner adapter is attached on every bind, so the nested list holds only this fee
        // item's exam items even when the row view is recycled.
        ReportLiftAdapter3 adapter = new ReportLiftAdapter3(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.addAll(item.get_PeisPatientExamItemModel());
    }
}
