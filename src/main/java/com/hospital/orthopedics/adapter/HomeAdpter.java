/*
 * Eight-item home menu whose icons and labels come from fixed arrays rather than from the list it
 * is given.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hospital.orthopedics.R;

import java.util.List;

/**
 * 首页八宫格菜单，位置0~7与HomeFragment的点击一一对应
 */
public class HomeAdpter extends GridAdapter<String> {
    /**
     * Labels and icons match by index, so position 2 shows the third label with ic_menu_edit, and
     * both arrays must keep the same order and length.
     */
    private static final String[] NAMES = {"智能导诊", "报告查询", "门诊缴费", "住院预交", "费用查询", "便民服务", "医院导航", "院内导航"};
    private static final int[] ICONS = {android.R.drawable.ic_menu_help, android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_save, android.R.drawable.ic_menu_search,
            android.R.drawable.ic_menu_more, android.R.drawable.ic_menu_mapmode, android.R.drawable.ic_menu_directions};

    /**
     * The list decides only getCount, and a list longer than eight makes fill index past the
     * arrays.
     */
    public HomeAdpter(Context context, List<String> list) {
        super(context, list, R.layout.item_grid_icon);
    }

    @Override
    protected void fill(View view, int position) {
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(ICONS[position]);
        ((TextView) view.findViewById(R.id.tv_name)).setText(NAMES[position]);
    }
}
