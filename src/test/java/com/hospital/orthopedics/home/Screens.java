package com.hospital.orthopedics.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.main.MainActivity;

/** Steps on the main screen's tabs shared by the tests of the home, articles and classroom jobs. */
public final class Screens {

    /** Taps the tab at that index of the bottom bar. */
    public static void tab(MainActivity main, int index) {
        ((RadioGroup) main.findViewById(R.id.rg_content_fragment)).getChildAt(index).performClick();
        AppTest.settle();
    }

    /** The tag of the tab fragment on show. */
    public static String shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getTag();
        }
        return null;
    }

    /** The last screen or view the activity asked for, skipping the permission request. */
    public static Intent started(Activity activity) {
        Intent last = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!String.valueOf(i.getAction()).endsWith("REQUEST_PERMISSIONS")) last = i;
        }
        return last;
    }

    public static String startedScreen(Activity activity) {
        Intent i = started(activity);
        return i == null ? null : i.getComponent().getShortClassName();
    }

    public static void row(View root, int listId, int row) {
        ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(row).itemView.performClick();
        AppTest.settle();
    }

    /** Pulls the refresh layout down at the top (refresh) or up at the end of its list (load more). */
    public static void pull(View root, boolean down) {
        View refresh = root.findViewById(R.id.refresh);
        if (!down) ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 100000);
        float to = (down ? 1000 : -1000);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1100 + to, 0));
        AppTest.settle();
    }
}
