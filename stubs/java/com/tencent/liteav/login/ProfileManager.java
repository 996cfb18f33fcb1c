// Stand-in for Tencent TRTC calling demo (a host service): there is no profile service, so a user is known by the id alone.
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager sInstance = new ProfileManager();

    public static ProfileManager getInstance() {
        return sInstance;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        UserModel model = new UserModel();
        model.userId = userId;
        model.userName = userId;
        callback.onSuccess(model);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
