/*
 * Robolectric tests for a member's report screens and the staff's report look-up, driven through
 * the app against HospitalServer's seeded patients and reports. Most tests open the family list
 * with type 2 and tap a member row to reach LookRecordActivity. From there they switch categories,
 * page the list and open a lab, imaging or physical-exam detail screen. Some tests add copies of
 * seeded records to the server state before opening a screen, so that a second page exists. Lists
 * are compared through shown, whose result ends each text with a newline.
 */
package com.hospital.orthopedics.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.DiagnosticLogoutDetailBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.ui.home.LookRecordActivity;
import com.hospital.orthopedics.ui.home.OnLineLookActivity;
import com.hospital.orthopedics.ui.my.DoctorFilmActivity;
import com.hospital.orthopedics.ui.my.InspectionReportActivity2;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.PatientFilmActivity;
import com.hospital.orthopedics.ui.my.PatientFilmActivity2;
import com.hospital.orthopedics.ui.my.PatientListActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.HospitalServer;

/** A member's lab, imaging and physical-exam reports; the staff's report look-up. */
public class ReportTest extends AppTest {

    /** The list laid out in full, as a large screen shows it. */
    private static RecyclerView list(Activity activity, int id) {
        return layOut(activity.findViewById(id));
    }

    /** Taps the anchor of a drop-down and picks an item of its grid. */
    private static void pick(Activity activity, int anchor, int position) {
        // The grid is read from the application's latest popup window, so the anchor click must
        // have shown one; position indexes the grid with id gv inside it.
        click(activity, anchor);
        clickItem(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.gv, position);
    }

    private static boolean emptyShown(Activity activity) {
        View empty = activity.findViewById(R.id.tv_empty);
        // A layout without the placeholder counts as not showing it; the expected text carries the
        // trailing newline that shown adds.
        return empty != null && shown(empty).equals("暂无相关信息\n");
    }

