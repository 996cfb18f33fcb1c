/*
 * Holds the vendor push token in one process-wide instance and registers it with the IM SDK's
 * offline push manager. Callers set the token first and then call setPushTokenToTIM.
 */
package com.hospital.orthopedics.thirdpush;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 厂商推送token：收到后交给IM，用于离线推送
 */
public class ThirdPushTokenMgr {
    /**
     * IM控制台为厂商推送证书分配的ID
     */
    private static final long BUSINESS_ID = 0;
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    /**
     * Null until setThirdPushToken runs; each later call overwrites it.
     */
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        // A null or empty token means nothing is sent.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            return;
        }
        // Both outcomes are ignored, so a failed upload is not retried here.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(BUSINESS_ID, mThirdPushToken), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
