// Stand-in for Tencent TUIKit (not served here): builds text, image and custom messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(text, false);
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        return new MessageInfo(uri.getPath(), true);
    }

    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(data, false);
    }
}
