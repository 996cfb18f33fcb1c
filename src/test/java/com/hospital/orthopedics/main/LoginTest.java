/*
 * Tests LoginActivity: a successful log-in stores the user's fields in SPUtil and logs the chat
 * SDK in as the same user; a log-in started by the mini-program's toLogin answers that callback
 * instead of opening the main screen; and a wrong or blank password keeps the screen open.
 */
package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.ui.home.OnLineForwardActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;

import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.Test;

import java.util.Collections;

public class LoginTest extends AppTest {

    @Test
    public void logInOpensMain() {
        // signIn() with no arguments logs in as user u1, named 张三.
        LoginActivity login = signIn();
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertEquals("u1", SPUtil.getString("user_id"));
        assertEquals(true, SPUtil.getBoolean("login"));
        assertEquals(true, SPUtil.getBoolean("welcome"));
        assertEquals("张三", SPUtil.getString("name"));
        assertEquals("13800138000", SPUtil.getString("phone"));
        // Log-in also signs the chat SDK in as the same user, with the name as nickname.
        assertEquals("u1", V2TIMManager.getInstance().getLoginUser());
        assertEquals("张三", V2TIMManager.getInstance().getSelfInfo().getNickName());
    }

    /** The mini-program's "toLogin": log-in goes back to it with the user id instead of opening the main screen. */
    @Test
    public void miniProgramLogInAnswersItsCallback() {
        open(OnLineForwardActivity.class);
        // toLogin is sent while OnLineForwardActivity is open; follow takes the LoginActivity that
        // this started.
        DCUniMPJSCallback callback = DCUniMPSDK.getInstance().sendUniMPEvent("toLogin", null);
        LoginActivity login = signIn(follow(LoginActivity.class), "13800138000", "123456");
        assertTrue(login.isFinishing());
        assertNull(nextScreen(login));
        assertEquals(Collections.singletonList("u1"), callback.getAnswers());
    }

    @Test
    public void wrongOrEmptyPasswordStays() {
        LoginActivity login = signIn("13800138000", "654321");
        assertEquals("账号或密码错误", toast());
        assertNull(nextScreen(login));
        // A refused log-in leaves the "login" flag unset.
        assertFalse(SPUtil.getBoolean("login"));
        // A single space counts as no password, so the check ignores blanks.
        type(login, R.id.et_password, " ");
        click(login, R.id.sb_login);
        assertEquals("请输入密码", toast());
        assertNull(nextScreen(login));
    }
}
