/*
 * Builds the launcher activity through its full lifecycle, then builds the activity the launcher
 * started, using the same intent, and waits for its requests with AppTest.settle. It prints
 * visible texts by walking the decor view's tree and draws the decor view into a PNG. Because it
 * does not extend AppTest, it starts HospitalServer itself and gets none of AppTest's per-test
 * hooks.
 */
package com.hospital.orthopedics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.orthopedics.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.time.Duration;

import server.HospitalServer;

/**
 * The start command (README): starts the stand-in server and the app's launcher as a phone would,
 * lets the splash second pass, prints the screen that opened with its visible texts and saves
 * a screenshot to target/start.png. Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HospitalServer.start();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Moves the main looper's clock forward one second and runs what falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launch).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Ten rounds of settle with pauses give late requests, such as those made after earlier
        // answers, time to finish.
        for (int i = 0; i < 10; i++) {
            AppTest.settle();
            Thread.sleep(100);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, whose target folder must exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of an invisible or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
