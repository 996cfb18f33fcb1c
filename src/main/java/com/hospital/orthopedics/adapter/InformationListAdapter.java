/*
 * Lists articles with photo, headline, category, read count and a creation date rewritten in
 * Chinese year-month-day form.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class InformationListAdapter extends CommonRecyclerAdapter<InformationBean> {


    public InformationListAdapter(Context context) {
        super(context,R.layout.item_list_information);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, InformationBean item, int position) {
        ImageUtil.setImage(helper.getView(R.id.iv_doctor),item.getPhoto());
        helper.setText(R.id.tv_name,item.getHeadline());
        helper.setText(R.id.tv_title,item.getCategory());
        helper.setText(R.id.tv_read,"阅读：" + item.getReading());
        // Keeps the text before the first space, then splits it on "-": parts Y, M and D become
        // "Y年M月D日". Fewer than three dash-separated parts throws an index error.
        String date = item.getCreateDate().split(" ")[0];
        helper.setText(R.id.tv_time,date.split("-")[0] + "年" + date.split("-")[1] + "月" + date.split("-")[2] + "日");
    }


}
