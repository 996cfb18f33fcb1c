// Stand-in for the iVideoPlayer library (not served here): the player view — a surface and a cover; hides the cover while playing.
package com.video.player.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.video.player.lib.base.IMediaPlayer;
import com.video.player.lib.controller.DetailsCoverController;
import com.video.player.lib.listener.OnVideoEventListener;

public class VideoDetailsPlayerTrackView extends FrameLayout {
    public FrameLayout mSurfaceView;
    public final OnVideoEventListener mPlayerEventListener = new OnVideoEventListener() {
        @Override
        public void onPlayerStatus(int videoPlayerState) {
            if (mCoverController != null) {
                mCoverController.setVisibility(videoPlayerState == IMediaPlayer.STATE_PLAYING ? GONE : VISIBLE);
            }
        }
    };
    private DetailsCoverController mCoverController;
    private String mDataSource;
    private String mTitle;

    public VideoDetailsPlayerTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new FrameLayout(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DetailsCoverController getCoverController() {
        return mCoverController;
    }

    public void setVideoCoverController(DetailsCoverController coverController, boolean isCreate) {
        mCoverController = coverController;
        addView(coverController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverController.setOnClickListener(v -> {
            if (mDataSource != null) {
                startPlayVideo(mDataSource, mTitle);
            }
        });
    }

    public void setDataSource(String dataSource, String title) {
        mDataSource = dataSource;
        mTitle = title;
    }

    public void setPlayerWorking(boolean working) {
        //只有一个播放器，总在工作
    }

    public void startPlayVideo(String dataSource, String title) {
        setDataSource(dataSource, title);
        IMediaPlayer.getInstance().addOnPlayerEventListener(this);
        // The texture view is never added to mSurfaceView, so no picture appears and only the
        // cover hides while the state is STATE_PLAYING, whereas the library's view shows the
        // playing video.
        IMediaPlayer.getInstance().startVideoPlayer(getContext(), dataSource, title);
    }
}
