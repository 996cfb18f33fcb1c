package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.FamilyRelationBean;
import com.hospital.orthopedics.utils.UItils;

import java.util.List;

/**
 * 选择关系：关系头像 + 名称
 */
public class ChoiceAdpter extends BaseAdapter {
    private Context context;
    private List<FamilyRelationBean> list;

    public ChoiceAdpter(Context context, List<FamilyRelationBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<FamilyRelationBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, parent, false);
        }
        String relation = list.get(position).getRelation();
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(UItils.getPhoto(relation));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(relation);
        return convertView;
    }
}
