// Stand-in for the DCloud uni-MP SDK (mini-program runtime, a host program): records which mini-program was started with which arguments and passes events to the app's callback.
package io.dcloud.feature.sdk;

import android.content.Context;

import org.json.JSONObject;

public class DCUniMPSDK {
    private static final DCUniMPSDK sInstance = new DCUniMPSDK();
    private IOnUniMPEventCallBack mEventCallBack;
    private IMenuButtonClickCallBack mMenuButtonClickCallBack;
    private String mStartedAppId;
    private JSONObject mStartedArguments;

    public static DCUniMPSDK getInstance() {
        return sInstance;
    }

    public void startApp(Context context, String appid, JSONObject arguments) {
        // This only records the id and arguments, so nothing opens in this stub, whereas the real
        // SDK launches the mini-program here.
        mStartedAppId = appid;
        mStartedArguments = arguments;
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        mMenuButtonClickCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        mEventCallBack = callBack;
    }

    /**
     * 最近一次启动的小程序（测试用）
     */
    public String getStartedAppId() {
        return mStartedAppId;
    }

    public JSONObject getStartedArguments() {
        return mStartedArguments;
    }

    /**
     * 小程序发来一个事件（测试用）：交给应用注册的回调，返回记录应用回答的回调对象
     */
    public DCUniMPJSCallback sendUniMPEvent(String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        mEventCallBack.onUniMPEventReceive(event, data, callback);
        return callback;
    }

    public interface IMenuButtonClickCallBack {
        void onClick(String appid, String path);
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
    }
}
