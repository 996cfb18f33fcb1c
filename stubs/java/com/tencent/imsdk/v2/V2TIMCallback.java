// Stand-in for Tencent IM SDK V2 (a host service): the callback of the in-process IM service.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
