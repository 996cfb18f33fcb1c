// Stand-in for OPPO/HeyTap push (a host service): the registration result (responseCode 0 = registered).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
