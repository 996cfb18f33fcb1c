/*
 * Connects the twelve view fields of WorkListTimeActivity to views found by id in its layout, and
 * later clears them. A constructor looks up each view under a root view, casts it to the field's
 * type and stores it on the activity. unbind nulls those same fields. Binding must happen after
 * the activity's content view is set, and each binding object can be unbound only once.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.view.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity while it is bound. The field goes back to null after unbind, and that null
 * also marks the binding as spent.
 */
public class WorkListTimeActivity_ViewBinding implements Unbinder {
  private WorkListTimeActivity target;

  @UiThread
  public WorkListTimeActivity_ViewBinding(WorkListTimeActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found. The window must already hold the inflated layout, or every lookup below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkListTimeActivity_ViewBinding(WorkListTimeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // under source or the view has the wrong class. A layout change therefore fails here, not
    // later as a null field.
    target.tvCalendar3 = Utils.findRequiredViewAsType(source, R.id.tv_calendar3, "field 'tvCalendar3'", TextView.class);
    target.expanded = Utils.findRequiredViewAsType(source, R.id.expanded, "field 'expanded'", ExpandableListView.class);
    target.rlWorkTime = Utils.findRequiredViewAsType(source, R.id.rl_work_time, "field 'rlWorkTime'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.sbCommit = Utils.findRequiredViewAsType(source, R.id.sb_commit, "field 'sbCommit'", SuperButton.class);
    target.flCommit = Utils.findRequiredViewAsType(source, R.id.fl_commit, "field 'flCommit'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNumType = Utils.findRequiredViewAsType(source, R.id.tv_numType, "field 'tvNumType'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", ExpandTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ExpandTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListTimeActivity target = this.target;
    // A second call finds target already null and stops here instead of clearing fields on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any repeat call, even one made
    // during this unbind.
    this.target = null;

    // Drops the activity's references to its views so this binding leaves none of them reachable
    // through the activity.
    target.tvCalendar3 = null;
    target.expanded = null;
    target.rlWorkTime = null;
    target.refresh = null;
    target.sbCommit = null;
    target.flCommit = null;
    target.tvName = null;
    target.tv_title = null;
    target.tvNumType = null;
    target.tvJian = null;
    target.tvInfo = null;
    target.tvPrice = null;
  }
}
