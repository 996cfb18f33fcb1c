/*
 * Loads banner images through Glide into the given ImageView, with center-crop, no disk cache and
 * GlideRoundTransform(0).
 */
package com.hospital.orthopedics.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // DiskCacheStrategy.NONE stops Glide writing results to disk, so a reload goes back to the
        // source.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(0));

        // The CenterInside options are applied first, then options, in that order.
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .apply(options)
                .into(imageView);
    }
}
