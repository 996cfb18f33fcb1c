/*
 * Launches an embedded uni-app mini program and handles the requests it sends back. toJump starts
 * the mini program with the saved user_id and a type number. Events from the SDK callback start a
 * payment on one of three pay platforms or open the login, add or edit screen. The latest JS
 * callback is stored in a field and answered with "1" or "0" by the payment listener or by
 * pay2/pay3 EventBus messages, so a payment result goes to whichever event arrived last.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayAliPlatform;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.ccbnetpay.util.IPUtil;
import com.google.gson.Gson;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.CCBPayBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.bean.PayBean1;
import com.hospital.orthopedics.bean.PayUtils;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.ui.my.ChoiceActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 在线预约
 */
public class OnLineForwardActivity extends BaseActivity {

    private IWXAPI mWxApi;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.online_forward_activity);
        setTitle("体检预约");
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID",false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    /**
     * Overwritten by every incoming mini-program event before that event is dispatched.
     */
    private DCUniMPJSCallback callback;
    private void init() {

        // The event name selects the action. The data object is serialised to JSON with Gson and
        // parsed back with fastjson into the matching bean.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new DCUniMPSDK.IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
                Log.e("test",event+"-------"+ new Gson().toJson(data));
                callback=dcUniMPJSCallback;
                if ("FChatPay".equals(event)) {
                    CCBPayBean bean = JSON.parseObject(new Gson().toJson(data), CCBPayBean.class);
                    // Each platform's parameters are built from the parsed bean plus the device IP
                    // address.
                    Platform ccbPayWechatPlatform = new CcbPayWechatPlatform.Builder()
                            .setActivity(OnLineForwardActivity.this)
                            .setListener(listener)
                            .setParams(PayUtils.getPayParams(bean, IPUtil.getIPAddress())).build();
                    ccbPayWechatPlatform.pay();
                }else if ("FAliPay".equals(event)) {
                    CCBPayBean bean = JSON.parseObject(new Gson().toJson(data), CCBPayBean.class);
                    Platform ccbPayAliPlatform = new CcbPayAliPlatform.Builder()
                            .setActivity(OnLineForwardActivity.this).setListener(listener) .setParams(PayUtils.getPayParams(bean, IPUtil.getIPAddress())).build();
                    ccbPayAliPlatform.pay();
                }else if ("FBankPay".equals(event)) {
                    CCBPayBean bean = JSON.parseObject(new Gson().toJson(data), CCBPayBean.class);
                    // Only this third platform also sets the APP_OR_H5_PAY pay style.
                    Platform ccbPayPlatform = new CcbPayPlatform.Builder()
                            .setActivity(OnLineForwardActivity.this).setListener(listener)
                            .setParams(PayUtils.getPayParams(bean, IPUtil.getIPAddress()))
                            .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY).build();
                    ccbPayPlatform.pay();
                } else if ("toLogin".equals(event)){
                    startActivity(new Intent(OnLineForwardActivity.this, LoginActivity.class).putExtra("tag",1).putExtra("data",callback));
                }else if ("toAdd".equals(event)){
                    startActivity(new Intent(OnLineForwardActivity.this, ChoiceActivity.class).putExtra("data",callback));
                }else if ("toEdit".equals(event)){
                    FramilyListBean bean = JSON.parseObject(new Gson().toJson(data), FramilyListBean.class);
                    // toEdit forwards the parsed family-member bean and type 1 along with this
                    // event's own callback.
                    startActivity(new Intent(OnLineForwardActivity.this, ScanIdentityActivity.class).putExtra("data",dcUniMPJSCallback).putExtra("framilyLists",bean).putExtra("type",1));
                    Log.i("test","toEdit");
                }
            }
        });
    }

    /**
     * Shared by all three platforms; it answers the stored callback with "1" on success and "0" on
     * failure.
     */
    CcbPayResultListener listener = new CcbPayResultListener() {

        @Override
        public void onSuccess(Map<String, String> map) {
            Log.e("test","接口请求成功 --" + map);
            callback.invoke("1");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Log.e("test","key --" + entry.getKey() + "  value --" + entry.getValue());
            }
        }

        @Override
        public void onFailed(String msg) {
            callback.invoke("0");
            Log.e("test","接口请求失败 --" + msg);
        }
    };
    /**
     * Runs on the main thread. pay2 answers the stored callback with "1" and pay3 with "0"; a null
     * key or any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessageKey() != null) {
            if (messageEvent.getMessageKey().equals("pay2")) {
                callback.invoke("1");
            }else if (messageEvent.getMessageKey().equals("pay3")) {
                callback.invoke("0");
            }
        }
    }
    @Override
    protected void loadData() {
    }

    @OnClick({R.id.bt_personal, R.id.bt_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_personal:
                toJump(6);
                break;
            case R.id.bt_company:
                toJump(8);
                break;
                default:break;
        }
    }
    /**
     * The start arguments are a JSON object holding user_id from SPUtil and the given type, which
     * is 6 for the personal button and 8 for the company one. Any exception while building it or
     * starting the app is caught and printed.
     */
    private void toJump(int type){
        JSONObject arguments = new JSONObject();
        try {
            arguments.put("user_id", SPUtil.getString("user_id"));
            arguments.put("type", type);
            DCUniMPSDK.getInstance().startApp(this,"YOUR_UNIMP_APP_ID",arguments);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起微信支付的方法
     */
    private void toWXPay(PayBean1 bean, String name) {
        final PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        mWxApi.sendReq(req);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
