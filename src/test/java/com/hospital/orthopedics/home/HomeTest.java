/*
 * Robolectric tests of the home tab of MainActivity, run against the canned state in
 * HospitalServer: they read back what the carousel, the promoted and news lists and the doctor
 * grid show, then tap each entry and check the Intent it starts. The private helpers read adapter
 * items and child views by id, and tap and cell pair each click with started(main), so every click
 * yields the Intent it caused, or null when the click started nothing. The first test runs as a
 * guest, where report lookup and the service icon ask for log-in first; the second signs in first,
 * so the same entries open their screens.
 */
package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.bean.AdvertisementBean;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.utils.SPUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.HospitalServer;

public class HomeTest extends AppTest {
    private MainActivity main;

    /**
     * Casts the list's adapter to CommonRecyclerAdapter, so it works only on lists backed by that
     * adapter; index must be below the adapter's item count.
     */
    private Object item(int listId, int index) {
        return ((CommonRecyclerAdapter<?>) ((RecyclerView) main.findViewById(listId)).getAdapter()).getItem(index);
    }

    /**
     * Reads ids in display order, bounded by rows() for rl_new, so it reflects only the rows the
     * list holds right now.
     */
    private List<String> news() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows(main.findViewById(R.id.rl_new)); i++) {
            ids.add(((InformationBean) item(R.id.rl_new, i)).getId());
        }
        return ids;
    }

    /**
     * Reads tv_name from the grid's current child views, not from an adapter, so the result
     * follows whatever department row was clicked last.
     */
    private List<String> doctors() {
        GridView grid = main.findViewById(R.id.gv_doctor);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) names.add(text(grid.getChildAt(i), R.id.tv_name));
        return names;
    }

    /**
     * Each click is paired with started(main), so the result is the Intent that click caused, or
     * null when it only opened a dialog.
     */
    private Intent tap(View view) {
        click(view);
        return started(main);
    }

    private Intent cell(int id, int position) {
        clickItem(main, id, position);
        return started(main);
    }

    /**
     * Callers first assert that the tap started nothing; this then expects the log-in prompt and
     * checks that confirming it opens LoginActivity.
     */
    private void assertLogInAsked() {
        assertEquals("请先去登录", text(dialog(), R.id.tv_content));
        dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(".main.LoginActivity", screen(started(main)));
    }

    /**
     * The short class name drops the application package, which is why the expected names start
     * with a dot.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void homeShowsItsRowsAndRefreshes() {
        main = open(MainActivity.class);
        ViewPager carousel = (ViewPager) ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildAt(0);
        assertEquals(2, carousel.getAdapter().getCount());
        // The promoted list starts a1, a3 while the news list holds only a1, a2 until a3 is made a
        // home-page article further down.
        assertEquals("a1", ((AdvertisementBean) item(R.id.rl_zixun, 0)).getInformationId());
        assertEquals("a3", ((AdvertisementBean) item(R.id.rl_zixun, 1)).getInformationId());
        assertEquals("[a1, a2]", news().toString());
        assertEquals(3, rows(main.findViewById(R.id.rl_doctor)));
        assertEquals("[王建国, 李明]", doctors().toString());
        // Clicking the third row of rl_doctor narrows the grid from two doctors to one, so the
        // grid follows the chosen row.
        click(row(main, R.id.rl_doctor, 2));
        assertEquals("[赵丽]", doctors().toString());
        // Loading the home screen is expected to store this notice HTML under "content" in SPUtil.
        assertEquals("<p>请按预约时间提前15分钟到院，凭身份证取号。</p>", SPUtil.getString("content"));

        // 游客：报告查询和客服先要登录
        assertEquals(null, cell(R.id.gv, 1));
        assertLogInAsked();
        assertEquals(null, tap(main.findViewById(R.id.iv_kefu)));
        assertLogInAsked();

        // Changing the server article directly, then pulling with true, shows the refresh
        // refetches rather than reusing the first load.
        HospitalServer.state().articles.get(2).addProperty("IsHomePage", 1);
        pull(main, true);
        assertEquals("[a1, a2, a3]", news().toString());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        signIn();
        main = open(MainActivity.class);
        ViewGroup carousel = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildAt(0);
        // The first carousel page opens an app screen carrying the article id.
        assertEquals("a1", tap(carousel.getChildAt(0)).getStringExtra("id"));
        // 链接交给浏览器，不是应用的页面：直接取它的 Intent
        click(carousel.getChildAt(1));
        // screen() cannot be used here: this Intent targets a link, not an app class, and its data
        // string is the banner URL.
        assertEquals("https://app.hospital.example:5202/Upload/banner.png", shadowOf(main).getNextStartedActivity().getDataString());
        Intent ad = tap(main.findViewById(R.id.rv_guanggao));
        assertEquals(".ui.home.InformationInfoActivity", screen(ad));
        assertEquals("a2", ad.getStringExtra("id"));
        // Promoted rows add tag 1 to the article id, which the news row below does not need to
        // carry.
        click(row(main, R.id.rl_zixun, 0));
        Intent promoted = started(main);
        assertEquals("a1", promoted.getStringExtra("id"));
        assertEquals(1, promoted.getIntExtra("tag", 0));
        click(row(main, R.id.rl_new, 1));
        assertEquals("a2", started(main).getStringExtra("id"));
        Intent doctor = cell(R.id.gv_doctor, 1);
        assertEquals(".ui.home.VisitsInfoActivity", screen(doctor));
        assertEquals("李明", ((DepartmentDoctorListBean.DetailBean) doctor.getSerializableExtra("detail")).getRealName());
        // The report cell now opens ManagementActivity with type 2 instead of the log-in prompt
        // the guest got.
        Intent reports = cell(R.id.gv, 1);
        assertEquals(".ui.my.ManagementActivity", screen(reports));
        assertEquals(2, reports.getIntExtra("type", 0));
        assertEquals(".ui.home.HosptalListActivity", screen(cell(R.id.gv, 6)));
        assertEquals(".ui.home.HospitalMapActivity", screen(cell(R.id.gv, 7)));
        assertEquals(".ui.home.OnLineVisitsActivity", screen(tap(main.findViewById(R.id.rl_1))));
        assertEquals(".ui.home.OnLineVisitsActivity", screen(tap(main.findViewById(R.id.rl_2))));
        assertEquals(".ui.home.OnLineForwardActivity", screen(tap(main.findViewById(R.id.rl_3))));
        // The two "more" links and the online-visits card differ only by extras: follow true for
        // the first, type 1 for the other two.
        assertEquals(true, tap(main.findViewById(R.id.tv_more1)).getBooleanExtra("follow", false));
        assertEquals(1, tap(main.findViewById(R.id.tv_more2)).getIntExtra("type", 0));
        assertEquals(1, tap(main.findViewById(R.id.cv_online_visits)).getIntExtra("type", 0));
        assertEquals(".ui.home.OnLineVisitsInfoActivity", screen(tap(main.findViewById(R.id.ll_search))));
        assertEquals(".ui.home.ChatActivity", screen(tap(main.findViewById(R.id.iv_kefu))));
    }
}
