/*
 * Binds LookRecordActivity's two RecyclerViews, refresh layout, four text views and a container to
 * its fields. Clicks on tv_1 to tv_4 and rl_down all go to the single onViewClicked(View), which
 * tells them apart by the view passed in. Each clicked view is also kept in a private field, so
 * unbind can detach its listener.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookRecordActivity_ViewBinding implements Unbinder {
  private LookRecordActivity target;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  /**
   * rl_down is bound only for its click, not to a target field, so this reference is the only way
   * unbind can reach it.
   */
  private View viewRlDown;

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookRecordActivity_ViewBinding(final LookRecordActivity target, View source) {
    this.target = target;

    // rlTitle and rlInformation are bound as RecyclerView. A different view type under these IDs
    // makes the lookup throw IllegalStateException.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RecyclerView.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    // DebouncingOnClickListener drops a click that arrives before its main-thread post re-enables
    // clicks. Its enabled flag is shared by all such listeners, so quick double taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view. Its value is copied into a field
    // before it is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Bound for the click only; no target field receives rl_down, yet a missing ID still throws.
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'onViewClicked'");
    viewRlDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.rlTitle = null;
    target.rlInformation = null;
    target.refresh = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ll = null;

    // Listeners are removed because the anonymous listeners capture target. Leaving them attached
    // would keep the activity reachable from these views.
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewRlDown.setOnClickListener(null);
    viewRlDown = null;
  }
}
