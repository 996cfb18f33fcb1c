// Stand-in for Tencent IM SDK V2 (a host service; the real one needs JNI): in-process sign-in and the users' profiles.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class V2TIMManager {
    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMOfflinePushManager sOfflinePushManager = new V2TIMOfflinePushManager();
    private final Map<String, V2TIMUserFullInfo> mProfiles = new HashMap<>();
    private String mLoginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return sOfflinePushManager;
    }

    /**
     * 登录：用户ID和签名都不为空即成功
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // The real SDK checks the signature with the IM server and answers later. Here any
        // non-empty id and signature succeed, and the callback runs before login returns.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "userID 或 userSig 为空");
            return;
        }
        mLoginUser = userID;
        callback.onSuccess();
    }

    public void logout() {
        mLoginUser = null;
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    /**
     * 修改自己的资料（只改传入的非空项）
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (mLoginUser == null) {
            callback.onError(6014, "未登录");
            return;
        }
        V2TIMUserFullInfo self = getSelfInfo();
        if (info.getNickName() != null) {
            self.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            self.setFaceUrl(info.getFaceUrl());
        }
        callback.onSuccess();
    }

    /**
     * 当前登录用户的资料
     */
    public V2TIMUserFullInfo getSelfInfo() {
        V2TIMUserFullInfo self = mProfiles.get(mLoginUser);
        if (self == null) {
            self = new V2TIMUserFullInfo();
            mProfiles.put(mLoginUser, self);
        }
        return self;
    }
}
