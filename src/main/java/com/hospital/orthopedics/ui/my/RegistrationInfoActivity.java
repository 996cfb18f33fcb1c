/*
 * Shows a chosen appointment slot, lets the user pick a patient and a payment channel, and pays
 * for the registration. loadData fills the header from the VisitsWorkTimeBean passed as the "item"
 * extra. A "fanbu" EventBus event fills the patient card and sets parentId. The confirm button
 * posts a reservation, then creates a trade with the payment service and keeps its trade number in
 * trace_no. It then starts Alipay on a worker thread or sends a WeChat PayReq. Once payment is
 * confirmed, by Alipay status "9000" or a "pay2" event, getTradingInfo reports the trade, opens
 * the record screen and closes this one.
 */
package com.hospital.orthopedics.ui.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.allen.library.CircleImageView;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.AppInfo;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.bean.PayBean;
import com.hospital.orthopedics.bean.PayResult;
import com.hospital.orthopedics.bean.VisitsWorkTimeBean;
import com.hospital.orthopedics.bean.WeixinBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CommonDialog;
import com.hospital.orthopedics.view.ExpandTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确定挂号信息
 */

public class RegistrationInfoActivity extends BaseActivity {

    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_Department)
    TextView tvDepartment;
    @BindView(R.id.tv_RegisteredLevel)
    TextView tvRegisteredLevel;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_Week)
    TextView tvWeek;
    @BindView(R.id.tv_Period)
    TextView tvPeriod;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    /**
     * The two CheckBoxes work as a radio pair: clicks keep exactly one checked, and every later
     * branch tests only the Alipay box, so an unchecked Alipay box means WeChat.
     */
    @BindView(R.id.iv_wechat_yes)
    CheckBox ivWechatYes;
    @BindView(R.id.iv_alipay_yes)
    CheckBox ivAlipayYes;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.txt_content)
    ExpandTextView mContentExpandTextView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cv_photo)
    CircleImageView cvPhoto;
    @BindView(R.id.tv_framily)
    TextView tvFramily;
    @BindView(R.id.cv_management)
    CardView cvManagement;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;


    /**
     * 微信支付接口
     */
    public IWXAPI mWxApi;
    /**
     * Slot passed in by the caller; its Id is sent both when reserving and when confirming the
     * trade.
     */
    private VisitsWorkTimeBean result;
    /**
     * Patient id taken from the "fanbu" event; it stays null until a patient is chosen and is sent
     * as PatientId.
     */
    private String parentId;
    private String id;
    /**
     * Trade number from the trade-creation response; getTradingInfo sends it as trade_no, so it
     * must be set before confirmation.
     */
    private String trace_no;
    /**
     * Built by initdialog and dismissed by its failure button.
     */
    private AlertDialog alertDialog;
    private double registeredMoney;

    /**
     * Creates and registers the WeChat API before any pay request can use mWxApi. EventBus
     * registration is guarded because registering the same subscriber twice throws.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.registration_info_activity);
        setTitle("确定挂号信息");
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessageKey() != null) {
            if (event.getMessageKey().equals("fanbu")) {
                // A "fanbu" event must carry a FramilyListBean in messageKey2, or the cast throws.
                FramilyListBean bean = (FramilyListBean) event.getMessageKey2();
                // Swaps the "add patient" prompt for the filled patient card.
                tvAdd.setVisibility(View.GONE);
                cvManagement.setVisibility(View.VISIBLE);
                parentId = bean.getId();
                cvPhoto.setImageResource(UItils.getPhoto(bean.getRelation()));
                tvAge.setText(bean.getFamilyAge() + "");
                tvPhone.setText(bean.getFamilyMobile());
                tvName.setText(bean.getFamilyName());
                // An empty relation is treated as the account holder and shown as "我".
                if (TextUtils.isEmpty(bean.getRelation())) {
                    tvFramily.setText("我");
                } else {
                    tvFramily.setText(bean.getRelation());
                }
                tvCode.setText((String) bean.getFamilyIdCard());
                // Sex 0 selects the nansheng icon; any other value selects nvsheng.
                if (bean.getFamilySex() == 0) {
                    ivSex.setImageResource(R.mipmap.nansheng);
                } else {
                    ivSex.setImageResource(R.mipmap.nvsheng);
                }
            } else if (event.getMessageKey().equals("pay2")) {
                // Confirms payment with whatever trace_no currently holds.
                getTradingInfo();
            }
        }
    }

    /**
     * Text width is the screen width minus 20dp in pixels. For example, if 20dp converts to 60 px
     * on a 1080-px-wide screen, the width is 1020.
     */
    @Override
    protected void loadData() {
        int dimens = UItils.dip2px(this, 20);
        int width = UItils.getDeviceDensity().widthPixels - dimens;
        mContentExpandTextView.initWidth(width);
        mContentExpandTextView.setMaxLines(2);
        // The "item" extra is required: if it is null, the next line throws.
        result = (VisitsWorkTimeBean) getIntent().getSerializableExtra("item");
        tvHeadTitle.setText(result.getOfficeLocation());
        tvName2.setText(result.getRealName() + "(" + SPUtil.getString("StaffNature") + ")");
        tvDepartment.setText(result.getDepartment());
        tvRegisteredLevel.setText("号别: " + SPUtil.getString("NumType"));
        // Keeps only the text before the first space, dropping any time part; a value with no
        // space is shown whole.
        tvDate.setText(result.Date.split(" ")[0]);
        tvWeek.setText(result.Week);
        tvPeriod.setText(result.Period);
        // The same fee is shown twice, once with a currency prefix and once as a bare number.
        tvPrice.setText("￥" + result.getRegisteredMoney());
        tvPrice2.setText(result.getRegisteredMoney() + "");
    }

    @OnClick({R.id.iv_wechat_yes, R.id.iv_alipay_yes, R.id.rl_add, R.id.tv_ok, R.id.rl_wechat_pay, R.id.rl_alipay_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat_yes:
            case R.id.rl_wechat_pay:
                ivWechatYes.setChecked(true);
                ivAlipayYes.setChecked(false);
                break;
            case R.id.iv_alipay_yes:
            case R.id.rl_alipay_pay:
                ivAlipayYes.setChecked(true);
                ivWechatYes.setChecked(false);
                break;
            case R.id.rl_add:
                // The "welcome" flag stands for a logged-in state. Without it, a dialog offers
                // LoginActivity with tag 1 and the patient screen is not opened.
                if (!SPUtil.getBoolean("welcome")) {
                    String s = "请先去登录";
                    CommonDialog mDialog = new CommonDialog(this, R.style.dialog, s, (dialog, confirm) -> {
                        if (confirm) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("tag", 1);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    });
                    mDialog.show();
                    return;
                }
                // The patient card is filled only when a "fanbu" event later arrives.
                startActivity(new Intent(this, ManagementActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_ok:
                // An empty patient name means no patient was chosen, so no request is sent.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    UItils.showToastSafe("请先添加就诊人");
                    return;
                }
                if (ivAlipayYes.isChecked()) {
                } else {
                }
                // Reservation request: PayType "1" for Alipay, "2" otherwise.
                Map<String, Object> param = new HashMap<>();
                param.put("Id", result.Id);
                param.put("PatientId", parentId);
                if (ivAlipayYes.isChecked()) {
                    param.put("PayType", "1");
                } else {
                    param.put("PayType", "2");
                }
                // Step one of two. Its WeixinBean response supplies the order fields for the
                // trade-creation call below.
                HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/UserReservationInfo", param, new CallBack<WeixinBean>() {
                    @Override
                    public void onSuccess(WeixinBean result) {
                        AppInfo appInfo = new AppInfo("android", "骨医通", "com.hospital.orthopedics");
                        // scene_info maps "h5_info" to the app description and is converted to a
                        // JSON object by fastjson.
                        Map<String, AppInfo> scene_info = new HashMap<>();
                        scene_info.put("h5_info", appInfo);
                        Map<String, Object> params = new HashMap<>();
                        params.put("his_input", result.getHis_input().toString());
                        params.put("app_code", "YOUR_APP_CODE");
                        // The checkbox is read again when the response arrives. If the user
                        // switches channel mid-request, the trade may use a different channel than
                        // the PayType already sent.
                        if (ivAlipayYes.isChecked()) {
                            params.put("mode_dict_code", "alipay");
                            params.put("mode_scene_dict_code", "app");
                            params.put("quit_url", "");
                        } else {
                            params.put("mode_dict_code", "weixin");
                            params.put("mode_scene_dict_code", "app");
                        }
                        params.put("user_temporary_id", "");
                        params.put("operator", "android");
                        params.put("order_type", result.getOrder_type());
                        params.put("out_order_no", result.getOut_order_no());
                        params.put("scene_info", JSONArray.toJSON(scene_info));
                        params.put("spbill_create_ip", result.getSpbill_create_ip());
                        params.put("sub_appid", "");
                        params.put("terminal", "app");
                        // The amount is sent as text, concatenated from the numeric value.
                        params.put("total_amount", result.getTotal_amount() + "");
                        params.put("user_id", result.getUser_id());
                        params.put("user_name", result.getUser_name());
                        // Step two: creates the trade with the payment service through post2.
                        HttpClient.post2(RegistrationInfoActivity.this, "https://trade.payment.example/binaural.app.interface/trade/create", params, new CallBack<PayBean>() {
                            @Override
                            public void onSuccess(PayBean result) throws JSONException {
                                // Success is decided by the return message containing "成功"; any
                                // other message is shown as a toast and payment stops.
                                if (result.getReturn_msg().contains("成功")) {
                                    if (ivAlipayYes.isChecked()) {
                                        RegistrationInfoActivity.this.trace_no = result.getTrade_no();
                                        // The Alipay order string arrives with HTML-escaped
                                        // ampersands. For example, "a=1&amp;b=2" becomes "a=1&b=2"
                                        // before it is handed to the SDK.
                                        zhiAliPay(result.app.replace("&amp;", "&"));
                                    } else {
                                        trace_no = result.getTrade_no();
                                        // For WeChat, app_json is parsed and each getString throws
                                        // JSONException on a missing key, which onSuccess
                                        // declares.
                                        JSONObject json = new JSONObject(result.app_json + "");

                                        PayReq req = new PayReq();
                                        req.appId = json.getString("appid");
                                        req.partnerId = json.getString("partnerid");
                                        req.prepayId = json.getString("prepayid");
                                        req.nonceStr = json.getString("noncestr");
                                        req.timeStamp = json.getString("timestamp");
                                        req.packageValue = json.getString("package");
                                        req.sign = json.getString("sign");
                                        // Hands the request to WeChat; nothing here waits for the
                                        // result, and confirmation comes later through the "pay2"
                                        // event.
                                        mWxApi.sendReq(req);
                                        Log.i("reg", req.toString());
                                    }
                                } else {
                                    UItils.showToastSafe(result.getReturn_msg());
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    // 微信支付结果确认弹窗
    private void initdialog() {
        // Builds, but does not show, a dialog for confirming a WeChat payment. Success calls
        // getTradingInfo; failure dismisses it and asks the user to confirm again.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_h5_pay, null);
        TextView tv_wechat_success = (TextView) inflate.findViewById(R.id.tv_wechat_success);
        TextView tv_wechat_failure = (TextView) inflate.findViewById(R.id.tv_wechat_failure);
        tv_wechat_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTradingInfo();

            }
        });
        tv_wechat_failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                UItils.showToastSafe("请重新确认挂号");
            }
        });
        dialog.setView(inflate);
        alertDialog = dialog.create();
        // Back can close the dialog, but a touch outside it cannot.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Reports the trade to the hospital server. Only on success does it open the record screen,
     * post a "pay" event to other subscribers and finish this screen, so the paid form is not left
     * on the back stack.
     */
    private void getTradingInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("Id", result.Id);
        param.put("app_code", "YOUR_APP_CODE");
        param.put("trade_no", trace_no);
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/GetTradingInfo", param, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                UItils.startActivity(RegistrationRecordActivity.class);
                MessageEvent event = new MessageEvent();
                event.setMessageKey("pay");
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * 调用支付宝支付
     *
     * @param sign
     */
    private void zhiAliPay(final String sign) {
        // payV2 waits for the Alipay result, so it runs on its own thread. The outcome is brought
        // back with runOnUiThread because the toast and the follow-up request belong on the main
        // thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RegistrationInfoActivity.this);
            PayResult payResult = new PayResult(alipay.payV2(sign, true));
            String resultStatus = payResult.getResultStatus();
            runOnUiThread(() -> {
                // Only status "9000" leads to confirmation; every other status just shows a
                // failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    UItils.showToastSafe("支付成功");
                    getTradingInfo();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    UItils.showToastSafe("支付失败");
                }
            });
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
