/*
 * Feeds a ListView of doctors. Each row shows the doctor's photo, name, staff nature and
 * profession, an online status, a count of patients helped, and the doctor's labels laid out as
 * chips in a flow layout. Rows are recycled through a ViewHolder kept in the view tag, so each
 * bind sets again the state it shows instead of relying on what the previous doctor left.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.view.FlowLayout;
import com.hospital.orthopedics.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义listview的adapter
 */

public class HomeAdpter2 extends BaseAdapter {

    private Context context;
    private List<DepartmentDoctorListBean.DetailBean> beanList;
    private LayoutInflater inflater;

    /**
     * beanList is kept as given and read directly by getCount and getView, so it must not be null,
     * and changes to it show after notifyDataSetChanged.
     */
    public HomeAdpter2(Context context, List<DepartmentDoctorListBean.DetailBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's layout attributes from XML are not applied;
            // the list supplies its own layout params.
            convertView = inflater.inflate(R.layout.item_list_home_doctor, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.iv_doctor = convertView.findViewById(R.id.iv_doctor);
            holder.tv_position = convertView.findViewById(R.id.tv_position);
            holder.tv_doctor = convertView.findViewById(R.id.tv_doctor);
            holder.tv_job = convertView.findViewById(R.id.tv_job);
            holder.tv_help = convertView.findViewById(R.id.tv_help);
            holder.ll_job = convertView.findViewById(R.id.ll_job);
            holder.tv_job2 = convertView.findViewById(R.id.tv_job2);
            holder.tv_job3 = convertView.findViewById(R.id.tv_job3);
            holder.tv_job4 = convertView.findViewById(R.id.tv_job4);
            holder.rv = convertView.findViewById(R.id.recyclerView);
            holder.flowLayout = convertView.findViewById(R.id.flow);
            holder.rlDoctor = convertView.findViewById(R.id.rl_doctor);
            holder.tvOnlineStatus = convertView.findViewById(R.id.tv_online_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        DepartmentDoctorListBean.DetailBean doctorListBean = beanList.get(position);
        ImageUtil.setImage(holder.iv_doctor, doctorListBean.getPhoto());
        holder.tv_name.setText(doctorListBean.getRealName());
        holder.tv_position.setText(doctorListBean.StaffNature);
        if (TextUtils.isEmpty(doctorListBean.getTitle())) {

        }
        // IsOnline equal to 1 dims the whole doctor block to 60% opacity, disables the status view
        // and labels it 离线. Any other value restores full opacity, enables it and labels it 在线.
        // Both branches set all three, so a recycled row carries no state over.
        if (doctorListBean.IsOnline == 1) {
            holder.rlDoctor.setAlpha(0.6f);
            holder.tvOnlineStatus.setEnabled(false);
            holder.tvOnlineStatus.setText("离线");
        } else {
            holder.rlDoctor.setAlpha(1);
            holder.tvOnlineStatus.setEnabled(true);
            holder.tvOnlineStatus.setText("在线");
        }
        holder.tv_doctor.setText(doctorListBean.getProfession());


        // A new HomeDoctorLabelAdapter is attached on every bind and no items are added to it
        // here. The labels are shown through the flow layout below.
        HomeDoctorLabelAdapter homeDoctorLabelAdapter = new HomeDoctorLabelAdapter(context);
        holder.rv.setItemAnimator(new DefaultItemAnimator());
        holder.rv.setAdapter(homeDoctorLabelAdapter);
        // Labels are split on the full-width comma when the string contains one, otherwise on the
        // ASCII comma. Example: "A，B,C" splits into "A" and "B,C"; "A,B" gives two chips; "A"
        // alone gives one chip.
        if (!TextUtils.isEmpty(doctorListBean.Label)) {
            holder.flowLayout.setVisibility(View.VISIBLE);
            if (doctorListBean.Label.contains("，")) {
                List<String> list = Arrays.asList(doctorListBean.Label.split("，"));
                // One params object with 5 px margins on each side is shared by all chips of this
                // row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                if (holder.flowLayout != null) {
                    // Clearing first matters because the flow layout may come from a recycled row
                    // that still holds another doctor's chips.
                    holder.flowLayout.removeAllViews();
                }
                for (int i = 0; i < list.size(); i++) {
                    TextView view = (TextView) inflater.inflate(R.layout.layout_textview, null);
                    view.setText(list.get(i));
                    // Single line keeps a long label from wrapping inside its chip.
                    view.setSingleLine();
                    view.setLayoutParams(layoutParams);
                    holder.flowLayout.addView(view);
                }
            } else {
                List<String> list = Arrays.asList(doctorListBean.Label.split(","));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                if (holder.flowLayout != null) {
                    holder.flowLayout.removeAllViews();
                }
                for (int i = 0; i < list.size(); i++) {
                    TextView view = (TextView) inflater.inflate(R.layout.layout_textview, null);
                    view.setText(list.get(i));
                    view.setSingleLine();
                    view.setLayoutParams(layoutParams);
                    holder.flowLayout.addView(view);
                }
            }

        } else {
            // With no label the flow layout is only hidden; its old chips stay until a later bind
            // with labels clears them.
            holder.flowLayout.setVisibility(View.GONE);
        }

        holder.rv.setClickable(false);
        holder.rv.setPressed(false);
        holder.rv.setEnabled(false);

        // Reads as "served N patients online", where N is getHasHelpedNum.
        holder.tv_help.setText("在线服务患者" + doctorListBean.getHasHelpedNum() + "名");

        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;//名字
        private RoundImageView iv_doctor;//头像
        private TextView tv_position;
        private TextView tv_doctor;
        private TextView tv_job;
        private TextView tv_help;
        private TextView tv_job2, tv_job3, tv_job4;
        private LinearLayout ll_job;
        private RecyclerView rv;
        private FlowLayout flowLayout;
        private RelativeLayout rlDoctor;
        private TextView tvOnlineStatus;
    }
}
