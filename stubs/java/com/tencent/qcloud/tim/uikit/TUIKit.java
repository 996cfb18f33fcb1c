// Stand-in for Tencent TUIKit (IM UI kit of a host service, not served here): sign-in to the in-process IM service and its event listeners.
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        String lastUser = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (!userid.equals(lastUser)) {
                    //换了用户：会话重新开始
                    ConversationManagerKit.getInstance().reset();
                }
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(usersig);
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void unInit() {
        V2TIMManager.getInstance().logout();
        ConversationManagerKit.getInstance().reset();
        sIMEventListeners.clear();
    }

    /**
     * 帐号在其它终端登录（测试用）：下线并通知各监听者
     */
    public static void forceOffline() {
        // The real kit calls onForceOffline when the IM server reports a sign-in on another
        // device. In this stub, only this method triggers it.
        V2TIMManager.getInstance().logout();
        for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
            listener.onForceOffline();
        }
    }
}
