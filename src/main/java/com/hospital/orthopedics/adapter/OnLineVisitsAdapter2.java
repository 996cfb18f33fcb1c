/*
 * Shows a doctor row using the online-visit layout, with title, specialty and help count. The
 * button shows the order Status text.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class OnLineVisitsAdapter2 extends CommonRecyclerAdapter<DepartmentDoctorListBean.DetailBean> {


    public OnLineVisitsAdapter2(Context context) {
        super(context, R.layout.item_list_online_visits);

    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, DepartmentDoctorListBean.DetailBean item, int position) {

        ImageUtil.setImage(helper.getView(R.id.iv_doctor), item.getPhoto());
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_position, item.getTitle());
        helper.setText(R.id.tv_doctor, "擅长: " + item.getProfession());
        helper.setText(R.id.sb_code, item.Status);
        helper.setText(R.id.tv_help_num, "已帮助:" + item.getHasHelpedNum() + "人");

        // Only rows whose Status is exactly "待付款" get a click listener on the button.
        if (item.Status.equals("待付款")) {
            helper.getView(R.id.sb_code).setOnClickListener(v -> {

            });
        }
    }
}
