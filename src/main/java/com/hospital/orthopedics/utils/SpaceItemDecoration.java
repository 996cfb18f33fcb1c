/*
 * Gives every RecyclerView item the same fixed insets on all four sides.
 */
package com.hospital.orthopedics.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView条目间距（上、右、下、左）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int top, right, bottom, left;

    public SpaceItemDecoration(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, unlike the constructor's top, right, bottom,
        // left order.
        outRect.set(left, top, right, bottom);
    }
}
