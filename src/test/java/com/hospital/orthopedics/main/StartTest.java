package com.hospital.orthopedics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.SingleRequest;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

public class StartTest extends AppTest {

    /**
     * Opens the splash and returns the screen it hands over to.
     */
    private String afterSplash() {
        LaunchActivity launch = open(LaunchActivity.class);
        // Runs one second of main-looper time so the splash's delayed hand-over has happened
        // before the next screen is read.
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

    /** The three pages load the server's three launch banners in order; the last page's image goes on as a guest. */
    @Test
    public void onboardingShowsLaunchBannersAndGoesOn() throws Exception {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // Image ids are not in page order: the third page shows image2, the view tapped below.
        int[] images = {R.id.image, R.id.image3, R.id.image2};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            assertEquals("https://app.hospital.example:5202/Upload/launch" + (page + 1) + ".png", loaded(welcome.findViewById(images[page])));
        }
        click(welcome, R.id.image2);
        assertEquals(MainActivity.class.getName(), nextScreen(welcome));
    }

    /** Glide loads on its own threads: waits (bounded) for the image's request to finish, then gives the address it loaded. */
    private static Object loaded(ImageView image) throws Exception {
        SingleRequest<?> request = (SingleRequest<?>) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Settles at most 300 times, so a stuck load fails the assertion instead of hanging the
        // test.
        for (int i = 0; i < 300 && !request.isComplete(); i++) settle();
        assertTrue(request.isComplete());
        // model is private in SingleRequest; reflection reads the address the request was given.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** After a log-in the next start signs in to IM with the stored user and signature; a refused IM sign-in goes to log-in. */
    @Test
    public void signedInUserIsSignedInAgain() {
        signIn();
        // Signs out of IM so the login-user check below can only pass if the splash signed in
        // again.
        V2TIMManager.getInstance().logout();
        assertEquals(MainActivity.class.getName(), afterSplash());
        assertEquals("u1", V2TIMManager.getInstance().getLoginUser());
        // With an empty stored signature the IM sign-in is refused.
        SPUtil.put("userSig", "");
        assertEquals(LoginActivity.class.getName(), afterSplash());
    }
}
