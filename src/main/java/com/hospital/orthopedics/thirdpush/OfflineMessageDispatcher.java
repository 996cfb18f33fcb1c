/*
 * Turns the JSON in a push notification's "ext" extra into an OfflineMessageBean and opens the
 * matching screen from the application context. parseOfflineMessage runs first. Its null result
 * must be checked before calling redirect, because redirect reads the bean's fields directly.
 */
package com.hospital.orthopedics.thirdpush;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hospital.orthopedics.base.BaseApplication;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * 点击离线推送通知打开应用时：从通知的extra "ext"（JSON）取出消息，直接打开对应的聊天，视频通话则去接听
 */
public class OfflineMessageDispatcher {

    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        String ext = intent.getStringExtra("ext");
        // A missing or empty extra yields null; malformed JSON makes Gson throw instead.
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        return new Gson().fromJson(ext, OfflineMessageBean.class);
    }

    public static void redirect(OfflineMessageBean bean) {
        Intent intent;
        // Call actions carry the call payload on to MainActivity under the same "chatInfo" key
        // that ChatActivity reads for chats.
        if (bean.action == OfflineMessageBean.REDIRECT_ACTION_CALL) {
            //视频通话：交给MainActivity接听
            intent = new Intent(BaseApplication.getApplication(), MainActivity.class);
            intent.putExtra("chatInfo", bean.call);
        } else {
            ChatInfo info = new ChatInfo();
            info.setType(bean.chatType);
            info.setId(bean.sender);
            info.setChatName(bean.nickname);
            intent = new Intent(BaseApplication.getApplication(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
        }
        // Needed because the start comes from the application context, which has no task of its
        // own, and Android rejects such starts without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
    }
}
