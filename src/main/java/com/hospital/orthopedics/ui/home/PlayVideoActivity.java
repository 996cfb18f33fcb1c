/*
 * Plays one video passed as a serialized VideoBean under the "imagePath" extra and titles the
 * screen with its headline. The player follows the activity lifecycle: it pauses in onPause and is
 * released in onDestroy.
 */
package com.hospital.orthopedics.ui.home;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.VideoBean;
import com.hospital.orthopedics.utils.ImageUtil;
import com.video.player.lib.controller.DetailsCoverController;
import com.video.player.lib.manager.VideoPlayerManager;
import com.video.player.lib.view.VideoDetailsPlayerTrackView;

/**
 * 播放一个讲堂视频（extra "imagePath"为VideoBean）
 */
public class PlayVideoActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.play_video_activity);
    }

    @Override
    protected void loadData() {
        // The extra must be present; without it video is null and the next line throws.
        VideoBean video = (VideoBean) getIntent().getSerializableExtra("imagePath");
        setTitle(video.getHeadline());
        VideoDetailsPlayerTrackView videoPlayer = findViewById(R.id.video_player);
        DetailsCoverController coverController = new DetailsCoverController(this);
        videoPlayer.setVideoCoverController(coverController, false);
        ImageUtil.setImage(coverController.mVideoCover, video.getVideo());
        // The bean's video path is relative. It is appended to the fixed server base address to
        // form the stream URL.
        videoPlayer.startPlayVideo("https://api.orthoclinic.example:5202" + video.getVideo(), video.getHeadline());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing through the shared manager stops playback when the screen leaves the foreground.
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super so the shared player's resources are released when this screen closes.
        VideoPlayerManager.getInstance().onDestroy();
    }
}
