/*
 * Base for the grid adapters: it holds the data list, inflates one layout per cell and reuses
 * cells, and subclasses only fill a cell.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * GridView的适配器：持有数据，每格加载layoutId，由子类填充
 */
public abstract class GridAdapter<T> extends BaseAdapter {
    private Context context;
    private int layoutId;
    protected List<T> list;

    public GridAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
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
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled cell, passing false so the parent does not
        // attach it twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // Runs for new and recycled cells alike, so fill must reset every view it touches.
        fill(convertView, position);
        return convertView;
    }

    /**
     * 填充第position格
     */
    protected abstract void fill(View view, int position);
}
