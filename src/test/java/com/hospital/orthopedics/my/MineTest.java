/*
 * Robolectric tests for the "mine" tab of MainActivity and the screens it starts, run against an
 * in-process HospitalServer. Each test types into fields and clicks views, then checks toasts,
 * view text or started intents. It also reads the server's shared state (users, uploads, feedback)
 * to confirm what the app sent. Every test but aboutUs signs in first, and palmOffice signs in
 * with the second, staff account. The photo and feedback tests write real JPEG files to external
 * storage. They hand these back through shadow activity results to walk the pick, crop and upload
 * chain.
 */
package com.hospital.orthopedics.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.OnLineLookActivity;
import com.hospital.orthopedics.ui.my.AboutActivity;
import com.hospital.orthopedics.ui.my.ChangePassWordActivity;
import com.hospital.orthopedics.ui.my.ChangePhoneActivity;
import com.hospital.orthopedics.ui.my.FankuiActivity;
import com.hospital.orthopedics.ui.my.HelpActivity;
import com.hospital.orthopedics.ui.my.HelpInfoActivity;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.OAOnLineWordActivity;
import com.hospital.orthopedics.ui.my.PalmActivity;
import com.hospital.orthopedics.ui.my.RegistrationRecordActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.HospitalServer;

/** The "mine" tab and the screens it starts: photo, password, phone, help, feedback, about, palm office. */
public class MineTest extends AppTest {

