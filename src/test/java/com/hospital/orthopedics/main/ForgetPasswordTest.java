/*
 * Tests ForgetPasswordActivity: fill() enters the phone, requests a code and types the one
 * HospitalServer issued along with both passwords, and the tests check the reset path and each
 * refusal in the order the screen checks its fields. Logging in afterwards shows whether the
 * server password changed.
 */
package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.HospitalServer;

public class ForgetPasswordTest extends AppTest {

    /**
     * Each call opens a new screen; the code is read from the server only after sb_code is clicked
     * for the same number.
     */
    private static ForgetPasswordActivity fill(String password, String again) {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800138000");
        click(forget, R.id.sb_code);
        type(forget, R.id.et_code, HospitalServer.smsCode("13800138000"));
        type(forget, R.id.et_password, password);
        type(forget, R.id.et_password_two, again);
        return forget;
    }

    /** Reset with the SMS code closes the screen and its loading dialog: the old password stops working, the new one logs in. */
    @Test
    public void resetThenLogIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        assertEquals(ForgetPasswordActivity.class.getName(), nextScreen(login));
        ForgetPasswordActivity forget = fill("999999", "999999");
        assertEquals("重置密码成功", toastOf(forget, R.id.sb_ok));
        assertTrue(forget.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // signIn() with no arguments uses the old password, which now starts nothing; the new one
        // opens MainActivity.
        assertNull(nextScreen(signIn()));
        assertEquals(MainActivity.class.getName(), nextScreen(signIn("13800138000", "999999")));
    }

    /** The screen's checks in their order, then the server refusing a wrong code; the old password still logs in. */
    @Test
    public void checksAndWrongCodeAreRefused() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // A ten-digit phone fails the phone check on both buttons.
        type(forget, R.id.et_phone, "1380013800");
        assertEquals("请输入正确的手机号码", toastOf(forget, R.id.sb_code));
        assertEquals("请输入正确的手机号码", toastOf(forget, R.id.sb_ok));
        type(forget, R.id.et_phone, "13800138000");
        // The remaining checks run code, new password, repeat and match, each toasted until its
        // field is filled.
        assertEquals("请输入验证码", toastOf(forget, R.id.sb_ok));
        type(forget, R.id.et_code, "123456");
        assertEquals("请输入新密码", toastOf(forget, R.id.sb_ok));
        type(forget, R.id.et_password, "999999");
        assertEquals("请再次输入新密码", toastOf(forget, R.id.sb_ok));
        forget = fill("999999", "999998");
        assertEquals("2次输入密码不一致", toastOf(forget, R.id.sb_ok));
        type(forget, R.id.et_password_two, "999999");
        // Prefixing "0" gives a wrong code, so the server refuses, the screen stays, and the old
        // password still logs in.
        type(forget, R.id.et_code, "0" + HospitalServer.smsCode("13800138000"));
        assertEquals("验证码错误", toastOf(forget, R.id.sb_ok));
        assertFalse(forget.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(signIn()));
    }
}
