package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import io.dcloud.feature.sdk.DCUniMPSDK;
import server.HospitalServer;

/** 科室和医生、搜索、在线问诊（jobs 9, 10, 19） */
public class DoctorTest extends AppTest {

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 丢弃已排队的启动（如首页的权限请求） */
    private static void drain(Activity activity) {
        while (next(activity) != null) ;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickItem(Activity activity, int id, int position) {
        AdapterView<?> grid = activity.findViewById(id);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.rl_online_doctor);
    }

    private static View row(Activity activity, int position) {
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static OnLineVisitsInfoActivity doctors(String departmentId) {
        return open(OnLineVisitsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsInfoActivity.class).putExtra("Id", departmentId));
    }

    private static <T extends Activity> T openNext(Class<T> screen, Activity from) {
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void search(OnLineVisitsInfoActivity activity, String query) {
        type(activity, R.id.message_search, query);
        ((TextView) activity.findViewById(R.id.message_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** 手指在刷新布局上划过（dy<0 上拉加载，dy>0 下拉刷新） */
    private static void swipe(Activity activity, float dy) {
        RecyclerView list = rows(activity);
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        settle();
        View refresh = activity.findViewById(R.id.refresh);
        long time = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        settle();
    }

    private static ChatInfo chatOpened(Activity from) {
        Intent intent = next(from);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    @Test
    public void homeDepartmentTabShowsItsDoctorsAndProfile() {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rl_doctor);
        AdapterView<?> grid = main.findViewById(R.id.gv_doctor);
        assertEquals(2, grid.getAdapter().getCount());
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(1, grid.getAdapter().getCount());
        clickItem(main, R.id.gv_doctor, 0);
        VisitsInfoActivity profile = openNext(VisitsInfoActivity.class, main);
        assertEquals("李明", text(profile, R.id.tv_name));
        assertEquals("副主任医师", text(profile, R.id.tv_title));
        assertEquals("门诊楼4楼", text(profile, R.id.tv_OfficeLocation));
        assertEquals("颈腰椎疾病、脊柱微创", text(profile, R.id.tv_career));
        assertEquals("擅长脊柱微创手术。", text(profile, R.id.tv_Profession));
        assertEquals("90", text(profile, R.id.tv_hot));
        assertEquals("97%满意", text(profile, R.id.tv_CurativeEffect));
        assertTrue(profile.findViewById(R.id.tv_Physician).isEnabled());
        assertEquals("102", SPUtil.getString("DepartmentIdd2"));
        click(profile, R.id.tv_appointment);
        Intent booking = next(profile);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("102", booking.getStringExtra("Id"));
        assertEquals("2002", booking.getStringExtra("Members_Id"));
    }

    @Test
    public void registrationGridOpensDepartmentWeekAndRefusingNoticeCloses() {
        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class);
        assertEquals("预约挂号", text(visits, R.id.head_title));
        clickItem(visits, R.id.gv_department, 1);
        Intent week = next(visits);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("102", week.getStringExtra("Id"));
        assertEquals("脊柱外科", week.getStringExtra("name"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(visits.isFinishing());
    }

    @Test
    public void onlineConsultationOpensChatWithDoctor() {
        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsActivity.class).putExtra("type", 1));
        assertEquals("在线问诊", text(visits, R.id.head_title));
        assertEquals(View.GONE, visits.findViewById(R.id.ll_online).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        clickItem(visits, R.id.gv_department, 0);
        OnLineVisitsInfoActivity list = openNext(OnLineVisitsInfoActivity.class, visits);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        next(signIn());
        row(list, 0).findViewById(R.id.sb_code).performClick();
        ChatInfo chat = chatOpened(list);
        assertEquals("d1", chat.getId());
        assertEquals("王建国", chat.getChatName());
        assertEquals("101", SPUtil.getString("DepartmentIdd1"));
        row(list, 1).performClick();
        VisitsInfoActivity profile = openNext(VisitsInfoActivity.class, list);
        click(profile, R.id.tv_Physician);
        assertEquals("d2", chatOpened(profile).getId());
    }

    @Test
    public void consultAsksGuestToLogInAndIgnoresOfflineDoctor() {
        OnLineVisitsInfoActivity list = doctors("dep1");
        row(list, 0).findViewById(R.id.sb_code).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("请先去登录", ((TextView) login.findViewById(R.id.tv_content)).getText().toString());
        assertNull(next(list));
        row(list, 0).performClick();
        VisitsInfoActivity profile = openNext(VisitsInfoActivity.class, list);
        click(profile, R.id.tv_Physician);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), next(profile).getComponent().getClassName());

        next(signIn());
        list = doctors("dep3");
        assertEquals("离线", ((TextView) row(list, 0).findViewById(R.id.tv_online_status)).getText().toString());
        row(list, 0).findViewById(R.id.sb_code).performClick();
        assertNull(next(list));
        row(list, 0).performClick();
        profile = openNext(VisitsInfoActivity.class, list);
        assertFalse(profile.findViewById(R.id.tv_Physician).isEnabled());
    }

    @Test
    public void departmentDoctorsArePaged() {
        for (int i = 0; i < 10; i++) {
            JsonObject member = new JsonObject();
            member.addProperty("DoctorId", "d3");
            member.addProperty("DepartmentId", "dep1");
            HospitalServer.state().members.add(member);
        }
        OnLineVisitsInfoActivity list = doctors("dep1");
        assertEquals(10, rows(list).getAdapter().getItemCount());
        swipe(list, -300);
        assertEquals(12, rows(list).getAdapter().getItemCount());
        swipe(list, -300);
        assertEquals(12, rows(list).getAdapter().getItemCount());
        swipe(list, 300);
        assertEquals(10, rows(list).getAdapter().getItemCount());
        assertEquals("暂无相关信息", text(doctors("dep9"), R.id.tv_empty));
    }

    @Test
    public void searchFindsDoctorsByDoctorOrDepartmentName() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_search);
        OnLineVisitsInfoActivity all = openNext(OnLineVisitsInfoActivity.class, main);
        assertEquals(0, rows(all).getAdapter().getItemCount());
        search(all, " ");
        assertEquals(0, rows(all).getAdapter().getItemCount());
        search(all, "外科");
        assertEquals(3, rows(all).getAdapter().getItemCount());
        search(all, "李");
        assertEquals(2, rows(all).getAdapter().getItemCount());
        row(all, 0).performClick();
        assertEquals(VisitsInfoActivity.class.getName(), nextScreen(all));

        OnLineVisitsInfoActivity inside = doctors("dep1");
        search(inside, "李");
        assertEquals(1, rows(inside).getAdapter().getItemCount());
        assertEquals("门诊楼4楼", ((TextView) row(inside, 0).findViewById(R.id.tv_doctor)).getText().toString());

        OnLineVisitsActivity visits = open(OnLineVisitsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineVisitsActivity.class).putExtra("type", 1));
        drain(visits);
        click(visits, R.id.ll_search);
        assertEquals("请先去登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(next(visits));
    }

    @Test
    public void miniProgramRegisterOpensDoctorProfile() {
        MainActivity main = open(MainActivity.class);
        DCUniMPSDK.getInstance().sendUniMPEvent("register", Collections.singletonMap("userId", "d3"));
        settle();
        DepartmentDoctorListBean.DetailBean doctor = (DepartmentDoctorListBean.DetailBean) next(main).getSerializableExtra("detail");
        assertEquals("赵丽", doctor.getRealName());
        assertEquals("103", doctor.HIS_DepId);
        assertEquals(1, doctor.IsOnline);
        drain(main);
        DCUniMPSDK.getInstance().sendUniMPEvent("register", Collections.singletonMap("userId", "d9"));
        settle();
        assertNull(next(main));
        assertEquals("医生不存在", ShadowToast.getTextOfLatestToast());
    }
}
