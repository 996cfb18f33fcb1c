// Stand-in for the iVideoPlayer library (not served here): the surface the video is drawn on.
package com.video.player.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoTextureView extends TextureView {
    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
