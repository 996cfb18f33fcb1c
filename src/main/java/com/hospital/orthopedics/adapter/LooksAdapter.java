/*
 * Shows one image grid per photo-list item. Each bind builds a new FansImagesAdpter from the item,
 * cast to a raw List, and sets it on that row's grid view, so each row's grid gets an adapter
 * built from its own item.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DiagnosticLogoutDetailBean;
import com.hospital.orthopedics.view.MyGridView;

import java.util.List;

public class LooksAdapter extends CommonRecyclerAdapter<DiagnosticLogoutDetailBean.PhotoListBean> {
    private Context context;
    public LooksAdapter(Context context){
        super(context,R.layout.item_look_list);
        this.context = context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, DiagnosticLogoutDetailBean.PhotoListBean item, int position) {
        MyGridView gridView = helper.getView(R.id.rv_paitent_film);
        FansImagesAdpter fansImagesAdpter = new FansImagesAdpter(context, (List) item);
        gridView.setAdapter(fansImagesAdpter);
    }
}
