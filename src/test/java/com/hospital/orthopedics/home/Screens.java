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

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /** The tag of the tab fragment on show. */
    public static String shown(MainActivity main) {
        return visible(main).getTag();
    }

    /** The view of the tab on show (the hidden tabs keep theirs, with the same ids). */
    public static View page(MainActivity main) {
        return visible(main).getView();
    }

    /** The latest screen or view asked for (skipping permission requests); forgets the earlier ones. */
    public static Intent started(Activity activity) {
        Intent latest = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (latest == null && !String.valueOf(i.getAction()).endsWith("REQUEST_PERMISSIONS")) latest = i;
        }
        return latest;
    }

    public static void row(View root, int listId, int row) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(row);
        AppTest.settle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppTest.settle();
    }

    /** Pulls the refresh layout down at the top (refresh) or up at the end of its list (load more). */
    public static void pull(View root, boolean down) {
        View refresh = root.findViewById(R.id.refresh);
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, down ? -100000 : 100000);
        float to = (down ? 1000 : -1000);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1100 + to, 0));
        AppTest.settle();
    }
}
