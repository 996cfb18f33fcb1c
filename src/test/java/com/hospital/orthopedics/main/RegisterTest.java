/*
 * Drives the registration screen through the app's test helpers against the in-process
 * HospitalServer, by typing into fields, tapping buttons and reading the toast each tap shows.
 * fill brings a new screen to the point just before the register tap, using the code the server
 * issued for the phone. The tests then check the server's user and family lists, the order of the
 * screen's own checks, the server's refusals and the two agreement links. The successful case ends
 * with a sign-in and reads the nickname from the IM SDK's own profile.
 */
package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.ui.home.UserInfoActivity;
import com.hospital.orthopedics.ui.home.UserPrivacyActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.util.List;

import server.HospitalServer;

public class RegisterTest extends AppTest {

    /**
     * Opens a new register screen and fills every field with valid input. The send-code tap has to
     * come before the code is read back from the server for this phone. The agreement box is
     * ticked once and left checked. The caller still makes the register tap.
     */
    private static RegisterActivity fill(String phone) {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_name, "王五");
        type(register, R.id.et_phone, phone);
        assertEquals("发送验证码成功", toastOf(register, R.id.sb_code));
        // HospitalServer.smsCode returns the code it issued for this phone;
        // registerChecksEachField shows it is null when no code was sent.
        type(register, R.id.et_code, HospitalServer.smsCode(phone));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_password_two, "abc123");
        // One click ticks the agreement box; registerChecksEachField shows that a second click
        // unticks it.
        click(register, R.id.iv_check);
        return register;
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_registered);
        // The register link on the log-in screen must start RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), nextScreen(login));
        RegisterActivity register = fill("13600136000");
        assertEquals("注册成功", toastOf(register, R.id.sb_register));
        assertTrue(register.isFinishing());
        // The new account and its own family entry are read as the last element of each server
        // list, so this relies on registration appending to both.
        List<JsonObject> users = HospitalServer.state().users, family = HospitalServer.state().family;
        JsonObject user = users.get(users.size() - 1), self = family.get(family.size() - 1);
        assertEquals("13600136000", user.get("Mobile").getAsString());
        // The family entry points back to the account through ParentId equal to the user's Id.
        // IsOneself 1 and an empty Relation mark it as the user's own record.
        assertEquals(user.get("Id"), self.get("ParentId"));
        assertEquals(1, self.get("IsOneself").getAsInt());
        assertEquals("", self.get("Relation").getAsString());
        assertEquals("王五", self.get("FamilyName").getAsString());
        // The new phone and password must sign in and reach the main screen.
        assertEquals(MainActivity.class.getName(), nextScreen(signIn("13600136000", "abc123")));
        // 还没有头像：聊天资料也有昵称
        assertEquals("王五", V2TIMManager.getInstance().getSelfInfo().getNickName());
    }

    /** The screen's checks in their order, the agreement box toggling; nothing reaches the server. */
    @Test
    public void registerChecksEachField() {
        RegisterActivity register = open(RegisterActivity.class);
        assertEquals("请输入姓名", toastOf(register, R.id.sb_register));
        type(register, R.id.et_name, "王五");
        // A ten-digit number is refused by both the register tap and the send-code tap.
        type(register, R.id.et_phone, "1360013600");
        assertEquals("请输入正确的手机号码", toastOf(register, R.id.sb_register));
        assertEquals("请输入正确的手机号码", toastOf(register, R.id.sb_code));
        // The refused send-code tap never asked the server, so no code exists for that number.
        assertNull(HospitalServer.smsCode("1360013600"));
        type(register, R.id.et_phone, "13600136000");
        assertEquals("请输入验证码", toastOf(register, R.id.sb_register));
        // Any six digits pass the screen's own check, because the code is only compared by the
        // server, and this test never gets that far.
        type(register, R.id.et_code, "123456");
        assertEquals("请输入密码", toastOf(register, R.id.sb_register));
        type(register, R.id.et_password, "abc123");
        assertEquals("请再次输入密码", toastOf(register, R.id.sb_register));
        type(register, R.id.et_password_two, "abc124");
        assertEquals("2次输入密码不一致", toastOf(register, R.id.sb_register));
        type(register, R.id.et_password_two, "abc123");
        assertEquals("请勾选用户协议", toastOf(register, R.id.sb_register));
        // Two clicks turn the box on and then off again, so the agreement check still fails.
        click(register, R.id.iv_check);
        click(register, R.id.iv_check);
        assertEquals("请勾选用户协议", toastOf(register, R.id.sb_register));
        // The server still holds its three starting users, because none of these taps registered
        // anyone.
        assertEquals(3, HospitalServer.state().users.size());
    }

    @Test
    public void serverRefusesWrongCodeAndRegisteredPhone() {
        RegisterActivity register = fill("13600136000");
        // Putting a zero in front keeps the phone the same but makes the code wrong. The server
        // refuses it, and the screen stays open.
        type(register, R.id.et_code, "0" + HospitalServer.smsCode("13600136000"));
        assertEquals("验证码错误", toastOf(register, R.id.sb_register));
        assertFalse(register.isFinishing());
        // A new screen with a phone the server already has is refused even with a valid code.
        register = fill("13800138000");
        assertEquals("用户已注册", toastOf(register, R.id.sb_register));
        assertFalse(register.isFinishing());
        // Neither refusal added a user.
        assertEquals(3, HospitalServer.state().users.size());
    }

    /** The register screen's links show agreement types 0 and 1 in the WebView. */
    @Test
    public void termsAndPrivacyShowTheAgreements() {
        RegisterActivity register = open(RegisterActivity.class);
        click(register, R.id.tv_user_info);
        // follow picks up the screen the tap started. The title and the HTML handed to the WebView
        // must match each agreement type.
        assertAgreement(follow(UserInfoActivity.class),
                "用户使用条款", "<p>使用本应用即表示同意本协议。</p>");
        click(register, R.id.tv_user_privacy);
        assertAgreement(follow(UserPrivacyActivity.class),
                "隐私政策", "<p>我们只为就医服务使用您的信息。</p>");
    }

    /**
     * Reads the title bar and the data last passed to the WebView's loadDataWithBaseURL, taken
     * from Robolectric's WebView shadow.
     */
    private static void assertAgreement(Activity screen, String title, String content) {
        assertEquals(title, text(screen, R.id.head_title));
        assertEquals(content, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