    /** 张三 signs in; the reports cell of the home menu starts the member list with type 2; he taps a member. */
    private static Activity records(int member) throws Exception {
        signIn();
        Activity management = open(ManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManagementActivity.class).putExtra("type", 2));
        // member is the row index in the family list; follow returns the activity that tap
        // started, which the tests expect to be LookRecordActivity.
        click(row(management, R.id.rl_management, member), R.id.rl_root_view);
        return follow(management);
    }

    @Test
    public void dropDownBeforeTheCategoriesArrive() throws Exception {
        signIn();
        Activity management = open(ManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManagementActivity.class).putExtra("type", 2));
        click(row(management, R.id.rl_management, 0), R.id.rl_root_view);
        // the server holds its answers until the drop-down is open: nothing to pick yet
        synchronized (HospitalServer.class) {
            controller(LookRecordActivity.class, started(management)).get().findViewById(R.id.rl_down).performClick();
        }
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(0, ((GridView) popup.findViewById(R.id.gv)).getCount());
        // Runs after the lock is released and the empty grid has been checked.
        settle();
    }

    @Test
    public void labReportFromHomeMenu() throws Exception {
        Activity main = follow(signIn());
        // Item 1 of the home menu grid must start the family list with type 2.
        clickItem(main, R.id.gv, 1);
        Activity management = follow(main);
        assertEquals(2, management.getIntent().getIntExtra("type", 0));
        // 儿子张小明没有身份证：去补全
        click(row(management, R.id.rl_management, 1), R.id.rl_root_view);
        // A member without an ID card is sent to the scan screen with its FramilyListBean instead
        // of to the records.
        Intent scan = started(management);
        assertEquals(ScanIdentityActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("f2", ((FramilyListBean) scan.getSerializableExtra("framilyLists")).getId());
        // 本人：报告按身份证对应到患者 p1
        click(row(management, R.id.rl_management, 0), R.id.rl_root_view);
        Activity records = follow(management);
        assertEquals(LookRecordActivity.class, records.getClass());
        assertEquals("p1", records.getIntent().getStringExtra("id"));
        assertEquals("检验报告\nCT\nDR\n体检报告\n核磁共振\n", shown(list(records, R.id.rl_title)));
        assertEquals("关节外科\n2024-05-06\n", shown(row(records, R.id.rl_information, 0)));
        row(records, R.id.rl_information, 0).performClick();
        Activity lab = follow(records);
        assertEquals(InspectionReportActivity2.class, lab.getClass());
        assertEquals("姓名：张三", text(lab, R.id.tv_name));
        assertEquals("门诊/住院号：ZY0001", text(lab, R.id.tv_hao));
        assertEquals("临床诊断：膝骨关节炎", text(lab, R.id.tv_biao_num));
        assertEquals("审核时间：2024-05-06 11:30:00", text(lab, R.id.tv_AuditTime));
        assertEquals("白细胞计数\n6.5\n3.5-9.5\n10^9/L\n", shown(row(lab, R.id.recyclerView_l, 0)));
        // Columns are name, value, range and unit; an out-of-range value gets an extra arrow
        // column, as 110 below 130-175 shows, while the normal first row has none.
        assertEquals("血红蛋白\n110\n↓\n130-175\ng/L\n", shown(row(lab, R.id.recyclerView_l, 1)));
    }

    @Test
    public void imagingFilmAndEmptyCategory() throws Exception {
        // 再给张三 10 张更早的 CT：共 11 张，两页
        for (int i = 0; i < 10; i++) {
            JsonObject film = HospitalServer.state().reports.get(1).deepCopy();
            film.addProperty("Id", "ct" + i);
            film.addProperty("CreateDate", "2024-01-1" + i + " 08:00:00");
            HospitalServer.state().reports.add(film);
        }
        Activity records = records(0);
        // 下拉框里选“核磁共振”：张三没有这类报告
        pick(records, R.id.rl_down, 4);
        assertEquals(0, list(records, R.id.rl_information).getChildCount());
        assertTrue(emptyShown(records));
        click(row(records, R.id.rl_title, 1));
        assertFalse(emptyShown(records));
        assertEquals(10, rows(list(records, R.id.rl_information)));
        pull(records, false);
        assertEquals(11, rows(list(records, R.id.rl_information)));
        // A second pull past the last page must neither add nor repeat rows; the newest report,
        // dated 2024-05-07, stays first.
        pull(records, false);
        assertEquals(11, rows(list(records, R.id.rl_information)));
        assertEquals("关节外科\n2024-05-07\n", shown(row(records, R.id.rl_information, 0)));
        row(records, R.id.rl_information, 0).performClick();
        Activity film = follow(records);
        assertEquals(PatientFilmActivity.class, film.getClass());
        assertEquals("病人姓名：张三", text(film, R.id.tv_name));
        assertEquals("检查号：CT0001", text(film, R.id.tv_hao));
        assertEquals("登记日期：2024-05-07", text(film, R.id.tv_register));
        assertEquals("右膝关节间隙变窄，骨质增生。", text(film, R.id.tv_ImagingDemonstrated));
        assertEquals("诊断结果：右膝骨关节炎", text(film, R.id.tv_Diagnosis));
        GridView images = film.findViewById(R.id.rv_paitent_film);
        // The single film image is exposed through the adapter item's photo path.
        assertEquals(1, images.getAdapter().getCount());
        assertEquals("/Upload/film.png", ((DiagnosticLogoutDetailBean.PhotoListBean) images.getAdapter().getItem(0)).getPhoto());
    }

    @Test
    public void physicalExamReport() throws Exception {
        Activity records = records(0);
        // Title 3 is the physical-exam category; its detail screen gets the report id under the
        // extra "Id", not the lowercase "id" the records screen uses.
        click(row(records, R.id.rl_title, 3));
        assertEquals("体检中心\n2024-04-20\n", shown(row(records, R.id.rl_information, 0)));
        row(records, R.id.rl_information, 0).performClick();
        Activity exam = follow(records);
        assertEquals(PatientFilmActivity2.class, exam.getClass());
        assertEquals("TJ0001", exam.getIntent().getStringExtra("Id"));
        assertEquals("姓名：张三", text(exam, R.id.tv_name));
        assertEquals("婚姻：已婚", text(exam, R.id.tv_birthday));
        assertEquals("注意控制体重，适量运动。", text(exam, R.id.tv_result));
        assertEquals("肝功能\n谷丙转氨酶\n25\n9-50\n", shown(row(exam, R.id.recyclerView_y, 0)));
        assertEquals("内科\n未见异常\n心率\n72次/分\n医师：吴医生\n审核日期：2024-04-20 10:00:00\n", shown(row(exam, R.id.recyclerView_t, 0)));
    }

    @Test
    public void onlineLookPicksMember() throws Exception {
        Activity main = follow(signIn());
        click(main, R.id.rb_main_my);
        click(main, R.id.tv_my_look);
        Activity look = follow(main);
        assertEquals(OnLineLookActivity.class, look.getClass());
        // Submitting before a member is picked is refused and starts nothing.
        click(look, R.id.sb_submit);
        assertEquals("请选择观片就诊人", toast());
        assertNull(nextScreen(look));
        click(look, R.id.rl_add);
        Activity management = follow(look);
        // Picking row 2 finishes the family list and returns the member to the look screen, whose
        // records for patient p2 are empty.
        click(row(management, R.id.rl_management, 2), R.id.rl_root_view);
        assertTrue(management.isFinishing());
        assertEquals("王芳", text(look, R.id.tv_name));
        click(look, R.id.sb_submit);
        Activity records = follow(look);
        assertEquals("p2", records.getIntent().getStringExtra("id"));
        assertTrue(emptyShown(records));
    }

    @Test
    public void staffLooksUpPatientReports() throws Exception {
        Activity main = follow(signIn("13900139000", "654321"));
        click(main, R.id.rb_main_my);
        click(main, R.id.tv_my_palm);
        Activity palm = follow(main);
        click(palm, R.id.tv_ct);
        Activity login = follow(palm);
        // The film account signs in separately from the app account; the first password is refused
        // and the screen stays.
        signIn(login, "film01", "123456");
        assertEquals("阅片账号或密码错误", toast());
        assertNull(nextScreen(login));
        type(login, R.id.et_password, "888888");
        click(login, R.id.sb_login);
        Activity patients = follow(login);
        assertEquals(PatientListActivity.class, patients.getClass());
        assertEquals(3, rows(list(patients, R.id.rl_patient)));
        // A name with no match shows a toast and clears the list; the name field is cleared before
        // the outpatient-number search so only that criterion applies.
        type(patients, R.id.et_name, "赵");
        click(patients, R.id.sb_look);
        assertEquals("无此患者", toast());
        assertEquals(0, rows(list(patients, R.id.rl_patient)));
        type(patients, R.id.et_name, "");
        type(patients, R.id.et_menghao, "MZ0001");
        click(patients, R.id.sb_look);
        assertEquals("张三\n男\n110101199001011234\n", shown(list(patients, R.id.rl_patient)));
        search(patients, "ZY0003");
        assertEquals("刘强\n男\n110101198505051111\n", shown(list(patients, R.id.rl_patient)));
        row(patients, R.id.rl_patient, 0).performClick();
        Activity films = follow(patients);
        assertEquals(DoctorFilmActivity.class, films.getClass());
        assertEquals("创伤骨科\n2024-05-01\n", shown(list(films, R.id.rl_patient)));
        // The department and report-type drop-downs filter the film list together: department 0 or
        // report type 0 each empty it, and department 2 with report type 1 leaves a film to open.
        pick(films, R.id.ll_keshi, 0);
        assertEquals("关节外科", text(films, R.id.tv_keshi));
        assertTrue(emptyShown(films));
        pick(films, R.id.ll_keshi, 2);
        assertFalse(emptyShown(films));
        pick(films, R.id.ll_baogao, 0);
        assertEquals("检验报告", text(films, R.id.tv_baogao));
        assertTrue(emptyShown(films));
        pick(films, R.id.ll_baogao, 1);
        row(films, R.id.rl_patient, 0).performClick();
        Activity film = follow(films);
        assertEquals(PatientFilmActivity.class, film.getClass());
        assertEquals("病人姓名：刘强", text(film, R.id.tv_name));
        assertEquals("诊断结果：左桡骨远端骨折", text(film, R.id.tv_Diagnosis));
    }

    @Test
    public void patientListLoadsMoreOfTheLastQuery() throws Exception {
        // 另有 12 名孙姓患者：共 15 名
        for (int i = 0; i < 12; i++) {
            JsonObject patient = HospitalServer.state().patients.get(2).deepCopy();
            patient.addProperty("Id", "s" + i);
            patient.addProperty("RealName", "孙" + i);
            HospitalServer.state().patients.add(patient);
        }
        Activity patients = open(PatientListActivity.class);
        search(patients, "孙");
        // Loading more must repeat the last search: 10 plus 2 rows of matches, with no patient
        // from the full list mixed in.
        pull(patients, false);
        assertEquals(12, rows(list(patients, R.id.rl_patient)));
        assertFalse(shown(list(patients, R.id.rl_patient)).contains("张三"));
        type(patients, R.id.et_name, "孙");
        click(patients, R.id.sb_look);
        // A repeated search restarts paging, so one more pull again ends at 12 rows with no
        // duplicates.
        pull(patients, false);
        assertEquals(12, rows(list(patients, R.id.rl_patient)));
    }
}
