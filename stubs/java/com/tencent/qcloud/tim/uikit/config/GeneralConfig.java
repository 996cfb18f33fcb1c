// Stand-in for Tencent TUIKit (not served here): the signed-in user's signature, face url and nickname.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userSig;
    private String userFaceUrl;
    private String userNickname;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
