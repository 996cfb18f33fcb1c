/*
 * Drives the family-member screens against HospitalServer's in-memory family list. The tests show
 * this list starts with three entries: the user's own, a son and a wife. The helpers find list
 * rows by name, read image resource ids, and answer the photo-source dialog. capture runs the
 * ID-card screen with an album photo for the front and a camera file for the back, and photos()
 * writes both files before each test. assertPhotos matches a member's stored photo paths to the
 * bytes the server received, and checks submits a form repeatedly to confirm the order of its
 * checks. The tests cover listing, picking for booking or reports, deleting, adding through the
 * relation chooser, and completing or editing a member.
 */
package com.hospital.orthopedics.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.LookRecordActivity;
import com.hospital.orthopedics.ui.home.OnLineLookActivity;
import com.hospital.orthopedics.ui.my.AddMySeeDoctorActivity;
import com.hospital.orthopedics.ui.my.AddSeeDoctorActivity;
import com.hospital.orthopedics.ui.my.AddSeeDoctorActivity2;
import com.hospital.orthopedics.ui.my.ChoiceActivity;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.ScanIdentityActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;
import server.HospitalServer;

/** Family members (就诊人) listed, picked, deleted, added after the ID-card capture, completed and edited. */
public class FamilyTest extends AppTest {
    /**
     * Holds the text "front", which later identifies this photo among the server's uploads.
     */
    private File album;
    /**
     * Holds the text "back". No camera runs, so this file stands in for what it would write.
     */
    private File camera;

