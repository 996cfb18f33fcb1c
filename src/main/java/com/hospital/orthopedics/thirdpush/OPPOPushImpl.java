/*
 * Receives HeyTap push SDK results and acts only on a successful registration. On success it hands
 * the register ID to ThirdPushTokenMgr, which stores it and then passes it to the IM SDK for
 * offline push. The other result callbacks ignore what they receive. createNotificationChannel
 * sets up a high-importance channel on Android 8.0 and later.
 */
package com.hospital.orthopedics.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO推送回调：注册成功后把regId交给IM
 */
public class OPPOPushImpl implements ICallBackResultService {

    public void onRegister(int responseCode, String registerID) {
        // Zero is the success code; on any other code nothing is stored or sent.
        if (responseCode == 0) {
            // Store first: setPushTokenToTIM reads the stored token and returns early when it is
            // empty.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    public void onUnRegister(int responseCode) {
    }

    public void onSetPushTime(int responseCode, String pushTime) {
    }

    public void onGetPushStatus(int responseCode, int status) {
    }

    public void onGetNotificationStatus(int responseCode, int status) {
    }

    /**
     * Android 8.0起通知要有渠道
     */
    public void createNotificationChannel(Context context) {
        // Below Android 8.0 channels do not exist, and NotificationChannel cannot be used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("tuikit", "消息通知", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
