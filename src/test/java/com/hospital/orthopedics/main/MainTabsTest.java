/*
 * Tests MainActivity's bottom tabs: which tabs a guest may open, the extras that pick the first
 * tab, the unread badge driven by ConversationManagerKit, and the double back press that exits.
 * checked() turns the checked RadioButton into its child index so it can be compared with the tab
 * index passed to tab().
 */
package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainTabsTest extends AppTest {

    private static int checked(MainActivity main) {
        RadioGroup group = main.findViewById(R.id.rg_content_fragment);
        // The child index of the checked button, matching the tab index used by tab().
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    @Test
    public void guestMustLogInForMessagesAndMine() {
        ShadowBuild.setBrand("vivo");
        MainActivity main = open(MainActivity.class);
        assertEquals("home", tabShown(main));
        // Tabs 2 and 4 need log-in: each try starts from tab 1, and the reset makes toast() read
        // only this try's message.
        for (int gated : new int[]{2, 4}) {
            tab(main, 1);
            ShadowToast.reset();
            tab(main, gated);
            assertEquals("请先登录", toast());
            Intent login = started(main);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(1, login.getIntExtra("tag", 0));
            // After the refusal the selection returns to 0 and home stays shown, not the tab 1
            // chosen before.
            assertEquals(0, checked(main));
            assertEquals("home", tabShown(main));
        }
        // Tab 3 opens for guests.
        tab(main, 3);
        assertEquals("dynamic", tabShown(main));
    }

    @Test
    public void tabsExtrasUnreadBadgeAndBack() {
        ShadowBuild.setBrand("HUAWEI");
        ConversationManagerKit.getInstance().reset();
        signIn();
        // MSG opens the mine tab at index 4; a later Intent with "follow" switches to the circle
        // tab at index 1.
        ActivityController<MainActivity> controller = controller(MainActivity.class, new Intent().putExtra(MainActivity.MSG, true));
        MainActivity main = controller.get();
        settle();
        assertEquals(4, checked(main));
        assertEquals("mine", tabShown(main));
        tab(main, 2);
        assertEquals("conversation", tabShown(main));
        tab(main, 0);
        controller.newIntent(new Intent().putExtra("follow", true));
        settle();
        assertEquals(1, checked(main));
        assertEquals("circle", tabShown(main));

        TextView badge = main.findViewById(R.id.unread_msg_number);
        assertEquals(View.GONE, badge.getVisibility());
        // The badge is hidden at zero unread and shows the count from the first message.
        ConversationManagerKit.getInstance().receiveMessage("d1", "您好");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // a red round under the white count, on the white tab bar
        assertEquals(main.getColor(R.color.color_red), ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor());
        // 100 unread across two conversations shows "99+".
        for (int i = 0; i < 99; i++) ConversationManagerKit.getInstance().receiveMessage("d2", "第" + i + "条");
        assertEquals("99+", badge.getText().toString());

        // 打开已过两秒：第一次返回只提示，两秒内再按才退出
        ReflectionHelpers.setField(main, "exitTime", System.currentTimeMillis() - 3000);
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
