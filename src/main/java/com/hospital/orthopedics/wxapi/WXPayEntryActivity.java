/*
 * Takes the WeChat SDK's callback intent and dispatches it through IWXAPI.handleIntent. A payment
 * result is reported as a MessageEvent on the default EventBus, and then the activity closes
 * itself. onNewIntent repeats the dispatch when the activity is reused.
 */
package com.hospital.orthopedics.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hospital.orthopedics.event.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果：成功发"pay2"，失败或取消发"pay3"
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            MessageEvent messageEvent = new MessageEvent();
            // Only errCode 0 counts as success; a cancel or any other code gives the failure key.
            messageEvent.setMessageKey(resp.errCode == 0 ? "pay2" : "pay3");
            EventBus.getDefault().post(messageEvent);
        }
        // Finishes after every response, payment or not.
        finish();
    }
}