    /** The album holds a front photo; the camera writes the back where the capture screen asks it to. */
    @Before
    public void photos() throws Exception {
        album = new File(Environment.getExternalStorageDirectory(), "front.jpg");
        camera = new File(Environment.getExternalStorageDirectory(), "id_back.jpg");
        // Both files live on Robolectric's external storage, which is written again for each test.
        album.getParentFile().mkdirs();
        Files.write(album.toPath(), "front".getBytes());
        Files.write(camera.toPath(), "back".getBytes());
        // FileProvider keeps the storage root of the first test that asked; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The server's live list. Tests change it directly to alter state without sending a request.
     */
    private static List<JsonObject> family() {
        return HospitalServer.state().family;
    }

    private static JsonObject member(String name) {
        // Returns the first member with that FamilyName, or null, so a deleted or renamed member
        // yields null.
        for (JsonObject f : family()) if (f.get("FamilyName").getAsString().equals(name)) return f;
        return null;
    }

    private static int age(String birthday) {
        // Whole years between the birthday and today, as the list should show it. A birthday that
        // falls later this year is not counted yet. Using LocalDate.now keeps the expected age in
        // step with the screen's clock.
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    private ManagementActivity manage(int type) {
        // Signs in first, because the list loads the signed-in user's family. As these tests use
        // it, type 0 opens the edit form on a row tap, 1 picks a member for booking, and 2 picks
        // one for reports.
        signIn();
        return open(ManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManagementActivity.class).putExtra("type", type));
    }

    /** The list row showing that member's name. */
    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rl_management);
        // With no item animator, rows that are removed or moved by a delete are in their final
        // places at once, so a lookup straight after does not hit a leaving view.
        list.setItemAnimator(null);
        // Forces a layout pass so the child rows exist before they are read.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_name))) return list.getChildAt(i);
        }
        // Only attached children are searched, so a member whose row is not laid out also ends up
        // here.
        throw new AssertionError("no row " + name);
    }

    private static int image(View root, int id) {
        // Gives the resource id the shadow recorded when the drawable was built, so avatars and
        // sex icons can be compared with R.mipmap ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void choose(Activity screen, int view, int choice) {
        screen.findViewById(view).performClick();
        // The first tap opens the photo-source dialog, and the second picks album or camera from
        // it.
        dialog().findViewById(choice).performClick();
    }

    /** On the ID-card screen: the front from the album, the back from the camera, then name and number. */
    private void capture(ScanIdentityActivity scan, String name, String number) throws Exception {
        choose(scan, R.id.iv_front, R.id.dialog_photo_album);
        // An album result carries the photo's file URI as its data.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        choose(scan, R.id.iv_back, R.id.dialog_shoot);
        // A camera result carries no data, so the screen has to use the output path it chose
        // itself.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        type(scan, R.id.et_name, name);
        type(scan, R.id.et_num, number);
        // On success the screen starts the next form, which callers pick up with follow(scan).
        click(scan, R.id.tv_submit);
    }

    /** Both photos went up and the member keeps their two paths, served back as uploaded. */
    private static void assertPhotos(JsonObject member) {
        // FamilyPhoto holds upload paths separated by commas. Each path is looked up in the
        // server's uploads map and decoded.
        String[] paths = member.get("FamilyPhoto").getAsString().split(",");
        String[] sent = new String[paths.length];
        for (int i = 0; i < paths.length; i++) sent[i] = new String(HospitalServer.state().uploads.get(paths[i]), StandardCharsets.UTF_8);
        // Sorting makes the check pass whichever photo was stored first.
        Arrays.sort(sent);
        assertEquals(Arrays.asList("back", "front"), Arrays.asList(sent));
    }

    /** Submits the form once per check; each must answer its toast, then the field it names is filled. */
    private static void checks(View form, Object... toastFieldValue) {
        // Arguments come in triples of toast, field id and value. Every named field is cleared
        // first so each check starts out failing. For example, ("请输入姓名", et_FamilyName, "张小明")
        // clears the name, expects that toast on submit, then fills the name so the next submit
        // reaches the next check.
        for (int i = 1; i < toastFieldValue.length; i += 3) ((TextView) form.findViewById((int) toastFieldValue[i])).setText("");
        // The triples must be listed in the order the form checks its fields, or a submit answers
        // with a different toast.
        for (int i = 0; i < toastFieldValue.length; i += 3) {
            click(form, R.id.sb_submit);
            assertEquals(toastFieldValue[i], toast());
            ((TextView) form.findViewById((int) toastFieldValue[i + 1])).setText((String) toastFieldValue[i + 2]);
        }
    }

    @Test
    public void listShowsMembersAndReloadsOnFamily() {
        ManagementActivity list = manage(0);
        View self = row(list, "张三");
        assertEquals(Arrays.asList(age("1990-01-01") + "", "我", "110101199001011234", "13800138000"),
                Arrays.asList(text(self, R.id.tv_age), text(self, R.id.tv_framily), text(self, R.id.tv_code), text(self, R.id.tv_phone)));
        // The avatar and the sex icon are mipmap resources chosen for each member, so the user,
        // the son and the wife each get their own.
        assertEquals(R.mipmap.baba, image(self, R.id.cv_photo));
        assertEquals(R.mipmap.nansheng, image(self, R.id.iv_sex));
        View son = row(list, "张小明");
        assertEquals(age("2015-03-02") + " 儿子", text(son, R.id.tv_age) + " " + text(son, R.id.tv_framily));
        assertEquals(R.mipmap.nanhai, image(son, R.id.cv_photo));
        View wife = row(list, "王芳");
        assertEquals(R.mipmap.mama_1, image(wife, R.id.cv_photo));
        assertEquals(R.mipmap.nvsheng, image(wife, R.id.iv_sex));

        // Removes the wife from the server list directly, then posts the "family" event. The
        // screen must reload and show two rows.
        family().remove(member("王芳"));
        MessageEvent event = new MessageEvent();
        event.setMessageKey("family");
        EventBus.getDefault().post(event);
        settle();
        assertEquals(2, rows(list.findViewById(R.id.rl_management)));
    }

    @Test
    public void pickingServesBookingAndReports() throws Exception {
        signIn();
        OnLineLookActivity look = open(OnLineLookActivity.class);
        click(look, R.id.rl_add);
        // follow(look) returns the picker that the add tap started.
        ManagementActivity pick = follow(look);
        // Picking a member who has an ID card fills the booking screen's name and relation and
        // closes the picker.
        click(row(pick, "王芳"), R.id.rl_root_view);
        assertEquals("王芳 配偶", text(look, R.id.tv_name) + " " + text(look, R.id.tv_framily));
        assertTrue(pick.isFinishing());
        // The son has no ID card on file, so picking him goes to ID-card capture with type 1
        // instead.
        click(row(pick, "张小明"), R.id.rl_root_view);
        Intent scan = started(pick);
        assertEquals(ScanIdentityActivity.class.getName() + " 1", scan.getComponent().getClassName() + " " + scan.getIntExtra("type", 0));

        // A type 2 picker opens reports for a member with a card and capture for the son.
        ManagementActivity reports = open(ManagementActivity.class, new Intent(look, ManagementActivity.class).putExtra("type", 2));
        click(row(reports, "张三"), R.id.rl_root_view);
        assertEquals(LookRecordActivity.class.getName(), nextScreen(reports));
        click(row(reports, "张小明"), R.id.rl_root_view);
        assertEquals(ScanIdentityActivity.class.getName(), nextScreen(reports));
    }

    @Test
    public void deleteRefusesSelfOnScreenAndServer() {
        ManagementActivity list = manage(0);
        // The screen refuses to delete the user's own entry, and the family still has three
        // members.
        click(row(list, "张三"), R.id.btnDelete);
        assertEquals("本人信息不能被删除", toast());
        assertEquals(3, family().size());
        click(row(list, "张小明"), R.id.btnDelete);
        assertEquals("删除成功", toast());
        assertEquals(null, member("张小明"));
        // the row that moved up opens its own member
        click(row(list, "王芳"), R.id.rl_root_view);
        Intent edit = started(list);
        // After the son's row is gone, the wife's row moves up. Tapping it must still open her own
        // record, f3, and not the member that used to be at that position.
        assertEquals("f3", ((FramilyListBean) edit.getSerializableExtra("framilyLists")).getId());

        // Clears earlier toasts so the next one can only come from the server's refusal.
        ShadowToast.reset();
        Map<String, Object> params = new HashMap<>();
        params.put("Id", "f1");
        // Asks the server directly, without the screen, to delete f1, the user's own entry. The
        // server refuses with the same message and keeps the entry.
        HttpClient.post(list, "https://app.hospital.example:5202/Api/api/user/DelFamilyLInfo", params, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                throw new AssertionError("deleted");
            }
        });
        settle();
        assertEquals("本人信息不能被删除", toast());
        assertEquals("张三", member("张三").get("FamilyName").getAsString());
    }

    @Test
    public void twoDeletesInARow() throws Exception {
        ManagementActivity list = manage(0);
        View son = row(list, "张小明"), wife = row(list, "王芳");
        // The first delete is sent with performClick. The loop below then waits on the client's
        // OkHttp dispatcher until no call is running.
        son.findViewById(R.id.btnDelete).performClick();
        // the second tap comes after the first answer is in, before the screen has handled it
        while (HttpClient.getInstance().dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        click(wife, R.id.btnDelete);
        // Both deletes took effect, leaving only the user's own row, which row finds or else
        // throws.
        assertEquals(1, rows(list.findViewById(R.id.rl_management)));
        row(list, "张三");
    }

    @Test
    public void addAfterIdCardAnswersMiniProgram() throws Exception {
        Activity main = follow(signIn());
        // Sends the mini-program's add event. The returned callback records the answers the app
        // gives back.
        DCUniMPJSCallback callback = DCUniMPSDK.getInstance().sendUniMPEvent("toAdd", null);
        ChoiceActivity choice = follow(main);
        GridView relations = choice.findViewById(R.id.gv_choice);
        // Grid position 3 is the father relation, with its own icon.
        View father = relations.getAdapter().getView(3, null, relations);
        assertEquals("父亲", text(father, R.id.tv_name));
        assertEquals(R.mipmap.yeye, image(father, R.id.iv_icon));
        relations.performItemClick(father, 3, 3);
        ScanIdentityActivity scan = follow(choice);
        capture(scan, "张父", "110101196001011234");
        AddSeeDoctorActivity2 form = follow(scan);
        // The form arrives filled with the captured name and number, male as the sex, and the
        // chosen relation.
        assertEquals("张父 男 110101196001011234 父亲", text(form, R.id.et_FamilyName) + " " + text(form, R.id.et_FamilySex)
                + " " + text(form, R.id.et_FamilyIdCard) + " " + text(form, R.id.et_Order_Contacts));
        click(form, R.id.sb_submit);
        assertEquals("添加成功", toast());
        JsonObject father2 = member("张父");
        // FamilySex is compared as raw JSON text, which is 0 for this male member, while the
        // relation is stored as r4.
        assertEquals("r4 父亲 0", father2.get("RelationId").getAsString() + " " + father2.get("Relation").getAsString() + " " + father2.get("FamilySex"));
        assertPhotos(father2);
        // A successful add closes the form, the capture screen and the chooser together.
        assertTrue(form.isFinishing() && scan.isFinishing() && choice.isFinishing());
        // The mini-program's callback got exactly one answer, 0.
        assertEquals(Collections.singletonList(0), callback.getAnswers());
    }

    @Test
    public void sonOrDaughterWithOrWithoutIdCard() throws Exception {
        signIn();
        ChoiceActivity choice = open(ChoiceActivity.class);
        // Cell 0 (son) asks for a photo source first, and the camera choice opens ID capture.
        clickItem(choice, R.id.gv_choice, 0);
        dialog().findViewById(R.id.dialog_shoot).performClick();
        ScanIdentityActivity scan = follow(choice);
        capture(scan, "张大明", "110101200001011231");
        AddSeeDoctorActivity tabs = follow(scan);
        // The adult tab comes first, and submitting it adds the member with the son relation.
        assertEquals("成人", ((com.google.android.material.tabs.TabLayout) tabs.findViewById(R.id.tablayout)).getTabAt(0).getText());
        click(tabs.getSupportFragmentManager().getFragments().get(0).getView(), R.id.sb_submit);
        assertEquals("添加成功", toast());
        assertEquals("儿子", member("张大明").get("Relation").getAsString());
        assertPhotos(member("张大明"));

        choice = open(ChoiceActivity.class);
        // Picking cell 1 (daughter) with the album choice goes straight to the form, with female
        // preset as the sex.
        clickItem(choice, R.id.gv_choice, 1);
        dialog().findViewById(R.id.dialog_photo_album).performClick();
        AddSeeDoctorActivity2 form = follow(choice);
        assertEquals("女", text(form, R.id.et_FamilySex));
        type(form, R.id.et_FamilyName, "张小红");
        type(form, R.id.et_FamilyIdCard, "110101201801011226");
        click(form, R.id.sb_submit);
        // No photos were taken on this path, so FamilyPhoto is empty and the joined string ends in
        // a space.
        assertEquals("女儿 ", member("张小红").get("Relation").getAsString() + " " + member("张小红").get("FamilyPhoto").getAsString());
        // The three starting members plus the two added here.
        assertEquals(5, family().size());
    }

    @Test
    public void completeOrEditUpdatesTheSameMember() throws Exception {
        ManagementActivity list = manage(0);
        click(row(list, "王芳"), R.id.rl_root_view);
        AddMySeeDoctorActivity edit = follow(list);
        type(edit, R.id.et_FamilyMobile, "13800138111");
        // The birth-date picker offers today first.
        assertEquals(LocalDate.now().toString(), pickBirthday(edit.findViewById(android.R.id.content)));
        click(edit, R.id.sb_submit);
        assertEquals("完善信息成功", toast());
        // The list reloads and shows the new phone on the wife's row.
        assertEquals("13800138111", text(row(list, "王芳"), R.id.tv_phone));

        // the son's guardian form (type 2) keeps his birthday and guardian
        click(row(list, "张小明"), R.id.rl_root_view);
        AddMySeeDoctorActivity child = follow(list);
        type(child, R.id.et_GuardianName, "王芳");
        click(child, R.id.sb_submit);
        JsonObject son = member("张小明");
        // Submitting the guardian form keeps the stored birthday and adds the guardian's name.
        assertEquals("王芳 2015-03-02", son.get("GuardianName").getAsString() + " " + son.get("FamilyBirthday").getAsString());

        // the user's own card scanned again from the form
        click(row(list, "张三"), R.id.rl_root_view);
        AddMySeeDoctorActivity self = follow(list);
        // iv_1 starts the ID capture for a result. The test opens that intent itself and hands the
        // capture's result intent back to the form.
        click(self, R.id.iv_1);
        Intent asked = shadowOf(self).getNextStartedActivityForResult().intent;
        ScanIdentityActivity scan = open(ScanIdentityActivity.class, asked);
        capture(scan, "张三丰", "110101199001011250");
        shadowOf(self).receiveResult(asked, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        click(self, R.id.sb_submit);
        // The Id is still f1, so the edit updated the user's existing entry with the new name and
        // number.
        assertEquals("f1 110101199001011250", member("张三丰").get("Id").getAsString() + " " + member("张三丰").get("FamilyIdCard").getAsString());
        assertPhotos(member("张三丰"));

        // a son without an ID card: picked for booking, captured, completed (type 10)
        ManagementActivity pick = open(ManagementActivity.class, new Intent(list, ManagementActivity.class).putExtra("type", 1));
        click(row(pick, "张小明"), R.id.rl_root_view);
        ScanIdentityActivity scan2 = follow(pick);
        capture(scan2, "张小明", "110101201503021237");
        AddMySeeDoctorActivity complete = follow(scan2);
        click(complete, R.id.sb_submit);
        assertEquals("110101201503021237", member("张小明").get("FamilyIdCard").getAsString());
        assertPhotos(member("张小明"));
        // The capture screen closes after completion, and the count of three shows that no new
        // member was added.
        assertTrue(scan2.isFinishing());
        assertEquals(3, family().size());

    }

    @Test
    public void formsCheckInOrder() throws Exception {
        ManagementActivity list = manage(0);
        click(row(list, "张小明"), R.id.rl_root_view);
        // The son's edit form is checked through its whole window as the form root.
        View child = follow(list).getWindow().getDecorView();
        checks(child, "请输入姓名", R.id.et_FamilyName, "张小明", "请输入性别", R.id.et_FamilySex, "男",
                "请输入生日", R.id.et_FamilyAge, "2015-03-02", "请输入监护人姓名", R.id.et_GuardianName, "张三",
                "请输入监护人身份证", R.id.et_GuardianIdCard, "110101199001011234");
        click(row(list, "王芳"), R.id.rl_root_view);
        checks(follow(list).getWindow().getDecorView(), "请输入姓名", R.id.et_FamilyName, "王芳", "请输入性别", R.id.et_FamilySex, "女",
                "请输入身份证号", R.id.et_FamilyIdCard, "110101199203041226");

        // A hand-built relation bean for a son, given as the extra the add screens read.
        FramilyListBean son = new FramilyListBean();
        son.setId("r1");
        son.setRelation("儿子");
        Intent add = new Intent(list, AddSeeDoctorActivity.class).putExtra("framilyLists", son);
        FragmentActivity tabs = open(AddSeeDoctorActivity.class, add);
        // Tab 0 is the adult form and tab 1 the child form, and each has its own check order.
        // AddSeeDoctorActivity2 accepts "1" as the number, since its check is only for an empty
        // field.
        checks(tabs.getSupportFragmentManager().getFragments().get(0).getView(), "请输入姓名", R.id.et_FamilyName, "张大明",
                "请输入性别", R.id.et_FamilySex, "男", "请输入身份证号", R.id.et_FamilyIdCard, "110101200001011231");
        checks(tabs.getSupportFragmentManager().getFragments().get(1).getView(), "请输入姓名", R.id.et_FamilyName, "张小明",
                "请输入性别", R.id.et_FamilySex, "男", "请输入身份证号", R.id.et_FamilyIdCard, "110101201503021237");
        checks(open(AddSeeDoctorActivity2.class, add.setClass(list, AddSeeDoctorActivity2.class)).getWindow().getDecorView(),
                "请输入姓名", R.id.et_FamilyName, "张大明", "请输入性别", R.id.et_FamilySex, "男", "请输入身份证号", R.id.et_FamilyIdCard, "1");

        ScanIdentityActivity scan = open(ScanIdentityActivity.class);
        click(scan, R.id.tv_submit);
        // With no photos, the first refusal asks for both sides of the card.
        assertEquals("请上传身份证正反面照片", toast());
        // With both photos captured, an empty name is refused first and then an empty number.
        capture(scan, "", "1");
        assertEquals("请输入姓名", toast());
        capture(scan, "张三", "");
        assertEquals("请输入身份证号", toast());
        // None of these refusals added a member.
        assertEquals(3, family().size());
    }

    /** The adult and child tabs come back after a turn of the phone; the birth date runs to today; a member is added with no photo or with one. */
    @Test
    public void addTabsTurnAndTakeAnyPhotos() throws Exception {
        signIn();
        FramilyListBean son = new FramilyListBean();
        son.setId("r1");
        son.setRelation("儿子");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddSeeDoctorActivity.class).putExtra("framilyLists", son);
        // recreate stands in for turning the phone, and the fragments must be restored before
        // their views are read.
        ActivityController<AddSeeDoctorActivity> turned = controller(AddSeeDoctorActivity.class, add).recreate();
        settle();
        List<Fragment> tabs = turned.get().getSupportFragmentManager().getFragments();
        View child = tabs.get(1).getView();
        // After rb_no is ticked on the child tab, the birth-date picker on that tab starts at
        // today.
        click(child, R.id.rb_no);
        assertEquals(LocalDate.now().toString(), pickBirthday(child));

        View adult = tabs.get(0).getView();
        ((TextView) adult.findViewById(R.id.et_FamilyName)).setText("张大明");
        ((TextView) adult.findViewById(R.id.et_FamilySex)).setText("男");
        ((TextView) adult.findViewById(R.id.et_FamilyIdCard)).setText("110101200001011231");
        click(adult, R.id.sb_submit);
        assertEquals("添加成功", toast());
        // Added without any photo, so FamilyPhoto is empty.
        assertEquals("", member("张大明").get("FamilyPhoto").getAsString());

        // The intent carries a name, a number and only the front photo's path. Submitting the
        // adult tab uploads that single file.
        AddSeeDoctorActivity one = open(AddSeeDoctorActivity.class, new Intent(add).putExtra("name", "张二明")
                .putExtra("num", "110101200201011235").putExtra("filePath_front", album.getPath()));
        click(one.getSupportFragmentManager().getFragments().get(0).getView(), R.id.sb_submit);
        String photo = member("张二明").get("FamilyPhoto").getAsString();
        assertEquals("front", new String(HospitalServer.state().uploads.get(photo), StandardCharsets.UTF_8));
    }

    /** Opens the form's birth-date picker and confirms the date it offers first. */
    static String pickBirthday(View form) {
        click(form, R.id.et_FamilyAge);
        ArrayList<View> ok = new ArrayList<>();
        // Finds the picker's confirm button by its text. Clicking the first match accepts the date
        // offered, and the field then shows it in the same form as LocalDate.toString.
        dialog().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
        return text(form, R.id.et_FamilyAge);
    }
}
