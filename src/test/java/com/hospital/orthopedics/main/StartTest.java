package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.utils.SPUtil;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTest {

    private String afterSplash() {
        LaunchActivity launch = open(LaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextScreen(launch);
    }

    @Test
    public void firstStartShowsOnboarding() {
        assertEquals(WelcomeActivity.class.getName(), afterSplash());
    }

    @Test
    public void signedOutUserGoesToLogin() {
        SPUtil.put("welcome", true);
        SPUtil.put("login", false);
        assertEquals(LoginActivity.class.getName(), afterSplash());
    }
}
