/*
 * Shows a work-time schedule as an expandable list. Each group is one entry of the bean's period
 * list, titled by its area. Each group has a single child row holding a grid of that entry's time
 * periods as buttons. The grid colours each button from the period's flag and from the period last
 * stored under the "time" key through SPUtil. A tap stores the new period there and reports it to
 * the OnItemClickWorkTimeListener given to the constructor. After setBean swaps the data, the
 * owner calls notifyDataSetChanged to redraw.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.VisitsWorkTime1Bean;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.view.MyGridView;

import java.util.ArrayList;

public class ExpandListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private View view;
    /**
     * Source of every group and grid; all lookups index its period list by group position, so the
     * bean itself must not be null.
     */
    private VisitsWorkTime1Bean bean;
    public ExpandListViewAdapter(Context context, VisitsWorkTime1Bean bean, OnItemClickWorkTimeListener onItemClickListener){
        this.context = context;
        this.bean = bean;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes the periods of a newer answer, as a refresh brings them; notifyDataSetChanged then
     * redraws the groups from it.
     */
    public void setBean(VisitsWorkTime1Bean bean) {
        this.bean = bean;
    }
    @Override
    public int getGroupCount() {
        // A null period list counts as zero groups. getGroup, getChild and the view methods index
        // the list directly and assume it is present.
        return bean.getPeriodList()==null?0:bean.getPeriodList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: that single child row carries a grid with all of the group's
        // periods, instead of one row per period.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return  bean.getPeriodList().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Since childPosition is always 0, this returns the group's first period.
        return bean.getPeriodList().get(groupPosition).getPeriod().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the group and child indexes themselves, so they hold only while the period list
        // keeps its order.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_expand_group, parent, false);
            groupViewHolder.checkBox = convertView.findViewById(R.id.checkbox);
            groupViewHolder.tv_workTime = convertView.findViewById(R.id.tv_work_time);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        //绑定数据

        groupViewHolder.tv_workTime.setText(bean.getPeriodList().get(groupPosition).getArea());
        // Tapping the checkbox toggles the group using the isExpanded value passed to this bind.
        // parent is cast to ExpandableListView, so the adapter must be set on one.
        groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child, parent, false);
            childViewHolder.gridView = convertView.findViewById(R.id.gv_work_time);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //绑定数据
        childViewHolder.gridView.setAdapter(new GridViewAdapter(bean.getPeriodList().get(groupPosition).getPeriod()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    static class GroupViewHolder {
        CheckBox checkBox;
        TextView tv_workTime;
    }

    static class ChildViewHolder {
        MyGridView gridView;
    }
    /**
     * Receives each tapped period; the grid calls it on every tap without a null check, so the
     * constructor must be given one.
     */
    public OnItemClickWorkTimeListener onItemClickListener;
    public interface OnItemClickWorkTimeListener{
        void onItemClick(VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO period);
    }
    class GridViewAdapter extends BaseAdapter {
        /**
         * Replaced by the constructor's list, which is kept as given, not copied.
         */
        private ArrayList<VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO> data = new ArrayList<>();
        /**
         * Index of the last tapped button, -1 before any tap. It is set by setPos and read through
         * getSelectPos, while the highlight itself is decided by the stored time string.
         */
        public int pos = -1;

        public GridViewAdapter(ArrayList<VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the period; code that needs the period reads data
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_worktime, parent, false);
                holder.bt_time = convertView.findViewById(R.id.bt_work_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions past the list get a view returned without new text or a listener.
            if(data.size() > position){
                holder.bt_time.setText(data.get(position).getPeriod());
                // A button whose period text equals the stored "time" value is drawn as selected
                // (white text, filled background), whatever its flag. This branch sets only colour
                // and background.
                if (SPUtil.getString("time")!=null && SPUtil.getString("time").equals(data.get(position).getPeriod())){
                    holder.bt_time.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    holder.bt_time.setBackground(context.getResources().getDrawable(R.drawable.bt_bg_worktime));
                }else {
                    // Flag 1 means bookable: blue text, enabled and clickable. Any other flag
                    // greys the button out and disables it, so it takes no taps. Both branches set
                    // the enabled state because the view may be recycled from a button of the
                    // other kind.
                    if (data.get(position).getFlag() != 1) {
                        holder.bt_time.setBackground(context.getResources().getDrawable(R.drawable.bt_bg_worktime2));
                        holder.bt_time.setTextColor(context.getResources().getColor(R.color.color_text_color));
                        holder.bt_time.setEnabled(false);
                        holder.bt_time.setClickable(false);
                    } else {
                        holder.bt_time.setBackground(context.getResources().getDrawable(R.drawable.bt_bg_worktime1));
                        holder.bt_time.setTextColor(context.getResources().getColor(R.color.color_blue));
                        holder.bt_time.setEnabled(true);
                        holder.bt_time.setClickable(true);
                    }
                }
                // Order on tap: remember the index and request a redraw, report the period to the
                // listener, then store its text under "time", the key the highlight check reads.
                // Example: tapping "08:00-09:00" saves that string, so on a later draw that button
                // matches and shows as selected.
                holder.bt_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选中项
                        setPos(position);
                        onItemClickListener.onItemClick(data.get(position));
                        SPUtil.put("time", data.get(position).getPeriod());
                    }
                });

            }
            return convertView;
        }

        private void setPos(int pos) {
            this.pos = pos;
            // notifyDataSetChanged makes the grid redraw after the index changes.
            notifyDataSetChanged();
        }
        public int getSelectPos() {
            return pos;
        }

        class ViewHolder {
            Button bt_time;
        }

    }
}
