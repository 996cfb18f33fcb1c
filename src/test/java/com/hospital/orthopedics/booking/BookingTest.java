/*
 * Drives the booking screens end to end through AppTest's helpers against HospitalServer, whose
 * in-memory state the tests read and edit directly. Sessions hold each doctor's slots with a flag
 * that is 0 when taken and 1 when free, and the reservations and trades lists record what the app
 * sent. Each test signs in as the seeded patient and walks from the main screen through the
 * department, week and time-slot screens. It asserts on screen texts, toasts, the screen started
 * next and the server's records. Server state is changed mid-test to act for another user or a
 * payment, and a pull or a reopened screen shows the effect.
 */
package com.hospital.orthopedics.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.fragment.MySeeDoctorFragment;
import com.hospital.orthopedics.fragment.MySeeDoctorFragment2;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.home.RegistrationInfoActivity2;
import com.hospital.orthopedics.ui.home.VisitsInfoActivity;
import com.hospital.orthopedics.ui.home.WorkListTimeActivity;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.RegistrationInfoActivity;
import com.hospital.orthopedics.ui.my.RegistrationRecordActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import server.HospitalServer;

/** Book a half-day's slot and pay it, my registrations, a registration's detail and refund. */
public class BookingTest extends AppTest {
    /**
     * Evaluated once, as yyyy-MM-dd, which matches the dates the screens and the server use.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Depth-first search that returns the first TextView whose text is exactly equal, or null if
     * there is none. Buttons match too, since they are TextViews.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The time-slot button of that label, with its group opened. */
    static View slot(WorkListTimeActivity times, String period) {
        // Every group is expanded so its slot buttons exist, and the list is laid out because no
        // frame is drawn under Robolectric.
        ExpandableListView groups = times.findViewById(R.id.expanded);
        for (int i = 0; i < groups.getExpandableListAdapter().getGroupCount(); i++) groups.expandGroup(i);
        layOut(groups);
        return find(groups, period);
    }

    /**
     * Indexes the server's reservations list. The tests read index 1 after a booking, so the new
     * reservation is expected to follow the one seeded entry.
     */
    static JsonObject reservation(int index) {
        return HospitalServer.state().reservations.get(index);
    }

    /** 张三 signs in and opens the week of the first department (关节外科). */
    static OnLineVisitsWorkInfoActivity week() {
        signIn();
        click(follow(MainActivity.class), R.id.rl_1);
        clickItem(follow(OnLineVisitsActivity.class), R.id.gv_department, 0);
        return follow(OnLineVisitsWorkInfoActivity.class);
    }

