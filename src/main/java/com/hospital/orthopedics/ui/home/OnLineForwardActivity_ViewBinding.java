/*
 * Connects OnLineForwardActivity's two buttons to its onViewClicked method and removes those
 * listeners in unbind. Each listener is a DebouncingOnClickListener, so rapid repeat taps are
 * dropped before they reach the activity. The found views are kept in fields so unbind can reach
 * them again.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class OnLineForwardActivity_ViewBinding implements Unbinder {
  private OnLineForwardActivity target;

  /**
   * Kept only so unbind can remove the listener set on this button.
   */
  private View personalView;

  private View companyView;

  @UiThread
  public OnLineForwardActivity_ViewBinding(OnLineForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineForwardActivity_ViewBinding(final OnLineForwardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_personal, "method 'onViewClicked'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_company, "method 'onViewClicked'");
    companyView = view;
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
    // A second unbind throws. Clearing the listeners stops the buttons from holding a reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    personalView.setOnClickListener(null);
    personalView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
