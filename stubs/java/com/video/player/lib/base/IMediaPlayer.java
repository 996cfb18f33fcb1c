// Stand-in for the iVideoPlayer library (a device player, not served here): keeps what is playing (url, title) and its state, and reports it to OnVideoEventListener.
package com.video.player.lib.base;

import android.content.Context;

import com.video.player.lib.listener.OnVideoEventListener;
import com.video.player.lib.view.VideoDetailsPlayerTrackView;
import com.video.player.lib.view.VideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class IMediaPlayer {
    public static final int STATE_STOP = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    private static final IMediaPlayer sInstance = new IMediaPlayer();
    private final List<OnVideoEventListener> mListeners = new ArrayList<>();
    private String mDataSource;
    private String mTitle;
    private int mPlayerState = STATE_STOP;
    private VideoTextureView mTextureView;

    public static IMediaPlayer getInstance() {
        return sInstance;
    }

    /**
     * 没有全屏，返回键照常处理
     */
    public boolean isBackPressed(boolean destroy) {
        return true;
    }

    public void addOnPlayerEventListener(VideoDetailsPlayerTrackView player) {
        if (!mListeners.contains(player.mPlayerEventListener)) {
            mListeners.add(player.mPlayerEventListener);
        }
    }

    /**
     * 把当前状态报告给监听者
     */
    public void checkedVidepPlayerState() {
        setPlayerState(mPlayerState);
    }

    public VideoTextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Nothing is decoded or drawn here: the call records the url and title, creates an empty
     * VideoTextureView once and reports STATE_PLAYING, whereas the library opens and plays the
     * stream.
     */
    public void startVideoPlayer(Context context, String dataSource, String title) {
        mDataSource = dataSource;
        mTitle = title;
        if (mTextureView == null) {
            mTextureView = new VideoTextureView(context, null);
        }
        setPlayerState(STATE_PLAYING);
    }

    public void pause() {
        if (mPlayerState == STATE_PLAYING) {
            setPlayerState(STATE_PAUSE);
        }
    }

    public void play() {
        if (mPlayerState == STATE_PAUSE) {
            setPlayerState(STATE_PLAYING);
        }
    }

    public void stop() {
        mDataSource = null;
        mTitle = null;
        mTextureView = null;
        setPlayerState(STATE_STOP);
        mListeners.clear();
    }

    public String getDataSource() {
        return mDataSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    private void setPlayerState(int state) {
        mPlayerState = state;
        for (OnVideoEventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStatus(state);
        }
    }
}
