/*
 * Hosts the chat fragment, forwarding the "chatInfo" extra to it as a fragment argument. It also
 * relays image-picker results to a callback that setCallback stores statically.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.fragment.ChatFragment2;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * 聊天界面，承载ChatFragment2（标题栏在聊天布局里）
 */
public class ChatActivity extends BaseActivity {
    /**
     * 从相册选图（requestCode 10000）的回调
     */
    private static IUIKitCallBack mCallBack;

    /**
     * The field is static, so the callback outlives any one activity instance, and the last setter
     * wins.
     */
    public static void setCallback(IUIKitCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void loadViewLayout() {
        setHeadVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        ChatFragment2 chatFragment = new ChatFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", getIntent().getSerializableExtra("chatInfo"));
        chatFragment.setArguments(bundle);
        // replace drops any fragment already in fl_container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, chatFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 with RESULT_OK and a registered callback forwards the picked
        // content URI; every other result is ignored.
        if (requestCode == 10000 && resultCode == RESULT_OK && mCallBack != null) {
            mCallBack.onSuccess(data.getData());
        }
    }
}
