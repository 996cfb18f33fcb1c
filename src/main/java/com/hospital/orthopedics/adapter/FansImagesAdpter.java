/*
 * Image grid for film photos, where each cell's root view is an ImageView filled from the photo
 * address.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DiagnosticLogoutDetailBean;
import com.hospital.orthopedics.utils.ImageUtil;

import java.util.List;

/**
 * 片子图片网格
 */
public class FansImagesAdpter extends GridAdapter<DiagnosticLogoutDetailBean.PhotoListBean> {

    public FansImagesAdpter(Context context, List<DiagnosticLogoutDetailBean.PhotoListBean> list) {
        super(context, list, R.layout.item_grid_image);
    }

    @Override
    protected void fill(View view, int position) {
        // The inflated root is cast directly, so item_grid_image must have an ImageView as its
        // root.
        ImageUtil.setImage((ImageView) view, list.get(position).getPhoto());
    }
}
