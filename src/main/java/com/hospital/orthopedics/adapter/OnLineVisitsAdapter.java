/*
 * Lists doctors available for online consultation, with photo, name, staff nature, office, help
 * count and rating. A doctor whose IsOnline equals 1 is drawn dimmed under the label "离线", and the
 * consult button does nothing for that row. For other doctors, the button first needs the
 * "welcome" preference flag. It then saves the doctor's department id and name and opens
 * ChatActivity for a one-to-one chat.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.content.Intent;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsInfoActivity;
import com.hospital.orthopedics.utils.DialogUtils;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class OnLineVisitsAdapter extends CommonRecyclerAdapter<DepartmentDoctorListBean.DetailBean> {

    /**
     * Set only when the adapter is built from an OnLineVisitsInfoActivity. It is used for the
     * login dialog and to start the chat.
     */
    private OnLineVisitsInfoActivity mContext;

    public OnLineVisitsAdapter(Context context) {
        super(context, R.layout.item_list_online_visits);
        if (context instanceof OnLineVisitsInfoActivity) {
            mContext = ((OnLineVisitsInfoActivity) context);
        }
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, DepartmentDoctorListBean.DetailBean item, int position) {

        ImageUtil.setImage(helper.getView(R.id.iv_doctor), item.getPhoto());
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_position, item.StaffNature);
        helper.setText(R.id.tv_doctor, item.getOfficeLocation());
        helper.setText(R.id.tv_help_num, "已帮助" + item.getHasHelpedNum() + "人");
        helper.setText(R.id.tv_hao, "好评率：" + item.getCurativeEffect() + "%");

        // The label, its enabled state and the row alpha all key off the same test, IsOnline == 1,
        // so they always agree.
        helper.setText(R.id.tv_online_status, item.IsOnline == 1 ? "离线" : "在线");
        helper.setEnabled(R.id.tv_online_status, item.IsOnline != 1);
        helper.setAlpha(R.id.rl_doctor, item.IsOnline == 1 ? 0.6f : 1f);

        helper.getView(R.id.sb_code).setOnClickListener(v -> {
            if (item.IsOnline == 1) {
                return;
            }
            // Without the "welcome" preference flag, the user is sent to login instead of to the
            // chat.
            if (!SPUtil.getBoolean("welcome")) {
                DialogUtils.toLogin(mContext);
                return;
            }
            // Both keys end with the doctor id, so each doctor's department is stored separately
            // and another doctor's entry does not overwrite it.
            SPUtil.put("DepartmentId" + item.getId(), item.HIS_DepId);
            SPUtil.put("DepartmentName" + item.getId(), item.getDepartment());

            ChatInfo chatInfo = new ChatInfo();
            // single (C2C) conversation
            chatInfo.setType(1);
            chatInfo.setId(item.getId());
            chatInfo.setChatName(item.getRealName());
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }
}
