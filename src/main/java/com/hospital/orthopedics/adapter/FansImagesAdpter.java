package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DiagnosticLogoutDetailBean;
import com.hospital.orthopedics.utils.ImageUtil;

import java.util.List;

/**
 * 片子图片网格
 */
public class FansImagesAdpter extends BaseAdapter {
    private Context context;
    private List<DiagnosticLogoutDetailBean.PhotoListBean> list;

    public FansImagesAdpter(Context context, List<DiagnosticLogoutDetailBean.PhotoListBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        }
        ImageUtil.setImage((ImageView) convertView, list.get(position).getPhoto());
        return convertView;
    }
}
