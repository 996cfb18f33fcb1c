/*
 * Shows or hides an empty-list placeholder held in a ViewStub. On the first call it inflates the
 * stub and fills in the image and a message chosen by the type code. Every call then shows or
 * hides it according to the flag.
 */
package com.hospital.orthopedics.utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.hospital.orthopedics.R;

public class EmptyListUtils {

    public static void loadEmpty(boolean flag, ViewStub viewStub, int type) {
        // An inflated ViewStub leaves its parent, so the text is set only on the first call. Later
        // calls with a different type keep the first message.
        if (viewStub.getParent() != null) {
            View view = viewStub.inflate();
            ImageView imageView = view.findViewById(R.id.img_empty);
            TextView tv_empty = view.findViewById(R.id.tv_empty);

            if (type == 0) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("暂无相关信息");
            } else if (type == 1) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("还没有收藏，赶快去收藏一波吧~");

            } else if (type == 2) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("还还没有动态，快去发布吧~");

            }else if (type == 3) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("暂无好友申请");

            } else if (type == 4) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("暂无通讯录好友");
            } else if (type == 5) {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("暂无群聊信息");

            } else {
                imageView.setImageResource(R.mipmap.no_order);
                tv_empty.setText("暂无黑名单信息");

            }
        }
        if (flag) {
            // After inflation, ViewStub passes its visibility to the inflated view.
            viewStub.setVisibility(View.VISIBLE);
        } else {
            viewStub.setVisibility(View.GONE);
        }
    }

}
