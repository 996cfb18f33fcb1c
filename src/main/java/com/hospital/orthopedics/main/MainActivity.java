/*
 * Hosts the app's five bottom tabs, shows one fragment at a time from a RadioGroup, and acts as
 * the hub for payment, avatar and call events. Payment requests arrive as EventBus events that
 * carry a mini-program JS callback. They go to the Alipay or WeChat SDK, and the outcome is
 * reported back as "1" or "0" through that stored callback. Gallery, camera and crop results chain
 * through request codes and end in an avatar upload that updates the server profile and the IM
 * profile. A call model from the launching or new intent is consumed once in onResume, while
 * onStart and onStop attach and release the IM conversation and unread listeners.
 */
package com.hospital.orthopedics.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.heytap.msp.push.HeytapPushManager;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseApplication;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.PayBean1;
import com.hospital.orthopedics.bean.PayResult;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.fragment.ClassroomFragment;
import com.hospital.orthopedics.fragment.HomeFragment;
import com.hospital.orthopedics.fragment.InformationFragment;
import com.hospital.orthopedics.fragment.MessageFragment;
import com.hospital.orthopedics.fragment.MyFragment;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.thirdpush.OPPOPushImpl;
import com.hospital.orthopedics.thirdpush.ThirdPushTokenMgr;
import com.hospital.orthopedics.utils.BrandUtil;
import com.hospital.orthopedics.utils.PhotoUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.video.player.lib.base.IMediaPlayer;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, ConversationManagerKit.MessageUnreadWatcher {

    /**
     * Boolean intent extra key; when true, the activity switches to the "mine" tab, both on first
     * fragment creation and in onNewIntent.
     */
    public static final String MSG = "msg";
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only when it
     * still points to this instance.
     */
    public static MainActivity mContext;
    private RadioGroup mRg_content_fragment;
    public HomeFragment homeFragment = new HomeFragment();
    public InformationFragment informationFragment = new InformationFragment();
    public MessageFragment messageFragment = new MessageFragment();
    public ClassroomFragment classroomFragment = new ClassroomFragment();
    public MyFragment myFragment = new MyFragment();
    private Fragment currentFragment;
    /**
     * Filled by initFragments with the five field instances in tab order: home, information,
     * message, classroom, my.
     */
    private ArrayList<Fragment> mFragments;
    private UnreadCountTextView mMsgUnread;
    private RadioButton rb_main_my;
    private RadioButton rb_main_chat;

    /**
     * Mini-program callback kept from the latest alipay or wxpay event; later payment outcomes are
     * reported through it, so it must be set before a pay2 or pay3 event arrives.
     */
    private DCUniMPJSCallback callback;
    private IWXAPI mWxApi;
    private Uri imageUri;//原图Uri
    private Uri cropImageUri;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath()+"/photo.jpg");
    /**
     * Destination of every crop and source of the avatar upload in case 162.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath()+"/crop_photo.jpg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;

        initFragments();
        initView();
        initListener();
        // Starting the back-press timer here means a back press within two seconds of creation
        // finishes the activity at once.
        exitTime = System.currentTimeMillis();
        // The guard avoids a duplicate registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册
        }
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        prepareThirdPushToken();
        // Only a fresh launch reads the call model, so a recreated activity does not process the
        // same invite a second time.
        if (savedInstanceState == null) mCallModel = (CallModel) getIntent().getSerializableExtra("chatInfo");
    }

    //event事件的recive方法
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件
    public void onMessageEvent(MessageEvent messageEvent) {
        // Keys are matched by exact string; an event with an unknown key or a null key is ignored.
        if (messageEvent.getMessageKey()!=null){
            if (messageEvent.getMessageKey().equals("alipay")){
                callback = (DCUniMPJSCallback) messageEvent.getMessageKey2();
                // The order string may arrive with HTML-escaped ampersands, so they are turned
                // back into plain "&" before the SDK parses it.
                toAliPay(messageEvent.getMessageValue().replace("&amp;","&"));
            }else if (messageEvent.getMessageKey().equals("wxpay")){
                //解析字符串
                callback = (DCUniMPJSCallback) messageEvent.getMessageKey2();
                PayBean1 bean = JSON.parseObject(messageEvent.getMessageValue(), PayBean1.class);
                // Unlike Alipay, the WeChat request does not invoke the callback here; the outcome
                // reaches the mini-program only through a later pay2 or pay3 event that reuses the
                // stored callback.
                toWXPay(bean);
            }else if (messageEvent.getMessageKey().equals("pay2")){
                // pay2 and pay3 map to the same "1" success and "0" failure codes that toAliPay
                // sends.
                callback.invoke("1");
            }else if (messageEvent.getMessageKey().equals("pay3")){
                callback.invoke("0");
            }

        }
    }

    /**
     * Runs the blocking payV2 call on a new worker thread, then switches to the UI thread to show
     * a toast and report the result.
     */
    private void toAliPay(String app) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(MainActivity.this);
            // 调用支付接口，获取支付结
            @SuppressWarnings("unchecked") PayResult payResult = new PayResult(alipay.payV2(app, true));
            // Only the status string decides the outcome: "9000" counts as success, and any other
            // value fails, including null, because TextUtils.equals handles null.
            String resultStatus = payResult.getResultStatus();

            runOnUiThread(() -> {
                // 支付状态
                if (TextUtils.equals(resultStatus, "9000")) {
                    UItils.showToastSafe("支付成功");

                    callback.invoke("1");
                } else {
                    UItils.showToastSafe("支付失败");
                    callback.invoke("0");
                }
            });
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Copies the server-signed fields from the parsed bean into a PayReq unchanged and hands it to
     * the WeChat API registered in onCreate.
     */
    private void toWXPay(PayBean1 bean) {

        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        mWxApi.sendReq(req);
    }

    private void initFragments() {
        mFragments = new ArrayList<Fragment>();
        mFragments.add(homeFragment);
        mFragments.add(informationFragment);
        mFragments.add(messageFragment);
        mFragments.add(classroomFragment);
        mFragments.add(myFragment);

    }

    @SuppressLint("CheckResult")
    private void initListener() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for all runtime permissions at once on startup; the grant result is subscribed to
        // but not used here.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> granted.booleanValue());
    }

    /**
     * Must run after setContentView, because it looks up the views and immediately shows the home
     * tab.
     */
    private void initView() {
        mRg_content_fragment = findViewById(R.id.rg_content_fragment);// RadioGroup
        mMsgUnread=findViewById(R.id.unread_msg_number);
        rb_main_my = findViewById(R.id.rb_main_my); //我的
        rb_main_chat = findViewById(R.id.rb_main_chat);
        mRg_content_fragment.setOnCheckedChangeListener(this);// 设置切换点击的触发事件
        replaceFragment("home");
    }

    /**
     * 替换Fragment
     * @param mTag fragment 的tag标签
     */
    private void replaceFragment(String mTag) {
        if (currentFragment != null) {
            Log.i("MainActivity",mTag+"-----1");
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }
        // The lookup by tag decides between the show path for a fragment already added and the
        // create path for a new one.
        currentFragment = getSupportFragmentManager().findFragmentByTag(mTag);
        if (currentFragment == null) {
            switch (mTag) {
                case "home": //首页
                    currentFragment = new HomeFragment();
                    break;
                case "circle"://圈子
                    currentFragment = new InformationFragment();
                    break;
                case "conversation"://小助手
                    currentFragment = new MessageFragment();
                    break;
                case "dynamic"://动态
                    currentFragment = new ClassroomFragment();
                    break;
                case "mine": //我的
                    currentFragment = new MyFragment();
                    break;
            }
            Log.i("MainActivity",mTag+"-----2");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, currentFragment, mTag).commit();
            // The extra is removed before clicking, so the jump to "mine" happens only once even
            // though this branch runs each time a new tab fragment is created.
            if (getIntent().getBooleanExtra(MSG, false)) {
                getIntent().removeExtra(MSG);
                rb_main_my.performClick();
            }
        } else {

            getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
        }
    }

    /**
     * RadioButton切换的点击事件
     *
     * @param group 相关的RadioGroup
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is chosen by the child's index in the group, not by its id. For example, the
        // third child gives position 2, the conversation tab, so reordering the layout changes the
        // mapping.
        int position = group.indexOfChild(group.findViewById(checkedId)); //点击的position
        switch (position) {
            case 0:
                replaceFragment("home"); //首页
                break;
            case 1:
                replaceFragment("circle"); //圈子
                break;
            case 2:
                // Tabs 2 and 4 need the "welcome" flag. Without it the user is sent to login, and
                // re-checking home fires this listener again with position 0, so the home tab is
                // shown.
                if (!SPUtil.getBoolean("welcome")){
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                    UItils.showToastSafe("请先登录");
                    mRg_content_fragment.check(R.id.rb_main_home);
                    return;
                }
                replaceFragment("conversation"); //小助手
                break;
            case 3: //动态
                replaceFragment("dynamic");
                break;
            case 4:
                if (!SPUtil.getBoolean("welcome")){
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                    UItils.showToastSafe("请先登录");
                    mRg_content_fragment.check(R.id.rb_main_home);
                    return;
                }
                replaceFragment("mine"); //我的
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(MSG, false)) {
            rb_main_my.setChecked(true); //将我的点亮
        }
        // Both extras may be set at once. The checks run in order, so the follow extra's tab wins
        // because it is checked last.
        if (intent.getBooleanExtra(HomeFragment.FOLLOW, false)) {
            rb_main_chat.setChecked(true);
        }
        // Overwritten on every new intent, even with null; onResume runs after this and processes
        // any non-null model.
        mCallModel = (CallModel) intent.getSerializableExtra("chatInfo");
    }

    /**
     * Time of the last back press that showed the exit toast, in milliseconds since the epoch.
     */
    private long exitTime = 0;// 退出时间

    /**
     * 返回键交给onBackPressed处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of the back key is routed here; repeats from a held key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBackPressed() {
        IMediaPlayer.getInstance().isBackPressed(true);
        // Two presses within 2000 ms exit. For example, a press at 10,000 ms stores that time, and
        // a second press at 11,500 ms gives a gap of 1,500, so the activity finishes. A press at
        // 12,500 instead shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results skip every case, so an aborted crop leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160:
                    //打开相册后裁剪
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The picked content Uri is resolved to a file path. On Android 7 and later it
                    // is wrapped again as a FileProvider content Uri, because file Uris cannot be
                    // shared with other apps there.
                    Uri newUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this, "com.hospital.orthopedics.FileProvider", new File(newUri.getPath()));
                    }
                    // Crops to a 1:1 aspect at the sizes MyFragment defines and requests code 162,
                    // so the crop result returns to case 162 below.
                    PhotoUtil.cropImageUri(this, newUri, cropImageUri, 1, 1, MyFragment.OUTPUT_X, MyFragment.OUTPUT_Y, 162);
                    break;
                case 161://打开照相机
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera image is read from the same crop_photo.jpg path that the crop
                    // then writes to.
                    String mTempPhotoPath = Environment.getExternalStorageDirectory().getPath()+"/crop_photo.jpg";
                    File file= new File(mTempPhotoPath);
                    if (!file.exists()) {
                        //在指定的文件夹中创建文件
                        file.getParentFile().mkdirs();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //通过FileProvider创建一个content类型的Uri(android 7.0需要这样的方法跨应用访问)
                        imageUri = FileProvider.getUriForFile(getApplicationContext(),"com.hospital.orthopedics.FileProvider", file);
                    } else {
                        //把文件地址转换成Uri格式
                        imageUri = Uri.fromFile(file);
                    }
                    PhotoUtil.cropImageUri(this, imageUri, cropImageUri, 1, 1, MyFragment.OUTPUT_X, MyFragment.OUTPUT_Y, 162);
                    break;
                case 162://裁剪完成
                    // The bitmap is read from cropImageUri, which cases 160 and 161 set before
                    // starting the crop.
                    final Bitmap bitmap = PhotoUtil.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        //更新我的头像
                        MessageEvent messageEvent = new MessageEvent();
                        // Subscribers receive the cropped bitmap at once, before the upload
                        // finishes, so the avatar updates locally even if the upload fails.
                        messageEvent.setMessageKey("updata");
                        messageEvent.setMessageKey2(bitmap);
                        EventBus.getDefault().post(messageEvent); //推送更新消息
                        HttpClient.postImg(this, "https://app.clinic.example:5202/Api/api/file/upload/uploadfilepublic", fileCropUri, new CallBack<List<String>>() {
                            @Override
                            public void onSuccess(List<String> list) {
                                //上传成功保存路径，并上传数据库
                                String url = list.get(0);
                                SPUtil.put("photo", url);
                                updataUserInfo(url);

                                //更新聊天头像
                                V2TIMUserFullInfo v2TIMUserFullInfo  = new V2TIMUserFullInfo ();
                                if (!TextUtils.isEmpty(url)){
                                    v2TIMUserFullInfo.setFaceUrl("https://app.clinic.example:5202"+url);
                                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                        @Override
                                        public void onError(int code, String desc) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            // The TUIKit config is updated only after the IM
                                            // server accepts the new face URL; on error nothing
                                            // changes.
                                            TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl("https://app.clinic.example:5202"+url);
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the stored user id with the new photo path to the profile endpoint; the response is
     * not read.
     */
    private void updataUserInfo(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", SPUtil.getString("user_id"));
        params.put("photo", url);
        HttpClient.post(getApplicationContext(), "https://app.clinic.example:5202/Api/api/user/PerfectUserInfo", params, new CallBack<List<KeShiListBean>>() {
            @Override
            public void onSuccess(List<KeShiListBean> result) {
            }
        });
    }

    /**
     * 有消息时触发该方法
     * @param count 未读消息数
     */
    @Override
    public void updateUnread(int count) {
        // Zero or a negative count hides the badge, though its text is still set.
        if (count > 0) {
            mMsgUnread.setVisibility(View.VISIBLE);
        } else {
            mMsgUnread.setVisibility(View.GONE);
        }
        String unreadStr = count + "";
        // Counts above 99 are capped for display; for example, 150 shows "99+", while 99 shows
        // "99".
        if (count > 99) {
            unreadStr = "99+";
        }
        mMsgUnread.setText(unreadStr);

    }

    private void prepareThirdPushToken() {
        // Pushes any token already stored to the IM service first, then obtains a fresh token for
        // the device brand.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) {
            // The Huawei token lookup runs on its own thread. An ApiException is swallowed, which
            // leaves the previously stored token in place.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // A state of 0 is the only case that reads the registration id and forwards
                    // it.
                    if (state == 0) {
                        String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                }
            });
        } else if (HeytapPushManager.isSupportPush()) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(this);
            HeytapPushManager.register(this, "", "", oppoPush);
        } else {
            BrandUtil.isGoogleServiceSupport();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached in onStart, and the conversation data is torn down in onStop, so
        // unread counts are only tracked while the activity is visible.
        ConversationManagerKit.getInstance().addUnreadWatcher(this); //消息监听
        TUIKit.addIMEventListener(mIMEventListener);

        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 取消注册
        // A newer MainActivity may already have replaced the static handle, so it is only cleared
        // when it still refers to this instance.
        if (mContext == this) {
            mContext = null;
        }
    }

    /**
     * On a forced logout, clears the stored login state, shuts down TUIKit and opens a fresh login
     * task. The clear-task flags remove this activity and any others from the back stack.
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            UItils.showToastSafe("您的帐号已在其它终端登录");
            SPUtil.put("login",false);
            SPUtil.put("user_id","");
            SPUtil.put("welcome",false);
            SPUtil.put("userSig","");
            TUIKit.unInit();

            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            MainActivity.this.finish();
        }

    };

    /**
     * Pending call invitation from the intent, handled at most once in onResume.
     */
    private CallModel mCallModel;

    @Override
    protected void onResume() {
        super.onResume();
        if (mCallModel != null) {
            TRTCAVCallImpl avCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BaseApplication.getApplication());
            // Any ongoing call is stopped before the pending invite is replayed through
            // processInvite.
            avCall.stopCall();
            V2TIMSignalingInfo v2TIMSignalingInfo = new V2TIMSignalingInfo();
            v2TIMSignalingInfo.setInviteID(mCallModel.callId);
            v2TIMSignalingInfo.setInviteeList(mCallModel.invitedList);
            v2TIMSignalingInfo.setGroupID(mCallModel.groupId);
            v2TIMSignalingInfo.setInviter(mCallModel.sender);
            v2TIMSignalingInfo.setData(mCallModel.data);

            avCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BaseApplication.getApplication());
            avCall.processInvite(v2TIMSignalingInfo.getInviteID(), v2TIMSignalingInfo.getInviter(), v2TIMSignalingInfo.getGroupID(),
                    v2TIMSignalingInfo.getInviteeList(), v2TIMSignalingInfo.getData());
            // Cleared so the same invite is not processed again on the next resume.
            mCallModel = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        // Called before super.onStop so the conversation data is released while the activity is
        // still in a valid state, matching the load in onStart.
        ConversationManagerKit.getInstance().destroyConversation();
        super.onStop();
    }

}
