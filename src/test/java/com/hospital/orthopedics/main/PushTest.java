/*
 * Tests push setup and starts from an offline push: MainActivity opened under several phone brands
 * leaves the offline push config unset, and LaunchActivity, started with an "ext" JSON, moves on
 * after the splash either to the chat that ext names or to MainActivity, which opens the call it
 * describes. afterSplash() gives the tests a LaunchActivity already past its splash delay.
 */
package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

/** 厂商推送与离线消息 */
public class PushTest extends AppTest {

    @Test
    public void mainPreparesPushByBrandWithoutPushService() {
        // Each brand gets a new MainActivity, and the brand is the assertion message, so a failure
        // names it.
        for (String brand : new String[]{"HUAWEI", "vivo", "OPPO", "google"}) {
            ShadowBuild.setBrand(brand);
            open(MainActivity.class);
            assertNull(brand, V2TIMManager.getOfflinePushManager().getOfflinePushConfig());
        }
    }

    @Test
    public void offlineMessageOpensItsChatAfterSplash() {
        signIn();
        // chatType, sender and nickname become the ChatInfo type, id and name; the launch screen
        // then finishes.
        LaunchActivity launch = afterSplash("{\"chatType\":1,\"sender\":\"d1\",\"nickname\":\"王医生\"}");
        Intent chat = started(launch);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("d1", info.getId());
        assertEquals("王医生", info.getChatName());
        assertEquals(1, info.getType());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void callsPushAnswersTheCallAfterSplash() {
        signIn();
        // action 2 with a call inviting u1: the Intent the launch screen starts is given to
        // MainActivity, which opens the call screen.
        LaunchActivity launch = afterSplash("{\"action\":2,\"sender\":\"d1\",\"call\":{\"callId\":\"c1\",\"sender\":\"d1\",\"invitedList\":[\"u1\"]}}");
        ActivityController<MainActivity> main = controller(MainActivity.class, started(launch));
        settle();
        TRTCVideoCallActivity call = follow(TRTCVideoCallActivity.class);
        assertEquals("来电：d1（d1）", text(call, android.R.id.text1));
        // button1 answers the call and closes the call screen.
        click(call, android.R.id.button1);
        assertTrue(call.isFinishing());
        main.recreate(); //转屏后不再接听已挂断的通话
        assertNull(nextScreen(launch));
    }

    /** Starts the app from an offline push with the given ext and lets the splash second pass. */
    static LaunchActivity afterSplash(String ext) {
        // The ext JSON travels as the "ext" extra of the Intent that starts LaunchActivity; only
        // the main looper's clock is moved ahead one second.
        LaunchActivity launch = open(LaunchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("ext", ext));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return launch;
    }
}
