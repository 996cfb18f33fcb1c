// Stand-in for Tencent TUIKit (not served here): the camera screen; this device has no camera, so it reports failure and closes.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class CameraActivity extends Activity {
    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallBack != null) {
            mCallBack.onError("CameraActivity", -1, "没有可用的摄像头");
        }
        finish();
    }
}
