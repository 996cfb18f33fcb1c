/*
 * Binds OnLineVisitsActivity's department grid and two linear layouts, and routes clicks on
 * ll_search, rl_mi and rl_guahao to onViewClicked(View). rl_mi and rl_guahao have no target field,
 * so their views are held only here for unbind.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class OnLineVisitsActivity_ViewBinding implements Unbinder {
  private OnLineVisitsActivity target;

  private View viewLlSearch;

  private View viewRlMi;

  private View viewRlGuahao;

  @UiThread
  public OnLineVisitsActivity_ViewBinding(OnLineVisitsActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineVisitsActivity_ViewBinding(final OnLineVisitsActivity target, View source) {
    this.target = target;

    target.gvDepartment = Utils.findRequiredViewAsType(source, R.id.gv_department, "field 'gvDepartment'", GridView.class);
    // ll_search is both a field and a click source, so it is found once and then cast rather than
    // looked up twice.
    View view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    // Only the click is wanted from rl_mi, but the lookup is the required kind, so a missing ID
    // still throws.
    view = Utils.findRequiredView(source, R.id.rl_mi, "method 'onViewClicked'");
    viewRlMi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guahao, "method 'onViewClicked'");
    viewRlGuahao = view;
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
    OnLineVisitsActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvDepartment = null;
    target.llSearch = null;
    target.llOnline = null;

    // Each listener is set to null so the views stop referencing the activity through the
    // anonymous listeners.
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewRlMi.setOnClickListener(null);
    viewRlMi = null;
    viewRlGuahao.setOnClickListener(null);
    viewRlGuahao = null;
  }
}
