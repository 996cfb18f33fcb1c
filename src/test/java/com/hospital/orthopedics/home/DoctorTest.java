/*
 * Covers how a user finds a doctor: department tabs and the profile on the home screen, the
 * registration grid, online consultation, the log-in gate, offline doctors, paging, search, and
 * the mini-program register event. Tests open screens with extras such as "Id" or "type", click
 * rows and buttons, and then read the intent each screen starts, the profile fields and the SPUtil
 * values those screens store. started appears to take the next started intent off the queue, which
 * is why some calls discard its result.
 */
package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsInfoActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.home.VisitsInfoActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import io.dcloud.feature.sdk.DCUniMPSDK;
import server.HospitalServer;

/** 科室和医生、搜索、在线问诊 */
public class DoctorTest extends AppTest {

    /** 医生列表 */
    private static View doctorList(Activity activity) {
        return activity.findViewById(R.id.rl_online_doctor);
    }

    /**
     * Opens the doctor list of one department, passing its id under "Id".
     */
    private static OnLineVisitsInfoActivity doctors(String departmentId) {
        return open(OnLineVisitsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsInfoActivity.class).putExtra("Id", departmentId));
    }

    /**
     * Checks that the next started screen is the chat and returns the ChatInfo it was given.
     */
    private static ChatInfo chatOpened(Activity from) {
        Intent intent = started(from);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    @Test
    public void homeDepartmentTabShowsItsDoctorsAndProfile() {
        MainActivity main = open(MainActivity.class);
        AdapterView<?> grid = main.findViewById(R.id.gv_doctor);
        // The first department tab shows 2 doctors; choosing tab 1 leaves 1.
        assertEquals(2, grid.getAdapter().getCount());
        click(row(main, R.id.rl_doctor, 1));
        assertEquals(1, grid.getAdapter().getCount());
        clickItem(main, R.id.gv_doctor, 0);
        VisitsInfoActivity profile = follow(VisitsInfoActivity.class);
        assertEquals("李明", text(profile, R.id.tv_name));
        assertEquals("副主任医师", text(profile, R.id.tv_title));
        assertEquals("门诊楼4楼", text(profile, R.id.tv_OfficeLocation));
        assertEquals("颈腰椎疾病、脊柱微创", text(profile, R.id.tv_career));
        assertEquals("擅长脊柱微创手术。", text(profile, R.id.tv_Profession));
        assertEquals("90", text(profile, R.id.tv_hot));
        assertEquals("97%满意", text(profile, R.id.tv_CurativeEffect));
        assertTrue(profile.findViewById(R.id.tv_Physician).isEnabled());
        // Opening a profile stores the doctor's department id under "DepartmentId" followed by the
        // doctor id, here d2 with 102.
        assertEquals("102", SPUtil.getString("DepartmentIdd2"));
        click(profile, R.id.tv_appointment);
        Intent booking = started(profile);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), booking.getComponent().getClassName());
        // Booking from the profile passes the department id and the member id on to the week
        // screen.
        assertEquals("102", booking.getStringExtra("Id"));
        assertEquals("2002", booking.getStringExtra("Members_Id"));
    }

    @Test
    public void registrationGridOpensDepartmentWeekAndRefusingNoticeCloses() {
        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class);
        assertEquals("预约挂号", text(visits, R.id.head_title));
        clickItem(visits, R.id.gv_department, 1);
        Intent week = started(visits);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("102", week.getStringExtra("Id"));
        assertEquals("脊柱外科", week.getStringExtra("name"));
        // Picking a department also shows a notice, and refusing it with tv_no closes the
        // registration screen.
        dialog().findViewById(R.id.tv_no).performClick();
        assertTrue(visits.isFinishing());
    }

    @Test
    public void onlineConsultationOpensChatWithDoctor() {
        // Type 1 turns the screen into online consultation: a new title, the online block hidden
        // and no notice shown.
        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsActivity.class).putExtra("type", 1));
        assertEquals("在线问诊", text(visits, R.id.head_title));
        assertEquals(View.GONE, visits.findViewById(R.id.ll_online).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        clickItem(visits, R.id.gv_department, 0);
        OnLineVisitsInfoActivity list = follow(OnLineVisitsInfoActivity.class);
        assertEquals(2, rows(doctorList(list)));
        // Signing in partway through and discarding the screen it starts lets chatOpened read only
        // the chat intent.
        started(signIn());
        // A row's consult button opens the chat directly, and the profile's tv_Physician opens it
        // too.
        row(doctorList(list), 0).findViewById(R.id.sb_code).performClick();
        ChatInfo chat = chatOpened(list);
        assertEquals("d1", chat.getId());
        assertEquals("王建国", chat.getChatName());
        assertEquals("101", SPUtil.getString("DepartmentIdd1"));
        row(doctorList(list), 1).performClick();
        VisitsInfoActivity profile = follow(VisitsInfoActivity.class);
        click(profile, R.id.tv_Physician);
        assertEquals("d2", chatOpened(profile).getId());
    }

    @Test
    public void consultAsksGuestToLogInAndIgnoresOfflineDoctor() {
        OnLineVisitsInfoActivity list = doctors("dep1");
        row(doctorList(list), 0).findViewById(R.id.sb_code).performClick();
        // A guest who taps consult gets a log-in prompt and no screen starts; confirming the same
        // prompt on the profile leads to login.
        assertEquals("请先去登录", text(dialog(), R.id.tv_content));
        assertNull(started(list));
        row(doctorList(list), 0).performClick();
        VisitsInfoActivity profile = follow(VisitsInfoActivity.class);
        click(profile, R.id.tv_Physician);
        dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(profile));

        started(signIn());
        list = doctors("dep3");
        // The first doctor in dep3 is offline, so its consult button starts nothing and the
        // profile's consult button is disabled.
        assertEquals("离线", text(row(doctorList(list), 0), R.id.tv_online_status));
        row(doctorList(list), 0).findViewById(R.id.sb_code).performClick();
        assertNull(started(list));
        row(doctorList(list), 0).performClick();
        profile = follow(VisitsInfoActivity.class);
        assertFalse(profile.findViewById(R.id.tv_Physician).isEnabled());
    }

    @Test
    public void departmentDoctorsArePaged() {
        // Ten more memberships of d3 in dep1 bring that department from 2 doctors to 12.
        for (int i = 0; i < 10; i++) {
            JsonObject member = new JsonObject();
            member.addProperty("DoctorId", "d3");
            member.addProperty("DepartmentId", "dep1");
            HospitalServer.state().members.add(member);
        }
        OnLineVisitsInfoActivity list = doctors("dep1");
        // The first page holds 10; one pull-up reaches 12, the next adds none, and refreshing
        // returns to 10.
        assertEquals(10, rows(doctorList(list)));
        pull(list, false);
        assertEquals(12, rows(doctorList(list)));
        pull(list, false);
        assertEquals(12, rows(doctorList(list)));
        pull(list, true);
        assertEquals(10, rows(doctorList(list)));
        // A department with no doctors shows the empty notice.
        assertEquals("暂无相关信息", text(doctors("dep9"), R.id.tv_empty));
    }

    @Test
    public void searchFindsDoctorsByDoctorOrDepartmentName() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_search);
        OnLineVisitsInfoActivity all = follow(OnLineVisitsInfoActivity.class);
        // The search screen opened from home lists nothing until a query is given, and a blank
        // query still lists nothing.
        assertEquals(0, rows(doctorList(all)));
        search(all, " ");
        assertEquals(0, rows(doctorList(all)));
        search(all, "外科");
        // "外科" matches department names, which gives 3 doctors; "李" matches doctor names, which
        // gives 2.
        assertEquals(3, rows(doctorList(all)));
        search(all, "李");
        assertEquals(2, rows(doctorList(all)));
        row(doctorList(all), 0).performClick();
        assertEquals(VisitsInfoActivity.class.getName(), nextScreen(all));

        OnLineVisitsInfoActivity inside = doctors("dep1");
        // Search inside a department is limited to it, so "李" finds one doctor in dep1.
        search(inside, "李");
        assertEquals(1, rows(doctorList(inside)));
        assertEquals("门诊楼4楼", text(row(doctorList(inside), 0), R.id.tv_doctor));

        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsActivity.class).putExtra("type", 1));
        started(visits);
        click(visits, R.id.ll_search);
        // Searching from online consultation needs log-in, so a guest gets the prompt and no
        // screen starts.
        assertEquals("请先去登录", text(dialog(), R.id.tv_content));
        assertNull(started(visits));
    }

    @Test
    public void miniProgramRegisterOpensDoctorProfile() {
        MainActivity main = open(MainActivity.class);
        // The mini-program's register event with a userId opens that doctor's profile, carrying
        // department and online status; an unknown id starts nothing and shows a toast.
        DCUniMPSDK.getInstance().sendUniMPEvent("register", Collections.singletonMap("userId", "d3"));
        settle();
        DepartmentDoctorListBean.DetailBean doctor = (DepartmentDoctorListBean.DetailBean) started(main).getSerializableExtra("detail");
        assertEquals("赵丽", doctor.getRealName());
        assertEquals("103", doctor.HIS_DepId);
        assertEquals(1, doctor.IsOnline);
        // Discards any intent still queued so that the null check that follows sees only what the
        // second event started.
        started(main);
        DCUniMPSDK.getInstance().sendUniMPEvent("register", Collections.singletonMap("userId", "d9"));
        settle();
        assertNull(started(main));
        assertEquals("医生不存在", toast());
    }
}
