/*
 * Empty default callbacks for player state and playback and buffer progress; subclasses override
 * only the ones they need.
 */
package com.video.player.lib.listener;

/**
 * 视频播放器事件监听
 */
public abstract class OnVideoEventListener {
    public void onPlayerStatus(int videoPlayerState) {
        // 播放器状态
    }

    public void onPlayingPresent(long currentDurtion, long totalDurtion, int bufferProgress) {
        // 视频播放进度，缓冲进度
    }
}
