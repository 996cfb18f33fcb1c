/*
 * Shows a lecture's image and opens the video player when the play icon is tapped, passing on the
 * VideoBean read from its starting intent.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.VideoBean;
import com.hospital.orthopedics.utils.ImageUtil;

public class ClassRoomInfoActivity extends BaseActivity {
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    private VideoBean video;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.classroom_info_activity);
        setTitle("讲堂");
    }

    @Override
    protected void loadData() {
        // Precondition: the starting intent must carry a VideoBean under the key video, since the
        // field is used on the next line.
        video = (VideoBean) getIntent().getSerializableExtra("video");

        ImageUtil.setImage(ivVideo,video.getVideo());

    }


    @OnClick(R.id.iv_play)
    public void onViewClicked() {
        // The whole VideoBean is forwarded, under the key imagePath.
        startActivity(new Intent(this,PlayVideoActivity.class).putExtra("imagePath",video));
    }


}
