package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ccb.ccbnetpay.platform.Platform;
import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.InformationInfoActivity;
import com.hospital.orthopedics.ui.home.OnLineForwardActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.my.ChoiceActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;
import com.hospital.orthopedics.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;
import server.HospitalServer;

/** 首页小程序服务及其支付、体检预约（jobs 29, 30） */
public class MiniProgramTest extends AppTest {

    private static final DCUniMPSDK SDK = DCUniMPSDK.getInstance();

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 丢弃已排队的启动（如首页的权限请求） */
    private static void drain(Activity activity) {
        while (next(activity) != null) ;
    }

    private static void clickCell(Activity main, int position) {
        AdapterView<?> grid = main.findViewById(R.id.gv);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
    }

    /** 小程序发来事件，等应用回答（支付宝在自己的线程里答） */
    private static List<Object> send(String event, String json) {
        DCUniMPJSCallback callback = SDK.sendUniMPEvent(event, json.startsWith("{") ? JSON.parseObject(json) : json);
        settle();
        for (int i = 0; i < 300 && callback.getAnswers().isEmpty(); i++) settle();
        return callback.getAnswers();
    }

    /** 微信把支付结果交回应用的 WXPayEntryActivity */
    private static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeCellsStartMiniProgramGuestsOnlyTheFirst() {
        MainActivity main = open(MainActivity.class);
        clickCell(main, 0);
        assertEquals("__UNI__YOUR_APP_ID", SDK.getStartedAppId());
        assertEquals("{\"user_id\":\"\",\"type\":0}", SDK.getStartedArguments().toString());
        clickCell(main, 4);
        assertEquals("{\"user_id\":\"\",\"type\":0}", SDK.getStartedArguments().toString());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("请先去登录", content.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("tag", 0));
        signIn();
        clickCell(main, 4);
        assertEquals("{\"user_id\":\"u1\",\"type\":4}", SDK.getStartedArguments().toString());
    }

