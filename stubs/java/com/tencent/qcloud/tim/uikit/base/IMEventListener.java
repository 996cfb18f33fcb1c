// Stand-in for Tencent TUIKit (not served here): IM events; subclasses override what they need.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /**
     * 帐号在其它终端登录，被踢下线
     */
    public void onForceOffline() {
    }
}
