package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.utils.SPUtil;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void logInOpensMain() {
        LoginActivity login = signIn();
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertEquals("u1", SPUtil.getString("user_id"));
        assertEquals(true, SPUtil.getBoolean("login"));
    }
}
