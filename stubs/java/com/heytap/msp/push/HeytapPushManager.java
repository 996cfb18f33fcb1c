// Stand-in for OPPO/HeyTap push (a host service): no push service on this device.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static boolean isSupportPush() {
        return false;
    }

    /**
     * Fails at once; the real service answers asynchronously.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        callback.onRegister(-1, null);
    }
}
