/*
 * Tests how home-grid cells and the exam-booking screen start the uni mini-program through
 * DCUniMPSDK, and how the app answers the events the mini-program sends: opening article,
 * department-week and family screens, logging in, and paying. sendUniMPEvent returns a callback
 * whose getAnswers list records the app's replies, so each test sends an event, lets queued work
 * settle, and then reads either those answers or the Intent the event started. Payment events that
 * go through the hospital also leave trade records in HospitalServer, checked for order type and
 * payment mode. Results are "1" for paid and "0" otherwise.
 */
package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;
import server.HospitalServer;

/** 首页小程序服务及其支付、体检预约 */
public class MiniProgramTest extends AppTest {

    /**
     * A single SDK instance; getStartedAppId and getStartedArguments report only the most recent
     * start.
     */
    private static final DCUniMPSDK SDK = DCUniMPSDK.getInstance();

    /** 小程序发来事件，等应用回答（支付宝在自己的线程里答） */
    private static List<Object> send(String event, String json) {
        // Text starting with "{" is parsed to a fastjson object; other payloads, such as the
        // form-encoded FAliPay string, are sent as plain text.
        DCUniMPJSCallback callback = SDK.sendUniMPEvent(event, json.startsWith("{") ? JSON.parseObject(json) : json);
        settle();
        // Settles up to 300 more times and stops as soon as an answer appears, so an answer given
        // on another thread has time to arrive; if none comes, the empty list is returned.
        for (int i = 0; i < 300 && callback.getAnswers().isEmpty(); i++) settle();
        return callback.getAnswers();
    }