    /** 从体检预约回到首页再开服务：事件要交回首页的处理 */
    @Test
    public void homeEventsOpenArticleWeekFamilyScreens() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rl_3);
        Robolectric.buildActivity(OnLineForwardActivity.class, next(main)).setup().pause().stop().destroy();
        drain(main);
        clickCell(main, 0);
        SDK.sendUniMPEvent("information", JSON.parseObject("{'InformationId':'a1'}"));
        Intent article = next(main);
        assertEquals(InformationInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("id"));
        SDK.sendUniMPEvent("department", JSON.parseObject("{'HIS_DepId':'102','Department':'脊柱外科'}"));
        Intent week = next(main);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("102", week.getStringExtra("Id"));
        assertEquals("脊柱外科", week.getStringExtra("name"));
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("toAdd", null);
        Intent add = next(main);
        assertEquals(ChoiceActivity.class.getName(), add.getComponent().getClassName());
        assertSame(callback, add.getParcelableExtra("data"));
        callback = SDK.sendUniMPEvent("toEdit", JSON.parseObject("{'Id':'f2','RealName':'张小明'}"));
        Intent edit = next(main);
        assertEquals(ScanIdentityActivity.class.getName(), edit.getComponent().getClassName());
        assertSame(callback, edit.getParcelableExtra("data"));
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("f2", ((FramilyListBean) edit.getSerializableExtra("framilyLists")).getId());
    }

    @Test
    public void outpatientWechatPaymentAnswersUnpaidThenPaid() {
        signIn();
        MainActivity main = open(MainActivity.class);
        String order = "{'hisInput':{'patient_id':'p1','total_fee':'25.5','expense_number':'E1'},'totalAmount':25.5,'userId':'u1','userName':'张三'}";
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("OChatPay", JSON.parseObject(order));
        settle();
        assertEquals(Collections.emptyList(), callback.getAnswers());
        JsonObject trade = HospitalServer.state().trades.get(0);
        assertEquals("outpatient_fee", trade.get("order_type").getAsString());
        assertEquals("weixin", trade.get("mode_dict_code").getAsString());
        wechatAnswers(-2);
        assertEquals(Arrays.asList("0"), callback.getAnswers());
        callback = SDK.sendUniMPEvent("IChatPay", JSON.parseObject(order));
        settle();
        assertEquals("inpatient_prepaid", HospitalServer.state().trades.get(1).get("order_type").getAsString());
        wechatAnswers(0);
        assertEquals(Arrays.asList("1"), callback.getAnswers());
    }

    @Test
    public void alipayOrderRefusedOrUnpaid() {
        signIn();
        open(MainActivity.class);
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("OAliPay", JSON.parseObject("{'hisInput':{'patient_id':'p1'},'totalAmount':0,'userId':'u1','userName':'张三'}"));
        settle();
        assertEquals("下单失败：订单号或金额无效", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), callback.getAnswers());
        assertEquals(0, HospitalServer.state().trades.size());
        assertEquals(Arrays.asList("0"), send("IAliPay", "{'hisInput':{'patient_id':'p1','total_fee':'300'},'totalAmount':300,'userId':'u1','userName':'张三'}"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject trade = HospitalServer.state().trades.get(0);
        assertEquals("alipay", trade.get("mode_dict_code").getAsString());
        assertEquals("inpatient_prepaid", trade.get("order_type").getAsString());
    }

    /** 直接支付经 EventBus 交给 MainActivity；先前测试留下的 MainActivity 也会收到，故只比较回答了什么 */
    @Test
    public void directPaymentsGoThroughMain() {
        open(MainActivity.class);
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("FChatPay", JSON.parseObject("{'appId':'YOUR_WECHAT_APP_ID','partnerId':'1900000000','prepayId':'wx1','nonceStr':'a','timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}"));
        wechatAnswers(0);
        assertEquals(Collections.singleton("1"), new HashSet<>(callback.getAnswers()));
        assertEquals(Collections.singleton("0"), new HashSet<>(send("FAliPay", "out_trade_no=1&amp;total_amount=5")));
    }

    @Test
    public void examBookingStartsAndPaysThroughCcb() {
        OnLineForwardActivity exam = open(OnLineForwardActivity.class);
        click(exam, R.id.bt_personal);
        assertEquals("YOUR_UNIMP_APP_ID", SDK.getStartedAppId());
        assertEquals("{\"user_id\":\"\",\"type\":6}", SDK.getStartedArguments().toString());
        click(exam, R.id.bt_company);
        assertEquals("{\"user_id\":\"\",\"type\":8}", SDK.getStartedArguments().toString());
        String order = "{'MERCHANTID':'105','POSID':'1','BRANCHID':'2','ORDERID':'E1','PAYMENT':100,'CURCODE':'01','TXCODE':'520100','TYPE':'1','PUB':'p','GATEWAY':'0','MAC':'m'}";
        for (String event : Arrays.asList("FChatPay", "FAliPay", "FBankPay")) {
            assertEquals(Arrays.asList("0"), send(event, order));
        }
        Platform.setNextPaymentPaid(true);
        assertEquals(Arrays.asList("1"), send("FBankPay", order));
        drain(exam);
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("toLogin", null);
        Intent login = next(exam);
        assertEquals(1, login.getIntExtra("tag", 0));
        LoginActivity screen = open(LoginActivity.class, login);
        type(screen, R.id.et_phone, "13800138000");
        type(screen, R.id.et_password, "123456");
        click(screen, R.id.sb_login);
        assertEquals(Arrays.asList("u1"), callback.getAnswers());
        assertTrue(screen.isFinishing());
        callback = SDK.sendUniMPEvent("toAdd", null);
        assertSame(callback, next(exam).getParcelableExtra("data"));
        callback = SDK.sendUniMPEvent("toEdit", JSON.parseObject("{'Id':'f2'}"));
        Intent edit = next(exam);
        assertEquals(ScanIdentityActivity.class.getName(), edit.getComponent().getClassName());
        assertSame(callback, edit.getParcelableExtra("data"));
        assertNull(next(exam));
    }
}
