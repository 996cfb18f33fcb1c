/*
 * Grid adapter that shows each family relation as an icon with its name under it, on top of
 * GridAdapter's view reuse.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.FamilyRelationBean;
import com.hospital.orthopedics.utils.UItils;

import java.util.List;

/**
 * 选择关系：关系头像 + 名称
 */
public class ChoiceAdpter extends GridAdapter<FamilyRelationBean> {

    public ChoiceAdpter(Context context, List<FamilyRelationBean> list) {
        super(context, list, R.layout.item_grid_icon);
    }

    /**
     * Only swaps the list reference and does not notify observers, so the caller must refresh the
     * grid to show the new data.
     */
    public void setData(List<FamilyRelationBean> list) {
        this.list = list;
    }

    @Override
    protected void fill(View view, int position) {
        // The same relation text picks the icon through UItils.getPhoto and is also shown as the
        // label.
        String relation = list.get(position).getRelation();
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(UItils.getPhoto(relation));
        ((TextView) view.findViewById(R.id.tv_name)).setText(relation);
    }
}