    @Test
    public void homeCellsStartMiniProgramGuestsOnlyTheFirst() {
        MainActivity main = open(MainActivity.class);
        // As a guest, cell 0 starts the mini-program with an empty user id and type 0.
        clickItem(main, R.id.gv, 0);
        assertEquals("__UNI__YOUR_APP_ID", SDK.getStartedAppId());
        assertEquals("{\"user_id\":\"\",\"type\":0}", SDK.getStartedArguments().toString());
        // Cell 4 needs log-in: the arguments stay those of cell 0, and the prompt's confirm opens
        // LoginActivity with tag 1.
        clickItem(main, R.id.gv, 4);
        assertEquals("{\"user_id\":\"\",\"type\":0}", SDK.getStartedArguments().toString());
        assertEquals("请先去登录", text(dialog(), R.id.tv_content));
        dialog().findViewById(R.id.tv_confirm).performClick();
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("tag", 0));
        signIn();
        clickItem(main, R.id.gv, 4);
        // Once signed in, the same cell starts with the user id and the cell's type, 4.
        assertEquals("{\"user_id\":\"u1\",\"type\":4}", SDK.getStartedArguments().toString());
    }

    /** 从体检预约回到首页再开服务：事件要交回首页的处理 */
    @Test
    public void homeEventsOpenArticleWeekFamilyScreens() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rl_3);
        controller(OnLineForwardActivity.class, started(main)).pause().stop().destroy();
        started(main);
        clickItem(main, R.id.gv, 0);
        // "information" maps InformationId to the "id" extra of the article screen.
        SDK.sendUniMPEvent("information", JSON.parseObject("{'InformationId':'a1'}"));
        Intent article = started(main);
        assertEquals(InformationInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("id"));
        // "department" passes HIS_DepId as "Id" and Department as "name".
        SDK.sendUniMPEvent("department", JSON.parseObject("{'HIS_DepId':'102','Department':'脊柱外科'}"));
        Intent week = started(main);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("102", week.getStringExtra("Id"));
        assertEquals("脊柱外科", week.getStringExtra("name"));
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("toAdd", null);
        Intent add = started(main);
        assertEquals(ChoiceActivity.class.getName(), add.getComponent().getClassName());
        // The callback itself travels as the "data" extra, so the opened screen can answer the
        // mini-program later.
        assertSame(callback, add.getParcelableExtra("data"));
        callback = SDK.sendUniMPEvent("toEdit", JSON.parseObject("{'Id':'f2','RealName':'张小明'}"));
        Intent edit = started(main);
        assertEquals(ScanIdentityActivity.class.getName(), edit.getComponent().getClassName());
        assertSame(callback, edit.getParcelableExtra("data"));
        // Editing also passes the family row as a FramilyListBean, with type 1.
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
        // No answer yet: the payment stays open until weChatAnswers delivers a result, but the
        // trade is already recorded.
        assertEquals(Collections.emptyList(), callback.getAnswers());
        JsonObject trade = HospitalServer.state().trades.get(0);
        assertEquals("outpatient_fee", trade.get("order_type").getAsString());
        assertEquals("weixin", trade.get("mode_dict_code").getAsString());
        // Result -2 is answered with "0"; in the next call, result 0 is answered with "1".
        weChatAnswers(-2);
        assertEquals(Arrays.asList("0"), callback.getAnswers());
        // The same order sent as IChatPay is recorded as inpatient_prepaid rather than
        // outpatient_fee.
        callback = SDK.sendUniMPEvent("IChatPay", JSON.parseObject(order));
        settle();
        assertEquals("inpatient_prepaid", HospitalServer.state().trades.get(1).get("order_type").getAsString());
        weChatAnswers(0);
        assertEquals(Arrays.asList("1"), callback.getAnswers());
    }

    @Test
    public void alipayOrderRefusedOrUnpaid() {
        signIn();
        open(MainActivity.class);
        // An order with totalAmount 0 is refused before any trade is created: a toast, no answer
        // and no trade record.
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("OAliPay", JSON.parseObject("{'hisInput':{'patient_id':'p1'},'totalAmount':0,'userId':'u1','userName':'张三'}"));
        settle();
        assertEquals("下单失败：订单号或金额无效", toast());
        assertEquals(Collections.emptyList(), callback.getAnswers());
        assertEquals(0, HospitalServer.state().trades.size());
        // An unpaid order still leaves its trade record, here with mode alipay and type
        // inpatient_prepaid.
        assertEquals(Arrays.asList("0"), send("IAliPay", "{'hisInput':{'patient_id':'p1','total_fee':'300'},'totalAmount':300,'userId':'u1','userName':'张三'}"));
        assertEquals("支付失败", toast());
        JsonObject trade = HospitalServer.state().trades.get(0);
        assertEquals("alipay", trade.get("mode_dict_code").getAsString());
        assertEquals("inpatient_prepaid", trade.get("order_type").getAsString());
    }

    /** 直接支付经 EventBus 交给 MainActivity（先前测试的页面已在测试后关闭，只有这一个收到） */
    @Test
    public void directPaymentsGoThroughMain() {
        open(MainActivity.class);
        // F-prefixed events carry ready payment parameters: a result of 0 answers "1", and the
        // FAliPay string below answers "0".
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("FChatPay", JSON.parseObject("{'appId':'YOUR_WECHAT_APP_ID','partnerId':'1900000000','prepayId':'wx1','nonceStr':'a','timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}"));
        weChatAnswers(0);
        assertEquals(Arrays.asList("1"), callback.getAnswers());
        assertEquals(Arrays.asList("0"), send("FAliPay", "out_trade_no=1&amp;total_amount=5"));
    }

    @Test
    public void examBookingStartsAndPaysThroughCcb() {
        OnLineForwardActivity exam = open(OnLineForwardActivity.class);
        // The personal and company buttons start the mini-program with types 6 and 8.
        click(exam, R.id.bt_personal);
        assertEquals("YOUR_UNIMP_APP_ID", SDK.getStartedAppId());
        assertEquals("{\"user_id\":\"\",\"type\":6}", SDK.getStartedArguments().toString());
        click(exam, R.id.bt_company);
        assertEquals("{\"user_id\":\"\",\"type\":8}", SDK.getStartedArguments().toString());
        String order = "{'MERCHANTID':'105','POSID':'1','BRANCHID':'2','ORDERID':'E1','PAYMENT':100,'CURCODE':'01','TXCODE':'520100','TYPE':'1','PUB':'p','GATEWAY':'0','MAC':'m'}";
        // Until setNextPaymentPaid(true), each of the three F events answers "0" for this order;
        // then FBankPay answers "1".
        for (String event : Arrays.asList("FChatPay", "FAliPay", "FBankPay")) {
            assertEquals(Arrays.asList("0"), send(event, order));
        }
        Platform.setNextPaymentPaid(true);
        assertEquals(Arrays.asList("1"), send("FBankPay", order));
        started(exam);
        // toLogin from the exam screen opens LoginActivity with tag 1; signing in there answers
        // the callback with the user id and finishes the log-in screen.
        DCUniMPJSCallback callback = SDK.sendUniMPEvent("toLogin", null);
        Intent login = started(exam);
        assertEquals(1, login.getIntExtra("tag", 0));
        LoginActivity screen = signIn(open(LoginActivity.class, login), "13800138000", "123456");
        assertEquals(Arrays.asList("u1"), callback.getAnswers());
        assertTrue(screen.isFinishing());
        callback = SDK.sendUniMPEvent("toAdd", null);
        assertSame(callback, started(exam).getParcelableExtra("data"));
        callback = SDK.sendUniMPEvent("toEdit", JSON.parseObject("{'Id':'f2'}"));
        Intent edit = started(exam);
        assertEquals(ScanIdentityActivity.class.getName(), edit.getComponent().getClassName());
        assertSame(callback, edit.getParcelableExtra("data"));
        // The edit screen was the last Intent the exam screen started.
        assertNull(started(exam));
    }
}
