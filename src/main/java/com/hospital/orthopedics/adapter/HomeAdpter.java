package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hospital.orthopedics.R;

import java.util.List;

/**
 * 首页八宫格菜单，位置0~7与HomeFragment的点击一一对应
 */
public class HomeAdpter extends BaseAdapter {
    private static final String[] NAMES = {"智能导诊", "报告查询", "门诊缴费", "住院预交", "费用查询", "便民服务", "医院导航", "院内导航"};
    private static final int[] ICONS = {android.R.drawable.ic_menu_help, android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_save, android.R.drawable.ic_menu_search,
            android.R.drawable.ic_menu_more, android.R.drawable.ic_menu_mapmode, android.R.drawable.ic_menu_directions};
    private Context context;
    private List<String> list;

    public HomeAdpter(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(ICONS[position]);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(NAMES[position]);
        return convertView;
    }
}