    @Test
    public void bookAndPayByWeChat() {
        signIn();
        click(follow(MainActivity.class), R.id.rl_1);
        clickItem(follow(OnLineVisitsActivity.class), R.id.gv_department, 0);
        OnLineVisitsWorkInfoActivity week = follow(OnLineVisitsWorkInfoActivity.class);
        assertEquals("关节外科", text(week, R.id.head_title));
        // Row 0 is 王建国, and tv_1 is his cell for today's morning.
        click(row(week, R.id.recyclerView_r, 0), R.id.tv_1);
        WorkListTimeActivity times = follow(WorkListTimeActivity.class);
        assertEquals("专家号: 30元", text(times, R.id.tv_price));
        // Committing with no slot chosen is refused with a toast and starts no screen.
        click(times, R.id.sb_commit);
        assertEquals("请选择预约时间", toast());
        // Choosing a slot only changes the screen, so a plain performClick without settle is
        // enough.
        slot(times, "08:30-09:00").performClick();
        click(times, R.id.sb_commit);
        RegistrationInfoActivity confirm = follow(RegistrationInfoActivity.class);
        assertEquals("王建国(专家) " + TODAY + " 08:30-09:00 ￥30.0", text(confirm, R.id.tv_name2) + " " + text(confirm, R.id.tv_Date)
                + " " + text(confirm, R.id.tv_Period) + " " + text(confirm, R.id.tv_price));
        // The reservation is already held on the server, unpaid, as soon as the confirmation
        // opens.
        assertEquals("待付款", reservation(1).get("Status").getAsString());
        // the held slot is no longer free
        assertFalse(slot(open(WorkListTimeActivity.class, times.getIntent()), "08:30-09:00").isEnabled());

        // Paying without a patient chosen is refused first.
        click(confirm, R.id.tv_ok);
        assertEquals("请先添加就诊人", toast());
        click(confirm, R.id.rl_add);
        ManagementActivity patients = follow(ManagementActivity.class);
        // Picking 张三 closes the patient list and fills his name back into the confirmation.
        click(row(patients, R.id.rl_management, 0), R.id.rl_root_view);
        assertTrue(patients.isFinishing());
        assertEquals("张三", text(confirm, R.id.tv_name));
        click(confirm, R.id.tv_ok);
        // Paying records a trade with the chosen mode and the price before WeChat is involved.
        JsonObject trade = HospitalServer.state().trades.get(0);
        assertEquals("weixin 30.0", trade.get("mode_dict_code").getAsString() + " " + trade.get("total_amount").getAsString());

        // the payment platform has not been paid: the confirmation is refused
        weChatAnswers(0);
        // Even with errCode 0, the confirmation asks the server, which still has the trade unpaid.
        assertEquals("订单未支付", toast());
        assertFalse(confirm.isFinishing());
        HospitalServer.markPaid(trade.get("trade_no").getAsString());
        weChatAnswers(0);
        // follow asserts that the registration record is the screen started last. Both booking
        // screens are then finishing.
        follow(RegistrationRecordActivity.class);
        assertTrue(confirm.isFinishing());
        assertTrue(times.isFinishing());
        assertEquals("已支付", reservation(1).get("Status").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyDayOfTheWeekFitsAPhoneUnderItsDate() {
        signIn();
        click(follow(MainActivity.class), R.id.rl_1);
        clickItem(follow(OnLineVisitsActivity.class), R.id.gv_department, 0);
        OnLineVisitsWorkInfoActivity week = follow(OnLineVisitsWorkInfoActivity.class);
        // 王建国's morning of the seventh day, as the screen itself lays it out
        View lastDay = ((RecyclerView) week.findViewById(R.id.recyclerView_r)).getChildAt(0).findViewById(R.id.tv_17);
        // The seventh date header, whose column must line up with the seventh day's cell.
        View date = ((RecyclerView) week.findViewById(R.id.recyclerView_t)).getChildAt(6);
        int[] cell = new int[2], header = new int[2];
        lastDay.getLocationInWindow(cell);
        date.getLocationInWindow(header);
        // The cell's right edge stays inside the window; the next two asserts check that it starts
        // at its header's x and has the same width.
        assertTrue(cell[0] + lastDay.getWidth() <= week.getWindow().getDecorView().getWidth());
        assertEquals(header[0], cell[0]);
        assertEquals(lastDay.getWidth(), date.getWidth());
        click(lastDay);
        // The cell opens that day's slots: the Date extra is six days after today.
        assertEquals(LocalDate.now().plusDays(6).toString(), follow(WorkListTimeActivity.class).getIntent().getStringExtra("Date"));
    }

    @Test
    public void weekShowsOnlyTheDaysTheServerGives() {
        OnLineVisitsWorkInfoActivity week = week();
        // 王建国 works the seventh morning; the week's answer has no eighth day
        View wang = row(week, R.id.recyclerView_r, 0);
        // tv_18 shows "-" because the server's week holds only seven days.
        assertEquals("可约 -", text(wang, R.id.tv_17) + " " + text(wang, R.id.tv_18));
        // his week is taken off the schedule: his row, drawn again, offers nothing
        HospitalServer.state().sessions.removeIf(session -> session.get("Members_Id").getAsString().equals("2001"));
        // Pulling down reloads the week, so the row is read again from the rebound list.
        pull(week, true);
        wang = row(week, R.id.recyclerView_r, 0);
        assertEquals("- -", text(wang, R.id.tv_1) + " " + text(wang, R.id.tv_17));
        click(wang, R.id.tv_1);
        // A "-" cell starts no screen.
        assertNull(nextScreen(week));
    }

    @Test
    public void pullShowsTheSlotsTakenMeanwhile() {
        click(row(week(), R.id.recyclerView_r, 0), R.id.tv_1);
        WorkListTimeActivity times = follow(WorkListTimeActivity.class);
        assertTrue(slot(times, "08:30-09:00").isEnabled());
        // another patient takes today's 08:30
        HospitalServer.state().sessions.get(0).getAsJsonArray("slots").get(1).getAsJsonObject().addProperty("flag", 0);
        // The pull reloads the slots, and the taken one becomes disabled.
        pull(times, true);
        assertFalse(slot(times, "08:30-09:00").isEnabled());
    }

    @Test
    public void bookingChecksAndRefusals() {
        // from a doctor's page: that doctor's week alone
        signIn();
        clickItem(follow(MainActivity.class), R.id.gv_doctor, 0);
        click(follow(VisitsInfoActivity.class), R.id.tv_appointment);
        OnLineVisitsWorkInfoActivity week = follow(OnLineVisitsWorkInfoActivity.class);
        // Opened from a doctor's page, the week lists only that doctor.
        assertEquals(1, rows(week.findViewById(R.id.recyclerView_r)));
        View wang = row(week, R.id.recyclerView_r, 0);
        // 王建国: today's morning free, tomorrow's morning full, the day after next none
        assertEquals("可约 已满 -", text(wang, R.id.tv_1) + " " + text(wang, R.id.tv_2) + " " + text(wang, R.id.tv_4));
        click(wang, R.id.tv_2);
        click(wang, R.id.tv_4);
        // Neither the full cell nor the empty one starts a screen.
        assertNull(nextScreen(week));

        // two users hold the same slot: the second is refused
        click(wang, R.id.tv_1);
        WorkListTimeActivity first = follow(WorkListTimeActivity.class);
        // A second screen opened with the same intent acts as the other user.
        WorkListTimeActivity second = open(WorkListTimeActivity.class, first.getIntent());
        slot(first, "09:00-09:30").performClick();
        slot(second, "09:00-09:30").performClick();
        click(first, R.id.sb_commit);
        RegistrationInfoActivity confirm = follow(RegistrationInfoActivity.class);
        click(second, R.id.sb_commit);
        // The server refuses the second hold on the slot, and that screen stays put.
        assertEquals("该时间段已被预约", toast());
        assertNull(nextScreen(second));

        // a patient without an ID card is sent to complete it, and the server refuses one
        click(confirm, R.id.rl_add);
        ManagementActivity patients = follow(ManagementActivity.class);
        // Patient row 1 has no ID card, so choosing it sends the user to ScanIdentityActivity.
        click(row(patients, R.id.rl_management, 1), R.id.rl_root_view);
        follow(ScanIdentityActivity.class);
        FramilyListBean son = new FramilyListBean();
        son.setId("f2");
        son.setFamilyName("张小明");
        // A "fanbu" event carrying the family member sets that patient on the confirmation, as the
        // scan screen would.
        MessageEvent picked = new MessageEvent();
        picked.setMessageKey("fanbu");
        picked.setMessageKey2(son);
        EventBus.getDefault().post(picked);
        click(confirm, R.id.tv_ok);
        assertEquals("挂号失败，当前就诊人无身份证号", toast());
        // The refusal comes before any trade is created.
        assertTrue(HospitalServer.state().trades.isEmpty());

        // Alipay (the real SDK, no Alipay here) answers unpaid
        click(row(patients, R.id.rl_management, 2), R.id.rl_root_view);
        click(confirm, R.id.iv_alipay_yes);
        click(confirm, R.id.tv_ok);
        // The Alipay answer arrives asynchronously, so settle is repeated, up to 100 times, until
        // the failure toast shows.
        for (int i = 0; i < 100 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
        assertEquals("alipay", HospitalServer.state().trades.get(0).get("mode_dict_code").getAsString());
        // A failed payment leaves the reservation unpaid.
        assertEquals("待付款", reservation(1).get("Status").getAsString());
    }

    @Test
    public void myRegistrationsAndRefund() {
        // 张三 has paid today's 08:00 slot of 王建国, and made ten visits before
        JsonObject paid = reservation(0).deepCopy();
        for (int i = 0; i < 10; i++) {
            JsonObject old = reservation(0).deepCopy();
            old.addProperty("Id", "old" + i);
            HospitalServer.state().reservations.add(old);
        }
        paid.addProperty("Id", "res1");
        paid.addProperty("asrowid", "1001");
        paid.addProperty("Date", TODAY);
        paid.addProperty("Status", "已支付");
        // BackStatus 0 together with the paid status and today's date places it in the waiting
        // tab.
        paid.addProperty("BackStatus", 0);
        HospitalServer.state().reservations.add(paid);
        JsonObject slot = HospitalServer.state().sessions.get(0).getAsJsonArray("slots").get(0).getAsJsonObject();
        // Marks today's 08:00 slot as taken, so the refund can be seen to free it.
        slot.addProperty("flag", 0);

        signIn();
        click(follow(MainActivity.class), R.id.rl_1);
        click(follow(OnLineVisitsActivity.class), R.id.rl_mi);
        FragmentActivity records = follow(RegistrationRecordActivity.class);
        // The record screen's tabs only load their lists once laid out, and settle lets those
        // requests answer.
        layOut(records.getWindow().getDecorView());
        settle();
        View waiting = null, history = null;
        // Each tab fragment keeps its own list under the same id, so the lists are picked by
        // fragment class.
        for (Fragment tab : records.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MySeeDoctorFragment) waiting = tab.getView().findViewById(R.id.rl_see_doctor);
            else if (tab instanceof MySeeDoctorFragment2) history = tab.getView().findViewById(R.id.rl_see_doctor);
        }
        assertEquals(1, rows(waiting));
        assertEquals("已支付", text(row(waiting, 0), R.id.sb_code));
        // the history comes in pages of 10: a pull at its end loads the rest
        assertEquals(10, rows(history));
        // Lays the history list out first, so the pull finds its end.
        row(history, 0);
        // The refresh layout is the list's parent; pulling up asks for the next page.
        pull((View) history.getParent(), false);
        assertEquals(12, rows(history));

        // a visit already made cannot be refunded
        row(history, 11).performClick();
        assertEquals(View.GONE, follow(RegistrationInfoActivity2.class).findViewById(R.id.tv_refund).getVisibility());

        row(waiting, 0).performClick();
        RegistrationInfoActivity2 detail = follow(RegistrationInfoActivity2.class);
        String text = text(detail, R.id.tv_detail);
        // The weekday after 星期 depends on the date, so the text is checked on both sides of it.
        assertTrue(text, text.startsWith("就诊人：张三\n医生：王建国\n科室：关节外科\n就诊地点：门诊楼3楼\n就诊时间：" + TODAY + " 星期"));
        assertTrue(text, text.endsWith(" 08:00-08:30\n挂号费：30.0元\n状态：已支付"));
        // The refund asks for confirmation in a dialog first.
        click(detail, R.id.tv_refund);
        click(dialog(), R.id.tv_confirm);
        assertEquals("退款成功", toast());
        assertTrue(detail.isFinishing());
        assertEquals(0, rows(waiting));
        // The server changes the same JsonObject this test added, so the local reference shows the
        // new status.
        assertEquals("已退款", paid.get("Status").getAsString());
        // The refund frees the slot again.
        assertEquals(1, slot.get("flag").getAsInt());

        // a detail opened before the refund: the server refuses a second one
        RegistrationInfoActivity2 stale = open(RegistrationInfoActivity2.class, detail.getIntent());
        click(stale, R.id.tv_refund);
        click(dialog(), R.id.tv_confirm);
        assertEquals("该挂号已退款，不能退号", toast());
        // After the refusal the screen stays open.
        assertFalse(stale.isFinishing());
    }
}
