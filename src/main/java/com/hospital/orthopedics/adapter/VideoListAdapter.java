/*
 * Fills item_list_video rows from VideoBean items: ImageUtil.setImage2 loads the iv_doctor image
 * from the bean's getVideo() value, and tv_title and tv_Contents receive the headline and contents
 * text.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.VideoBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class VideoListAdapter extends CommonRecyclerAdapter<VideoBean> {


    public VideoListAdapter(Context context) {
        super(context, R.layout.item_list_video);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, VideoBean item, int position) {
        ImageUtil.setImage2(helper.getView(R.id.iv_doctor),item.getVideo());
        helper.setText(R.id.tv_title,item.getHeadline());
        helper.setText(R.id.tv_Contents,item.getContents());
    }
}
