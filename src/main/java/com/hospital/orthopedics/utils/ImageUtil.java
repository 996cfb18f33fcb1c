/*
 * Loads images into ImageViews with Glide. An address containing "http" is used as is; any other
 * value is treated as a path on the app's server and appended to its base address.
 */
package com.hospital.orthopedics.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hospital.orthopedics.R;

public class ImageUtil {

    /**
     * Shared by all callers and replaced on each setImage or setImage2 call, not built once.
     */
    private static RequestOptions options;

    public static void setImage(ImageView iv, String url) {
        if (!TextUtils.isEmpty(url)&&url.contains("MP4")){
            options = new RequestOptions()
                    .placeholder(R.mipmap.logo);
        }else{
            options = new RequestOptions()
                    .placeholder(R.mipmap.logo);
        }

        if (!TextUtils.isEmpty(url)&&url.contains("http")) {
            Glide.with(iv.getContext()).load(url).apply(options).into(iv);
        }else{
            // A relative path such as "/img/a.png" is appended to the server base; an empty or
            // null url still goes through this branch.
            Glide.with(iv.getContext()).load("https://app.hospital.example:5202" + url).apply(options).into(iv);
        }
    }

    public static void setImage2(ImageView iv, String url) {
        options = new RequestOptions()
                .placeholder(R.mipmap.logo2);
        Glide.with(iv.getContext()).load("https://app.hospital.example:5202"+url).apply(options).into(iv);
    }

    public static void setImage3(ImageView iv, String url) {
        if (!TextUtils.isEmpty(url)&&url.contains("http")) {
            Glide.with(iv.getContext()).load(url).into(iv);
        } else {
            // Unlike the other two methods, no placeholder is applied here.
            Glide.with(iv.getContext()).load("https://app.hospital.example:5202"+url).into(iv);
        }
    }
}
