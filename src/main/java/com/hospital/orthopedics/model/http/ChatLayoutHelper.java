/*
 * Adjusts a chat screen from the chat UI kit. customizeChatLayout sets avatar and text sizes on
 * the message list, registers a custom bubble drawer, and adds an action to the input's more
 * panel. That action serializes a CustomMessageData with Gson and builds a custom message from the
 * JSON.
 */
package com.hospital.orthopedics.model.http;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    // 自定义消息数据结构体
    public static class CustomMessageData {
        /**
         * These three fields are what Gson writes into the custom message JSON, under the names
         * version, text and link.
         */
        int version = 1;
        String text = "欢迎加入云通信IM大家庭！";
        String link = "https://cloud.tencent.com/document/product/269/3794";
    }

    public static void customizeChatLayout(Context context, ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();
        messageLayout.setAvatarRadius(40); //圆角图标支持
        messageLayout.setAvatarSize(new int[]{30, 30}); //头像大小
        messageLayout.setNameFontSize(18); //发送者姓名文字大小
        messageLayout.setChatContextFontSize(14);
        messageLayout.setChatTimeFontSize(12);
        messageLayout.setTipsMessageFontSize(12);
        // This later call replaces the 18 set above, so sender names end up at size 12.
        messageLayout.setNameFontSize(12);
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());   //自定义消息气泡
        InputLayout inputLayout = layout.getInputLayout();
        //输入更多面板增加自定义消息事件响应
        InputMoreActionUnit customAction = new InputMoreActionUnit();
        customAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new CustomMessageData is built on each click, so each message carries the
                // default field values.
                Gson gson = new Gson();
                CustomMessageData customMessageData = new CustomMessageData();
                String data = gson.toJson(customMessageData);
                // 构造自定义消息
                MessageInfoUtil.buildCustomMessage(data);

            }
        });
        inputLayout.addAction(customAction);
    }

    /**
     * Registered as the bubble drawer for custom messages in customizeChatLayout. onDraw receives
     * the parent view group and the message to render into it.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo msg) {

        }
    }
}
