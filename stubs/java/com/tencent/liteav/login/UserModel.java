// Stand-in for Tencent TRTC calling demo (video calls, a host service): a call party.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
