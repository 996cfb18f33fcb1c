package com.hospital.orthopedics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.model.http.HttpClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Dispatcher;
import server.HospitalServer;

/** Runs the app's screens under Robolectric against the stand-in server, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        HospitalServer.start();
    }

    /** Tasks that RxJava has scheduled (the presenters' requests) and not yet run to the end. */
    private static final AtomicInteger rxTasks = new AtomicInteger();

    @Before
    public void resetServer() {
        HospitalServer.reset();
        RxJavaPlugins.setScheduleHandler(task -> {
            rxTasks.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    rxTasks.decrementAndGet();
                }
            };
        });
    }

    /** Lets the requests in flight (HttpClient's and the presenters') answer and their callbacks run on the main looper. */
    public static void settle() {
        Dispatcher dispatcher = HttpClient.getInstance().dispatcher();
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() + rxTasks.get() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the activity started last, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Signs in through the log-in screen, as a user does; returns that screen. */
    public static LoginActivity signIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.sb_login);
        return login;
    }

    /** The seeded patient 张三 (user u1). */
    public static LoginActivity signIn() {
        return signIn("13800138000", "123456");
    }
}
