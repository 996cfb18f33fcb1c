/*
 * Binds OnLineVisitsWorkInfoActivity's three RecyclerViews, refresh layout and change button to
 * its fields. Clicks on the left and right image buttons go to onViewClicked(View), which gets the
 * clicked view. The two buttons are also kept privately, so unbind can detach their listeners
 * after clearing the seven fields.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnLineVisitsWorkInfoActivity_ViewBinding implements Unbinder {
  private OnLineVisitsWorkInfoActivity target;

  private View viewIbLeft;

  private View viewIbRight;

  @UiThread
  public OnLineVisitsWorkInfoActivity_ViewBinding(OnLineVisitsWorkInfoActivity target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineVisitsWorkInfoActivity_ViewBinding(final OnLineVisitsWorkInfoActivity target, View source) {
    this.target = target;

    // IDs recyclerView_l, recyclerView_r and recyclerView_t map to the Left, Right and Top fields.
    // A missing one throws IllegalStateException naming the field.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_l, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_r, "field 'recyclerViewRight'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // btChange is bound without a click listener, so unbind only nulls it.
    target.btChange = Utils.findRequiredViewAsType(source, R.id.bt_change, "field 'btChange'", Button.class);
    View view = Utils.findRequiredView(source, R.id.ib_left, "field 'ibLeft' and method 'onViewClicked'");
    target.ibLeft = Utils.castView(view, R.id.ib_left, "field 'ibLeft'", ImageButton.class);
    viewIbLeft = view;
    // The debouncing listener lets one click through per main-thread post, so rapid taps on either
    // arrow reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'ibRight' and method 'onViewClicked'");
    target.ibRight = Utils.castView(view, R.id.ib_right, "field 'ibRight'", ImageButton.class);
    viewIbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_t, "field 'recyclerViewTop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineVisitsWorkInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.refresh = null;
    target.btChange = null;
    target.ibLeft = null;
    target.ibRight = null;
    target.recyclerViewTop = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;
    viewIbRight.setOnClickListener(null);
    viewIbRight = null;
  }
}
