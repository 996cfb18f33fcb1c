// Stand-in for vivo push (a host service): no push service on this device, so turning push on fails and there is no reg id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient sInstance = new PushClient();

    public static PushClient getInstance(Context context) {
        return sInstance;
    }

    public void turnOnPush(IPushActionListener listener) {
        // Always reports -1, whatever the device, where vivo's client reports the actual outcome
        // of turning push on.
        listener.onStateChanged(-1);
    }

    public String getRegId() {
        return null;
    }
}
