// Stand-in for the iVideoPlayer library (a device player, not served here): page life-cycle calls pause, resume and stop the one player.
package com.video.player.lib.manager;

import com.video.player.lib.base.IMediaPlayer;

public class VideoPlayerManager {
    private static final VideoPlayerManager sInstance = new VideoPlayerManager();
    private boolean mPausedByStop;

    public static VideoPlayerManager getInstance() {
        return sInstance;
    }

    public void setVideoDisplayType(int displayType) {
        //只有一种显示方式
    }

    public void pause() {
        IMediaPlayer.getInstance().pause();
    }

    /**
     * 恢复 onStop(true) 暂停的播放
     */
    public void onResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            IMediaPlayer.getInstance().play();
        }
    }

    public void onStop(boolean pause) {
        if (pause && IMediaPlayer.getInstance().getPlayerState() == IMediaPlayer.STATE_PLAYING) {
            mPausedByStop = true;
            IMediaPlayer.getInstance().pause();
        }
    }

    public void onDestroy() {
        IMediaPlayer.getInstance().stop();
    }
}
