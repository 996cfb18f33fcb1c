package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.KeShiListBean;

import java.util.List;

/**
 * 科室网格
 */
public class OnLineVisitsAdpter extends BaseAdapter {
    private Context context;
    private List<KeShiListBean> list;

    public OnLineVisitsAdpter(Context context, List<KeShiListBean> list) {
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_text, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getDepartment());
        return convertView;
    }
}
