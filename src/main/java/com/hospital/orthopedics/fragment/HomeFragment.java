/*
 * Builds the app's home screen. It fills an image carousel, a single ad image, news and advert
 * strips, and department and doctor lists from HTTP requests, and it routes taps to other
 * activities. onActivityCreated runs initData and initListerer, and pull-to-refresh runs initData
 * again. initListerer also handles events from a DCUniMPSDK mini-program; payment events start a
 * WeChat or Alipay trade. The result goes back through the stored callback_alipay, either from the
 * Alipay worker thread or from EventBus "pay2"/"pay3" messages. Doctor loading needs the
 * department request to have filled homeDoctorAdapter first.
 */
package com.hospital.orthopedics.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hospital.orthopedics.Constants.Constants;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.HomeAdpter;
import com.hospital.orthopedics.adapter.HomeAdpter2;
import com.hospital.orthopedics.adapter.HomeAdvertisementAdapter;
import com.hospital.orthopedics.adapter.HomeDoctorAdapter;
import com.hospital.orthopedics.adapter.HomeNewAdapter;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.bean.AdvertisementBean;
import com.hospital.orthopedics.bean.AgreementBean;
import com.hospital.orthopedics.bean.AppInfo;
import com.hospital.orthopedics.bean.BannerBean;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.bean.DoctorBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.bean.Information1Bean;
import com.hospital.orthopedics.bean.KeShiListBean;
import com.hospital.orthopedics.bean.PayBean;
import com.hospital.orthopedics.bean.PayResult;
import com.hospital.orthopedics.bean.ServiceBean;
import com.hospital.orthopedics.bean.TipBean;
import com.hospital.orthopedics.bean.UniPayBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.hospital.orthopedics.ui.home.HospitalMapActivity;
import com.hospital.orthopedics.ui.home.HosptalListActivity;
import com.hospital.orthopedics.ui.home.InformationInfoActivity;
import com.hospital.orthopedics.ui.home.OnLineForwardActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsInfoActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.home.VisitsInfoActivity;
import com.hospital.orthopedics.ui.my.ChoiceActivity;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;
import com.hospital.orthopedics.utils.DialogUtils;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CommonDialog;
import com.hospital.orthopedics.view.MyGridView;
import com.hospital.orthopedics.view.MyImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.bannerContainer)
    Banner mBanner;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.rl_zixun)
    RecyclerView rlZixun;
    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.rl_new)
    RecyclerView rlNew;
    @BindView(R.id.rl_doctor)
    RecyclerView rlDoctor;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    public TextView tv_prv_select;
    public View view_2;
    @BindView(R.id.gv_doctor)
    MyGridView gvDoctor;
    @BindView(R.id.rv_guanggao)
    ImageView rv_guanggao;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private HomeAdpter2 homeAdpter2;
    private HomeNewAdapter homeNewAdapter;
    private HomeAdvertisementAdapter homeAdvertisementAdapter;
    private Dialog dialog;
    /**
     * Holds eight dummy entries, "0" to "7", that size the HomeAdpter grid. The grid position, not
     * the entry text, picks the action in initListerer's switch.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Holds the absolute image URLs for the carousel, one per entry of bannerBeanList and in the
     * same order. A carousel position therefore indexes both lists.
     */
    private List<String> list_path = new ArrayList<>();
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    private HomeDoctorAdapter homeDoctorAdapter;
    /**
     * Holds the doctors of the selected department. getDepartmentDoctorList refills it in place
     * and then notifies homeAdpter2. The gvDoctor click handler reads the tapped doctor from this
     * same list by position.
     */
    private List<DepartmentDoctorListBean.DetailBean> departmentDoctorListBeans = new ArrayList<>();
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    /**
     * Holds the shared SDK singleton that toJump uses to open the mini-program. initListerer
     * registers its callbacks on this same instance.
     */
    private DCUniMPSDK dcUniMPSDK = DCUniMPSDK.getInstance();
    private IWXAPI mWxApi;
    /**
     * banner_type, banner_parameterId and banner_linkUrl come from the first result of the
     * ad-image request and are read by the rv_guanggao click handler. If the ad is tapped before
     * that response arrives, the type is still 0 and the link is null, so TextUtils.isEmpty(null)
     * is true and the tap does nothing.
     */
    private int banner_type;
    private String banner_parameterId;
    private String banner_linkUrl;
    /**
     * Holds the trade number from the last successful trade-create response, for either wallet.
     */
    private String trace_no;
    /**
     * Extra key that tv_more1 sets to true on the Intent it sends to MainActivity.
     */
    public static final String FOLLOW = "follow";

    @Override
    protected int getLayoutResource() {
        return R.layout.home_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化IWXAPI
        mWxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        //将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WX_APP_ID");
        initData();
        initListerer();
        //下拉刷新
        refresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        // The isRegistered check stops a second registration if this method runs again; EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initData() {
        getGetAdvertisement();
        getInformationList();
        // list_path is cleared before the carousel request, so a refresh does not append a second
        // copy of the URLs. bannerBeanList is cleared later, inside the callback.
        list_path.clear();
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new MyImageLoader());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);

        Map<String, Object> params = new HashMap<>();
        params.put("Category", "首页轮播图");
        // On success, bannerBeanList is replaced with the result, and each Banner_Url is prefixed
        // with the server origin to form the path list. For example, a relative "/img/a.png"
        // becomes origin + "/img/a.png". Only then is the carousel started with those paths.
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/banner/Banner", params, new CallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> result) {
                bannerBeanList.clear();
                bannerBeanList.addAll(result);
                for (BannerBean bannerBean : result) {
                    list_path.add("https://app.hospital.example:5202" + bannerBean.getBanner_Url());
                }
                mBanner.setImages(list_path).start();
            }
        });
        // The tapped position indexes bannerBeanList. Type 0 opens the link in an external
        // ACTION_VIEW activity, but only if the link is non-empty and contains "http". Any other
        // type opens InformationInfoActivity with Banner_ParameterId as "id".
        mBanner.setOnBannerListener(position -> {
            String url = bannerBeanList.get(position).getBanner_LinkUrl();
            int type = bannerBeanList.get(position).Banner_Type;
            if (type == 0) {
                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(urlIntent);
                }
            } else {
                startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", bannerBeanList.get(position).Banner_ParameterId));
            }
        });

        Map<String, Object> params2 = new HashMap<>();
        params2.put("Category", "首页广告图");
        // Uses the same endpoint with a different Category. Only element 0 of the result is used:
        // for the image and for the three banner_* fields read by the ad click handler.
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/banner/Banner", params2, new CallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> result) {
                ImageUtil.setImage2(rv_guanggao, result.get(0).getBanner_Url());
                banner_type = result.get(0).Banner_Type;
                banner_parameterId = result.get(0).Banner_ParameterId;
                banner_linkUrl = result.get(0).getBanner_LinkUrl();
            }
        });


        list.clear();
        // Rebuilds the eight grid entries on every refresh, after clearing them, so the grid never
        // grows past eight cells.
        for (int i = 0; i < 8; i++) {
            list.add(i + "");
        }

        HomeAdpter homeAdpter = new HomeAdpter(getActivity(), list);
        gv.setAdapter(homeAdpter);


        // Each horizontal RecyclerView gets its own LinearLayoutManager, because one manager
        // cannot be attached to two RecyclerViews.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlZixun.setLayoutManager(layoutManager1);
        rlZixun.setItemAnimator(new DefaultItemAnimator());
        homeAdvertisementAdapter = new HomeAdvertisementAdapter(getActivity());
        rlZixun.setAdapter(homeAdvertisementAdapter);
        homeAdvertisementAdapter.setOnItemClickListener((viewHolder, view, index) -> {
            // An advert tap passes getInformationId plus "tag" 1. A news tap passes getId with no
            // tag, so the detail screen receives different extras depending on which list was
            // tapped.
            startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", homeAdvertisementAdapter.getItem(index).getInformationId()).putExtra("tag", 1));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlNew.setLayoutManager(layoutManager);
        rlNew.setItemAnimator(new DefaultItemAnimator());
        homeNewAdapter = new HomeNewAdapter(getActivity());
        rlNew.setAdapter(homeNewAdapter);
        homeNewAdapter.setOnItemClickListener((viewHolder, view, index) -> {
            startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", homeNewAdapter.getItem(index).getId()));
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlDoctor.setLayoutManager(layoutManager2);
        rlDoctor.setItemAnimator(new DefaultItemAnimator());
        homeDoctorAdapter = new HomeDoctorAdapter(getActivity());
        rlDoctor.setAdapter(homeDoctorAdapter);


        // The response to this request calls getDepartmentDoctorList, which notifies homeAdpter2.
        // homeAdpter2 must therefore already be assigned when that response is handled.
        getDepartmentList();

        homeAdpter2 = new HomeAdpter2(getActivity(), departmentDoctorListBeans);
        gvDoctor.setAdapter(homeAdpter2);
        gvDoctor.setOnItemClickListener((parent, view, position, id) -> {
            // Passes the whole DetailBean at the tapped position as the "detail" extra.
            startActivity(new Intent(getActivity(), VisitsInfoActivity.class).putExtra("detail", departmentDoctorListBeans.get(position)));
        });


        // A department tap marks that tab as selected and reloads the doctor grid for that
        // department.
        homeDoctorAdapter.setOnItemClickListener((viewHolder, view, index) -> {
            homeDoctorAdapter.setSelectedIndex(index);
            getDepartmentDoctorList(index);

        });

        //广告图
        rv_guanggao.setOnClickListener(v -> {
            // Follows the same rule as the carousel click, using the values kept from the ad-image
            // response.
            if (banner_type == 0) {
                if (!TextUtils.isEmpty(banner_linkUrl) && banner_linkUrl.contains("http")) {
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner_linkUrl));
                    startActivity(urlIntent);
                }
            } else {
                startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", banner_parameterId));
            }
        });
    }

    /**
     * Reads the department id from homeDoctorAdapter at index i, so the adapter must already hold
     * that index. It requests page 1 with up to 20 entries and takes only element 0's detail list.
     * The shared doctor list is refilled and the grid adapter is notified.
     */
    private void getDepartmentDoctorList(int i) {
        Map<String, Object> params2 = new HashMap<>();
        params2.put("DepartmentId", homeDoctorAdapter.getItem(i).getId());
        params2.put("PageIndex", "1");
        params2.put("PageSize", "20");
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/DepartmentDoctorList", params2, new CallBack<List<DepartmentDoctorListBean>>() {
            @Override
            public void onSuccess(List<DepartmentDoctorListBean> result) {
                departmentDoctorListBeans.clear();
                departmentDoctorListBeans.addAll(result.get(0).getDetail());
                homeAdpter2.notifyDataSetChanged();


            }
        });
    }

    /**
     * Sends a single empty key/value pair as its parameter map. On success, it fills the
     * department tabs, loads the first department's doctors, marks index 0 as selected, stores the
     * list in Constants.keShiListBeans for other screens, and ends the pull-to-refresh.
     */
    private void getDepartmentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("", "");
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/DepartmentList", params, new CallBack<List<KeShiListBean>>() {
            @Override
            public void onSuccess(List<KeShiListBean> result) {
                homeDoctorAdapter.replaceAll(result, true);
                getDepartmentDoctorList(0);
                homeDoctorAdapter.setSelectedIndex(0);
                Constants.keShiListBeans = result;
                refresh.finishRefresh(true);

            }
        });
    }


    /**
     * A GET request whose response replaces all entries of the horizontal advert strip. Failures
     * go to the CallBack default handling.
     */
    private void getGetAdvertisement() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", "");
        HttpClient.get(getActivity(), "https://app.hospital.example:5202/Api/api/user/GetAdvertisement", params, new CallBack<ArrayList<AdvertisementBean>>() {
            @Override
            public void onSuccess(ArrayList<AdvertisementBean> result) {
                homeAdvertisementAdapter.replaceAll(result, true);
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Loads page 1 of up to 10 home-page news items into the news strip. It also fetches agreement
     * type "2" and stores its content in SPUtil under "content".
     */
    private void getInformationList() {
        Map<String, Object> params = new HashMap<>();
        params.put("IsHomePage", "1");
        params.put("CategoryId", "");
        params.put("PageIndex", "1");
        params.put("PageSize", "10");
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/information/InformationList", params, new CallBack<List<InformationBean>>() {
            @Override
            public void onSuccess(List<InformationBean> result) {
                homeNewAdapter.replaceAll(result, true);
            }
        });


        Map<String, Object> params2 = new HashMap<>();
        params2.put("Agreement_Type", "2");//协议类型
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/agreement/Agreement", params2, new CallBack<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean result) {
                String content = result.Agreement_Content;
                SPUtil.put("content", content);
            }
        });

    }

    /**
     * Registers the mini-program callbacks on the SDK singleton and sets the feature-grid click
     * handler. toJump calls this again before every startApp, so both are re-set each time the
     * mini-program opens.
     */
    private void initListerer() {
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(new DCUniMPSDK.IMenuButtonClickCallBack() {
            @Override
            public void onClick(String appid, String path) {
            }
        });

        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new DCUniMPSDK.IOnUniMPEventCallBack() {
            // Branches on the event type string. Each payload is first converted to JSON with Gson
            // and then parsed into a bean with fastjson.
            @Override
            public void onUniMPEventReceive(String type, Object data, DCUniMPJSCallback callback) {
                Log.e("test", type + "-------" + new Gson().toJson(data));
//              跳转医生界面
                if ("register".equals(type)) {
                    // For "register", the doctor's user id is used to fetch full DoctorDetail, and
                    // VisitsInfoActivity opens only after that request succeeds.
                    DoctorBean detail = JSON.parseObject(new Gson().toJson(data), DoctorBean.class);
                    Map<String, Object> params = new HashMap<>();
                    params.put("docId", detail.getUserId());
                    HttpClient.get(getActivity(), "https://app.hospital.example:5202/Api/api/user/DoctorDetail", params, new CallBack<DepartmentDoctorListBean.DetailBean>() {
                        @Override
                        public void onSuccess(DepartmentDoctorListBean.DetailBean result) {
                            startActivity(new Intent(getActivity(), VisitsInfoActivity.class).putExtra("detail", result));
                        }
                    });
//                跳转资讯
                } else if ("information".equals(type)) {
                    Information1Bean info = JSON.parseObject(new Gson().toJson(data), Information1Bean.class);
                    startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", info.getInformationId()));
//                跳转科室
                } else if ("department".equals(type)) {
                    DoctorBean detail = JSON.parseObject(new Gson().toJson(data), DoctorBean.class);
                    // For "department", the department id and name are read from a DoctorBean and
                    // passed as "Id" and "name".
                    startActivity(new Intent(getActivity(), OnLineVisitsWorkInfoActivity.class).putExtra("Id", detail.getHIS_DepId()).putExtra("name", detail.getDepartment()));
                }
//                微信支付
                else if ("OChatPay".equals(type) || "IChatPay".equals(type)) {
                    callback_alipay = callback;
                    UniPayBean pay = JSON.parseObject(new Gson().toJson(data), UniPayBean.class);
                    toWXPay(pay, type);
                }
//                支付宝支付
                else if ("OAliPay".equals(type) || "IAliPay".equals(type)) {
                    callback_alipay = callback;
                    UniPayBean pay = JSON.parseObject(new Gson().toJson(data), UniPayBean.class);
                    toAliPay(pay, type);
                } else if ("FChatPay".equals(type)) {
                    // FChatPay and FAliPay are not paid here. They are posted on EventBus with the
                    // callback in key2 and the stringified data as the value. onMessageEvent in
                    // this class ignores the "wxpay" and "alipay" keys, so another subscriber must
                    // handle them.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("wxpay");
                    messageEvent.setMessageKey2(callback);
                    messageEvent.setMessageValue(data + "");
                    EventBus.getDefault().post(messageEvent);
                } else if ("FAliPay".equals(type)) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("alipay");
                    messageEvent.setMessageKey2(callback);
                    messageEvent.setMessageValue(data + "");
                    EventBus.getDefault().post(messageEvent);

                }
                else if ("toAdd".equals(type)) {
                    Intent intent = new Intent(getActivity(), ChoiceActivity.class);
                    // Passes the mini-program callback itself as the "data" extra to
                    // ChoiceActivity.
                    intent.putExtra("data", callback);
                    startActivity(intent);
                } else if ("toEdit".equals(type)) {
                    FramilyListBean framilyLists2 = JSON.parseObject(new Gson().toJson(data), FramilyListBean.class);
                    // Opens the identity screen in edit mode (type 1) with the parsed family entry
                    // and the callback.
                    startActivity(new Intent(getContext(), ScanIdentityActivity.class).putExtra("data", callback).putExtra("framilyLists", framilyLists2).putExtra("type", 1));
                    Log.i("test", "toEdit");
                } else if ("show".equals(type)) {
                }
            }
        });


        // Positions 1, 6 and 7 are handled natively. Position 1 needs the "welcome" flag,
        // otherwise a dialog offers LoginActivity with "tag" 1. Positions 0 and 2 to 5 go to
        // toJump, which opens the mini-program.
        gv.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 1:
                    if (!SPUtil.getBoolean("welcome")) {
                        String s = "请先去登录";
                        new CommonDialog(getActivity(), R.style.dialog, s, (dialog, confirm) -> {
                            if (confirm) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                intent.putExtra("tag", 1);
                                startActivity(intent);
                            }
                            dialog.dismiss();
                        }).show();
                    } else {
                        startActivity(new Intent(getActivity(), ManagementActivity.class).putExtra("type", 2));
                    }
                    break;
                case 6:
                    UItils.startActivity(HosptalListActivity.class);
                    break;
                case 7:
                    startActivity(new Intent(getActivity(), HospitalMapActivity.class));
                    break;
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                    toJump(position);
                    break;
                default:
                    break;
            }
        });

    }

    private void showHeadDialog(TipBean tip) {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_information, null);

        view.bringToFront();

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(tip.getTitle());
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(tip.getContent());
        view.findViewById(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        Window window = dialog.getWindow();

        if (window == null) {
            return;
        }
        dialog.show();
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Builds a trade-create request for Alipay. out_order_no is "app" + UItils.getTime4() + a
     * random int from 0 to 999999 with no padding. For example, Math.random() = 0.1234567 gives
     * suffix 123456, while 0.0000421 gives just 42, so the length varies. scene_info is the
     * serialized map {"h5_info": AppInfo}.
     */
    private void toAliPay(UniPayBean pay, String Alipay) {
        AppInfo h5_info = new AppInfo("android", "骨医通", "com.hospital.orthopedics");
        Map<String, AppInfo> stringListMap = new HashMap<>();
        stringListMap.put("h5_info", h5_info);

        Map<String, Object> params = new HashMap<>();
        params.put("his_input", new Gson().toJson(pay.getHisInput()));
        params.put("app_code", "YOUR_APP_CODE");
        params.put("mode_dict_code", "alipay");
        params.put("mode_scene_dict_code", "app");
        params.put("quit_url", "");
        params.put("user_temporary_id", SPUtil.getString("user_id"));
        params.put("operator", "android");
        // "OAliPay" gives "outpatient_fee", and any other type reaching here ("IAliPay") gives
        // "inpatient_prepaid".
        params.put("order_type", "OAliPay".equals(Alipay) ? "outpatient_fee" : "inpatient_prepaid");
        params.put("out_order_no", "app" + UItils.getTime4() + (int) (Math.random() * 1000000));
        params.put("scene_info", JSONArray.toJSON(stringListMap));
        params.put("sub_appid", "");
        params.put("terminal", "app");
        params.put("total_amount", pay.getTotalAmount());
        params.put("user_id", pay.getUserId());
        params.put("user_name", pay.getUserName());
        HttpClient.post2(getActivity(), "https://pay.hospital.example/app.interface/trade/create", params, new CallBack<PayBean>() {
            @Override
            public void onSuccess(PayBean result) throws JSONException {
                // Success is decided by whether return_msg contains the success text. On failure,
                // only the message is toasted and the mini-program callback is not invoked.
                if (result.getReturn_msg().contains("成功")) {
                    trace_no = result.getTrade_no();
                    String app_json = result.app;
                    // The order string comes from the app field with "&amp;" unescaped before it
                    // reaches the Alipay SDK. For example, "a=1&amp;b=2" becomes "a=1&b=2".
                    zhiAliPay(app_json.replace("&amp;", "&"));
                } else {
                    UItils.showToastSafe(result.getReturn_msg());
                }
            }
        });
    }


    /**
     * Builds the same request body as toAliPay, but with mode "weixin" and without quit_url.
     * order_type is "outpatient_fee" only for "OChatPay".
     */
    private void toWXPay(UniPayBean pay, String wechat) {
        AppInfo h5_info = new AppInfo("android", "骨医通", "com.hospital.orthopedics");
        Map<String, AppInfo> stringListMap = new HashMap<>();
        stringListMap.put("h5_info", h5_info);

        Map<String, Object> params = new HashMap<>();
        params.put("his_input", new Gson().toJson(pay.getHisInput()));
        params.put("app_code", "YOUR_APP_CODE");
        params.put("mode_dict_code", "weixin");
        params.put("mode_scene_dict_code", "app");
        params.put("user_temporary_id", SPUtil.getString("user_id"));
        params.put("operator", "android");
        params.put("order_type", "OChatPay".equals(wechat) ? "outpatient_fee" : "inpatient_prepaid");
        params.put("out_order_no", "app" + UItils.getTime4() + (int) (Math.random() * 1000000));
        params.put("scene_info", JSONArray.toJSON(stringListMap));
        params.put("sub_appid", "");
        params.put("terminal", "app");
        params.put("total_amount", pay.getTotalAmount());
        params.put("user_id", pay.getUserId());
        params.put("user_name", pay.getUserName());

        Log.e("test", new Gson().toJson(params));
        HttpClient.post2(getActivity(), "https://pay.hospital.example/app.interface/trade/create", params, new CallBack<PayBean>() {
            @Override
            public void onSuccess(PayBean result) throws JSONException {
                if (result.getReturn_msg().contains("成功")) {
                    Log.e("test", new Gson().toJson(result));
                    trace_no = result.getTrade_no();
                    // The WeChat branch reads app_json, while the Alipay branch reads the app
                    // field.
                    String app = result.app_json;

                    // Each PayReq field is copied from the key of the same name in app_json.
                    // getString throws JSONException if a key is missing, and that exception
                    // leaves through onSuccess's throws clause.
                    JSONObject jsonObject = new JSONObject(app + "");
                    PayReq request = new PayReq();
                    request.appId = (jsonObject.getString("appid"));
                    request.partnerId = (jsonObject.getString("partnerid"));
                    request.prepayId = (jsonObject.getString("prepayid"));
                    request.nonceStr = (jsonObject.getString("noncestr"));
                    request.timeStamp = (jsonObject.getString("timestamp"));
                    request.packageValue = (jsonObject.getString("package"));
                    request.sign = (jsonObject.getString("sign"));
                    Log.e("test", new Gson().toJson(request));
                    // sendReq only hands the request to WeChat. This method never invokes
                    // callback_alipay; the reply must come later through onMessageEvent.
                    mWxApi.sendReq(request);
                } else {
                    UItils.showToastSafe(result.getReturn_msg());
                }
            }
        });
    }

    private DCUniMPJSCallback callback_alipay;
    /**
     * Runs on the main thread. "pay2" replies "1" and "pay3" replies "0" to the stored
     * mini-program callback. A null key or any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessageKey() != null) {
            if (event.getMessageKey().equals("pay2")) {
                callback_alipay.invoke("1");
            } else if (event.getMessageKey().equals("pay3")) {
                callback_alipay.invoke("0");
            }
        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is called on a new worker thread. Only the
     * status string is taken back to the UI thread: exactly "9000" replies "1" to the stored
     * callback, and any other status, including null, replies "0".
     */
    private void zhiAliPay(String json) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(json, true);
            PayResult payResult = new PayResult(result);

            String resultStatus = payResult.getResultStatus();
            Utils.runOnUiThread(() -> {
                if (TextUtils.equals(resultStatus, "9000")) {
                    UItils.showToastSafe("支付成功");
                    callback_alipay.invoke("1");
                } else {
                    UItils.showToastSafe("支付失败");
                    callback_alipay.invoke("0");
                }
            });
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void toJump(int position) {
        // Position 0 opens without the login flag, and every other position needs it. Without it,
        // a dialog offers LoginActivity with "tag" 1 and the mini-program does not start.
        if (position != 0 && !SPUtil.getBoolean("welcome")) {
            String s = "请先去登录";
            new CommonDialog(getActivity(), R.style.dialog, s, (dialog, confirm) -> {
                if (confirm) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                }
                dialog.dismiss();
            }).show();
        } else {
            // Re-registers the mini-program event handlers before starting the app.
            initListerer();
            JSONObject object = new JSONObject();
            try {
                // The mini-program receives the stored user_id and the grid position as "type", so
                // it sees 0, 2, 3, 4 or 5. Any exception from building the object or starting the
                // app is only printed.
                object.put("user_id", SPUtil.getString("user_id"));
                object.put("type", position);
                dcUniMPSDK.startApp(getActivity(), "__UNI__YOUR_APP_ID", object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * rl_1 and rl_2 both open OnLineVisitsActivity with no extras. tv_more2 and cv_online_visits
     * both open it with "type" 1.
     */
    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.tv_more1, R.id.tv_more2, R.id.ll_search, R.id.cv_online_visits, R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                UItils.startActivity(OnLineVisitsActivity.class);
                break;
            case R.id.rl_2:
                UItils.startActivity(OnLineVisitsActivity.class);
                break;
            case R.id.rl_3:
                UItils.startActivity(OnLineForwardActivity.class);
                break;
            case R.id.tv_more1:
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra(FOLLOW, true));
                break;
            case R.id.tv_more2:
                startActivity(new Intent(getActivity(), OnLineVisitsActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), OnLineVisitsInfoActivity.class));
                break;
            case R.id.cv_online_visits:
                startActivity(new Intent(getActivity(), OnLineVisitsActivity.class).putExtra("type", 1));
                break;
            case R.id.iv_kefu:
                // The customer-service chat needs the "welcome" flag; without it,
                // DialogUtils.toLogin handles the prompt.
                if (!SPUtil.getBoolean("welcome")) {
                    DialogUtils.toLogin(getActivity());
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("", "");
                    // A null result stops here. Otherwise, the service id becomes the chat id and
                    // is also stored under "Service", the mobile number becomes the chat name, and
                    // ChatActivity opens with chat type 1 in a new task.
                    HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/CustomerServiceInfo", params, new CallBack<ServiceBean>() {
                        @Override
                        public void onSuccess(ServiceBean result) {
                            if (result == null) return;
                            ChatInfo info = new ChatInfo();
                            info.setType(1);
                            info.setId(result.getId());
                            SPUtil.put("Service", result.getId());
                            info.setChatName(result.getMobile());
                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            intent.putExtra("chatInfo", info);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }
}
