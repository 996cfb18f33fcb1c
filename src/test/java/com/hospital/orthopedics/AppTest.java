package com.hospital.orthopedics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Dispatcher;
import server.HospitalServer;

/** Runs the app's screens under Robolectric against the stand-in server, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        // One server for the whole test class. Its state is cleared per test in resetServer().
        HospitalServer.start();
    }

    /** Tasks that RxJava has scheduled (the presenters' requests) and not yet run to the end. */
    private static final AtomicInteger rxTasks = new AtomicInteger();

    /** The screens controller() built: closed after each test, so that their EventBus subscribers do not get the next test's events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void resetServer() {
        HospitalServer.reset();
        // Native graphics looks up its JNI classes on the first use of an NIO buffer: done here on the main thread,
        // since a first use on one of Glide's decoding threads at times aborted the JVM
        // ("JniConstants: Class not found: java/nio/FloatBuffer") or hung it.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // Every RxJava task is counted while scheduled and running, so settle() can wait for
        // presenters' requests too.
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

    /** Finished screens are closed too; those a test destroyed itself are left. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Screens the test already destroyed are skipped, so none is taken through destroy
            // twice.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Lets the requests in flight (HttpClient's and the presenters') answer and their callbacks run on the main looper. */
    public static void settle() {
        Dispatcher dispatcher = HttpClient.getInstance().dispatcher();
        int quiet = 0;
        // Stops after three quiet rounds in a row, since a callback run by idle() can start a new
        // request. The cap is 500 rounds of 10 ms, about 5 s.
        for (int i = 0; i < 500 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() + rxTasks.get() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs callbacks posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen and takes it through its start; it is closed after the test. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = controller(screen, intent).get();
        settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The latest screen started (one list for the whole app), or null; skips intents without one, such as permission requests, and forgets the earlier ones. */
    private static Intent latest(ShadowContextWrapper context) {
        Intent latest = null;
        // The loop runs to the end to empty the queue, so the next call sees only newer starts.
        for (Intent i; (i = context.getNextStartedActivity()) != null; ) {
            if (latest == null && i.getComponent() != null) latest = i;
        }
        return latest;
    }

    private static String name(Intent screen) {
        // Only intents with a component come from latest(), so getComponent() is not null here.
        return screen == null ? null : screen.getComponent().getClassName();
    }

    /** The intent of the screen the activity (or any other) started last, or null; forgets the earlier ones. */
    public static Intent started(Activity activity) {
        return latest(shadowOf(activity));
    }

    /** The screen the activity (or any other) started last, or null. */
    public static String nextScreen(Activity activity) {
        return name(started(activity));
    }

    /** Opens the screen the activity (or any other) started last, with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity activity) throws ClassNotFoundException {
        Intent next = started(activity);
        return open((Class<T>) Class.forName(name(next)), next);
    }

    /** Opens the screen the app started last, which must be that one. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = latest(shadowOf(RuntimeEnvironment.getApplication()));
        // Fails with both names when the app started some other screen.
        assertEquals(screen.getName(), name(next));
        return open(screen, next);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Taps the item at that position of a grid or list. */
    public static void clickItem(View root, int id, int position) {
        AdapterView<?> grid = root.findViewById(id);
        // getChildAt counts visible children, so the position matches only while the grid shows
        // its first item first.
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
    }

    public static void clickItem(Activity activity, int id, int position) {
        clickItem(activity.getWindow().getDecorView(), id, position);
    }

    /** Types into the search box and presses the keyboard's search key. */
    public static void search(Activity activity, String query) {
        TextView box = activity.findViewById(R.id.message_search);
        box.setText(query);
        // Sends the search action to the box's editor listener, as the keyboard key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The non-empty texts of the views shown under root, one a line. */
    public static String shown(View root) {
        if (!root.isShown()) return "";
        // isShown() is false under any hidden ancestor. Empty TextViews add no line.
        if (root instanceof TextView) return ((TextView) root).length() == 0 ? "" : ((TextView) root).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.append(shown(((ViewGroup) root).getChildAt(i)));
        }
        return texts.toString();
    }

    public static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view and gives the toast it showed, or null. */
    public static String toastOf(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        return toast();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** No frame is drawn here: lays a view out as a tall screen would. */
    public static <V extends View> V layOut(V view) {
        // Exact 1080 x 4000 px, so lists create holders for many rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The row at that position of the list, laid out. */
    public static View row(View list, int position) {
        // Gives null, and so throws, for a row that is not laid out within the 4000 px.
        return ((RecyclerView) layOut(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(Activity activity, int listId, int position) {
        return row(activity.findViewById(listId), position);
    }

    /** How many rows the list has. */
    public static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Pulls the refresh layout down at the top of its list (refresh) or up at its end (load more). */
    public static void pull(View root, boolean down) {
        View refresh = root.findViewById(R.id.refresh);
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, down ? -100000 : 100000);
        float to = (down ? 1000 : -1000);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1100 + to, 0));
        settle();
    }

    public static void pull(Activity activity, boolean down) {
        pull(activity.getWindow().getDecorView(), down);
    }

    /** Taps the tab at that index of the main screen's bottom bar. */
    public static void tab(MainActivity main, int index) {
        click(((RadioGroup) main.findViewById(R.id.rg_content_fragment)).getChildAt(index));
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /** The tag of the main screen's tab on show. */
    public static String tabShown(MainActivity main) {
        return visible(main).getTag();
    }

    /** The view of the main screen's tab on show (the hidden tabs keep theirs, with the same ids). */
    public static View page(MainActivity main) {
        return visible(main).getView();
    }

    /** What the WeChat app sends back to WXPayEntryActivity after a payment, in the SDK's own message form. */
    public static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Together with the PayResp fields, this makes the bundle in the form the SDK's
        // handleIntent reads.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Robolectric only records the start, so follow() opens WXPayEntryActivity with that
        // intent.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        follow(WXPayEntryActivity.class);
    }

    /** Signs in on that log-in screen as a user does; returns the screen. */
    public static <T extends Activity> T signIn(T login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.sb_login);
        return login;
    }

    /** Signs in through the log-in screen, as a user does; returns that screen. */
    public static LoginActivity signIn(String phone, String password) {
        return signIn(open(LoginActivity.class), phone, password);
    }

    /** The seeded patient 张三 (user u1). */
    public static LoginActivity signIn() {
        // These credentials are seeded in HospitalServer.
        return signIn("13800138000", "123456");
    }
}
