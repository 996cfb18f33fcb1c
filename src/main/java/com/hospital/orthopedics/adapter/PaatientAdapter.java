/*
 * Binds one exam department per row, showing its name, summary, doctor and review date. A nested
 * vertical list inside the row is filled with that department's exam items through
 * ReportLiftAdapter4.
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

public class PaatientAdapter extends CommonRecyclerAdapter<PeisPatientBean.PeisPatientExamDepartModelBeanX> {
    public int pos = 0;
    private Context context;

    public PaatientAdapter(Context context) {
        super(context, R.layout.item_list_new);
        this.context = context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, PeisPatientBean.PeisPatientExamDepartModelBeanX item, int position) {

        helper.setText(R.id.tv_Depart_Name, item.getDepart_Name_R());
        helper.setText(R.id.tv_DepartSummary, item.getDepartSummary());
        helper.setText(R.id.tv_DepartDoctor_Name, "医师：" + item.getDepartDoctor_Name_R());
        helper.setText(R.id.tv_LastTypistTime, "审核日期：" + item.getLastTypistTime());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView_t);

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous department's items.
        ReportLiftAdapter4 adapter = new ReportLiftAdapter4(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Items are added after the adapter is attached, so the nested list is filled through that
        // attached adapter.
        adapter.addAll(item.getPeisPatientExamItemModel());

    }
}
