/*
 * Text-only grid for the choices in a drop-down popup, one string per cell.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hospital.orthopedics.R;

import java.util.List;

/**
 * 下拉弹窗里的选项网格
 */
public class GirdDropDownAdpter extends GridAdapter<String> {

    public GirdDropDownAdpter(Context context, List<String> list) {
        super(context, list, R.layout.item_grid_text);
    }

    /**
     * Casts the cell root to TextView, so item_grid_text's root must be a TextView.
     */
    @Override
    protected void fill(View view, int position) {
        ((TextView) view).setText(list.get(position));
    }
}