    /**
     * Selecting the radio button must attach the fragment tagged "mine"; if no fragment carries
     * that tag, getView is called on null and throws NullPointerException.
     */
    private static View mineTab(MainActivity main) {
        click(main, R.id.rb_main_my);
        return main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    private static JsonObject user(String id) {
        // Linear search of the server's user records by their "Id" string; an id that no record
        // has makes get() on the empty Optional throw NoSuchElementException.
        return HospitalServer.state().users.stream().filter(u -> u.get("Id").getAsString().equals(id)).findFirst().get();
    }

    private static File image(String name, int size) throws Exception {
        // The parent directory is created first so the write also works when the emulated external
        // storage folder does not exist yet.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A size by size JPEG at quality 90; the tests give different sizes (32 for the album
            // pick, 40 for the crop) so the displayed bitmap's width shows which file was loaded.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void fill(Activity activity, int[] ids, String... texts) {
        // Loops over ids, not texts, so extra strings are ignored: the refused tables carry their
        // expected toast as a fourth column. Fewer texts than ids throws
        // ArrayIndexOutOfBoundsException.
        for (int n = 0; n < ids.length; n++) type(activity, ids[n], texts[n]);
    }

    /**
     * Besides the profile fields, this checks that the palm office entry is hidden for user u1,
     * whereas palmOfficeForStaffOnly shows it for the staff account.
     */
    @Test
    public void mineTabShowsUserAndOpensItsScreens() {
        signIn();
        MainActivity main = open(MainActivity.class);
        View mine = mineTab(main);
        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals("13800138000", text(mine, R.id.tv_phone));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_my_palm).getVisibility());
        int[] ids = {R.id.tv_my_record, R.id.tv_my_password, R.id.tv_my_phone, R.id.tv_my_help, R.id.tv_my_about, R.id.tv_my_look};
        Class<?>[] screens = {RegistrationRecordActivity.class, ChangePassWordActivity.class, ChangePhoneActivity.class,
                HelpActivity.class, AboutActivity.class, OnLineLookActivity.class};
        // ids[n] is paired with screens[n], so the two arrays must stay the same length and order;
        // each click is checked against the next started activity.
        for (int n = 0; n < ids.length; n++) {
            click(mine, ids[n]);
            assertEquals(screens[n].getName(), nextScreen(main));
        }
        click(mine, R.id.tv_my_management);
        Intent family = started(main);
        assertEquals(ManagementActivity.class.getName(), family.getComponent().getClassName());
        // The family list is started with type 0 here, while the reports path in ReportTest starts
        // it with type 2; -1 is only the default for a missing extra.
        assertEquals(0, family.getIntExtra("type", -1));
    }

    /**
     * Album path: an ACTION_PICK result with a file Uri leads to a crop request. The cropped image
     * is then shown, uploaded, saved on the user and pushed to the IM profile. The camera path
     * must crop the file the camera wrote.
     */
    @Test
    public void changePhotoFromAlbumOrCamera() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        View mine = mineTab(main);
        click(mine, R.id.iv_photo);
        click(dialog(), R.id.dialog_photo_album);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("album.jpg", 32))));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written after the crop request and before its result, so at 40 pixels wide it differs
        // from the 32-pixel album image; the width check then proves the view loaded this file.
        image("crop_photo.jpg", 40);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(40, ((BitmapDrawable) ((ImageView) mine.findViewById(R.id.iv_photo)).getDrawable()).getBitmap().getWidth());
        // The upload and the profile update finish only after settle; the path kept under "photo"
        // must be an upload key on the server and the user's Photo field.
        settle();
        String photo = SPUtil.getString("photo");
        assertTrue(HospitalServer.state().uploads.containsKey(photo));
        assertEquals(photo, user("u1").get("Photo").getAsString());
        // The IM face URL is the server host joined to the same relative upload path.
        assertEquals("https://app.clinic.example:5202" + photo, V2TIMManager.getInstance().getSelfInfo().getFaceUrl());

        // 拍照：相机写入的文件就是裁剪读取的文件
        click(mine, R.id.iv_photo);
        click(dialog(), R.id.dialog_shoot);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data Intent; the crop input must come from the EXTRA_OUTPUT Uri
        // the app gave the camera, and the crop writes to the same Uri as the album crop did.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        assertEquals(cropped, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    /**
     * Matched by position to the first three strings of each row passed to fill: old password, new
     * password, repeated new password.
     */
    private static final int[] PASSWORD_FORM = {R.id.et_phone, R.id.et_code, R.id.et_password};

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        signIn();
        ChangePassWordActivity form = open(ChangePassWordActivity.class);
        // Each row adds one more field, so the toasts pin the validation order. The first three
        // rows find an empty field. Row four has a repeat that differs ("3" against "2"). Only row
        // five reaches the server, which rejects old password "1".
        String[][] refused = {{"", "", "", "请输入原密码"}, {"1", "", "", "请输入新密码"}, {"1", "2", "", "请再次输入新密码"},
                {"1", "2", "3", "2次输入密码不一致"}, {"1", "2", "2", "原密码错误"}};
        for (String[] step : refused) {
            fill(form, PASSWORD_FORM, step);
            click(form, R.id.sb_ok);
            assertEquals(step[3], toast());
        }
        assertFalse(form.isFinishing());
        // No refused attempt finishes the form or changes the stored password.
        assertEquals("123456", user("u1").get("Pwd").getAsString());
    }

    /**
     * Same ids as PASSWORD_FORM, but here the strings are new phone, SMS code and new password, in
     * that order.
     */
    private static final int[] PHONE_FORM = {R.id.et_phone, R.id.et_code, R.id.et_password};

    /**
     * The controller lets the test pause and resume MainActivity, as when returning from the phone
     * screen, so the tab must show the new number after onResume.
     */
    @Test
    public void changePhoneWithANewPasswordShowsAndLogsInWithBoth() {
        signIn();
        ActivityController<MainActivity> main = controller(MainActivity.class, null);
        click(mineTab(main.get()), R.id.tv_my_phone);
        main.pause();
        ChangePhoneActivity form = follow(ChangePhoneActivity.class);
        assertEquals("13800138000", text(form, R.id.tv_phone));
        type(form, R.id.et_phone, "13811112222");
        // The code request comes first, so HospitalServer.smsCode can return the code issued for
        // that number; fill then retypes the same phone.
        click(form, R.id.tv_code);
        fill(form, PHONE_FORM, "13811112222", HospitalServer.smsCode("13811112222"), "abc123");
        click(form, R.id.sb_ok);
        assertEquals("更换手机号成功", toast());
        assertTrue(form.isFinishing());
        main.resume();
        assertEquals("13811112222", text(mineTab(main.get()), R.id.tv_phone));

        // the password change reads the new phone, and the new password is the one it checks
        ChangePassWordActivity password = open(ChangePassWordActivity.class);
        // The old password is the one set during the phone change; signing in with the new phone
        // and this new password must reach MainActivity.
        fill(password, PASSWORD_FORM, "abc123", "xyz789", "xyz789");
        click(password, R.id.sb_ok);
        assertTrue(password.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(signIn("13811112222", "xyz789")));
    }

    @Test
    public void changePhoneChecksItsFieldsAndTheServerRefuses() {
        signIn();
        ChangePhoneActivity form = open(ChangePhoneActivity.class);
        type(form, R.id.et_phone, "1381111");
        // A seven-digit number is refused before any code is requested.
        click(form, R.id.tv_code);
        assertEquals("请输入正确的手机号码", toast());
        // Row two gets no password and asks for it before the empty code, so the new password is
        // checked before the code. Row four's code "000000" is rejected as wrong. Row five uses
        // the staff account's number, which the server reports as registered.
        String[][] refused = {{"1381111", "", "", "请输入正确的手机号码"}, {"13811112222", "", "", "请输入新密码"},
                {"13811112222", "", "123456", "请输入验证码"}, {"13811112222", "000000", "123456", "验证码错误"},
                {"13900139000", "000000", "123456", "该手机号已被注册"}};
        for (String[] step : refused) {
            fill(form, PHONE_FORM, step);
            click(form, R.id.sb_ok);
            assertEquals(step[3], toast());
        }
        assertFalse(form.isFinishing());
        assertEquals("13800138000", user("u1").get("Mobile").getAsString());
    }

    /**
     * The first page shows 10 questions and a pull for more adds the last 2, so index 11 is the
     * final row; tapping it passes question and answer to the detail screen.
     */
    @Test
    public void helpCentrePagesOpensAnAnswerAndFeedback() {
        signIn();
        HelpActivity help = open(HelpActivity.class);
        View list = help.findViewById(R.id.rl_helper);
        assertEquals(10, rows(list));
        pull(help, false);
        assertEquals(12, rows(list));
        assertEquals("如何联系客服？", ((TextView) row(list, 11)).getText().toString());
        row(list, 11).performClick();
        HelpInfoActivity info = follow(HelpInfoActivity.class);
        assertEquals("如何联系客服？", text(info, R.id.tv_help_info));
        assertEquals("点击首页右上角的客服图标。", text(info, R.id.tv_help_Answer));
        click(help, R.id.tv_fankui);
        assertEquals(FankuiActivity.class.getName(), nextScreen(help));
    }

    @Test
    public void feedbackWithTextAndPhotos() throws Exception {
        signIn();
        FankuiActivity form = open(FankuiActivity.class);
        click(form, R.id.sb_submit);
        assertEquals("请先添加反馈内容或图片", toast());
        char[] text = new char[201];
        Arrays.fill(text, '慢');
        // 201 characters are typed and the field keeps 200, with a toast and a full counter; the
        // submitted suggestion is then the first 200 characters.
        type(form, R.id.et, new String(text));
        assertEquals("超出字数限制", toast());
        assertEquals(200, ((TextView) form.findViewById(R.id.et)).getText().length());
        assertEquals("200/200", text(form, R.id.tv));

        // Cell 0 of the photo grid starts the picker for a result; the result Intent is built with
        // the picker's own builder so the app reads the two paths the same way.
        row(form, R.id.snpl_moment_add_photos, 0).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(image("a.jpg", 16).getPath(), image("b.jpg", 16).getPath()));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new BGAPhotoPickerActivity.IntentBuilder(form).selectedPhotos(picked).build());
        click(form, R.id.sb_submit);
        assertEquals("提交成功", toast());
        JsonObject feedback = HospitalServer.state().feedback.get(0);
        assertEquals(new String(text, 0, 200), feedback.get("Suggestion").getAsString());
        assertEquals("u1", feedback.get("UserId").getAsString());
        // The two uploaded paths come back in one comma-separated field, and each must be a key of
        // the server's uploads.
        String[] paths = feedback.get("Photo").getAsString().split(",");
        assertEquals(2, paths.length);
        for (String path : paths) assertTrue(HospitalServer.state().uploads.containsKey(path));
    }

    @Test
    public void aboutUs() {
        AboutActivity about = open(AboutActivity.class);
        // Runs without signing in; the page HTML is read from the last loadDataWithBaseURL call on
        // the shadow WebView.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("本院是一所骨科专科医院"));
    }

    @Test
    public void palmOfficeForStaffOnly() {
        signIn("13900139000", "654321");
        MainActivity main = open(MainActivity.class);
        View mine = mineTab(main);
        click(mine, R.id.tv_my_palm);
        assertEquals(PalmActivity.class.getName(), nextScreen(main));
        PalmActivity palm = open(PalmActivity.class);
        assertEquals(View.VISIBLE, palm.findViewById(R.id.tv_ct).getVisibility());
        click(palm, R.id.tv_oa);
        assertEquals(OAOnLineWordActivity.class.getName(), nextScreen(palm));
        SPUtil.put("Type", 3);
        assertEquals(View.GONE, open(PalmActivity.class).findViewById(R.id.tv_ct).getVisibility());
    }
}
