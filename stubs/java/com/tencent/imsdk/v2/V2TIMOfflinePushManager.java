// Stand-in for Tencent IM SDK V2 (a host service): keeps the offline-push config handed to it.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig mConfig;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        mConfig = config;
        callback.onSuccess();
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return mConfig;
    }
}
