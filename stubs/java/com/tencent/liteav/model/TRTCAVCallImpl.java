// Stand-in for Tencent TRTC calling (video calls, a host service): no call service here; an invitation opens the call screen with the inviter.
package com.tencent.liteav.model;

import android.content.Context;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.List;

public class TRTCAVCallImpl {
    private static TRTCAVCallImpl sInstance;
    private final Context mContext;

    private TRTCAVCallImpl(Context context) {
        mContext = context;
    }

    public static TRTCAVCallImpl sharedInstance(Context context) {
        //一个进程一个应用；测试里每次是新的应用
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new TRTCAVCallImpl(context);
        }
        return sInstance;
    }

    public void stopCall() {
        //没有进行中的音视频流；通话界面由挂断按钮结束
    }

    public void processInvite(String inviteId, String inviter, String groupId, List<String> inviteeList, String data) {
        UserModel user = new UserModel();
        user.userId = inviter;
        user.userName = inviter;
        TRTCVideoCallActivity.startBeingCalled(mContext, user);
    }
}
