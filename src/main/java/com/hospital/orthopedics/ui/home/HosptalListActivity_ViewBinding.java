/*
 * ButterKnife Unbinder that finds the activity's hospital RecyclerView in a view tree, assigns it
 * to rlHosptal, and clears the field on unbind.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class HosptalListActivity_ViewBinding implements Unbinder {
  private HosptalListActivity target;

  @UiThread
  public HosptalListActivity_ViewBinding(HosptalListActivity target) {
    // With no root given, the search runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosptalListActivity_ViewBinding(HosptalListActivity target, View source) {
    this.target = target;

    // Fails if rl_hosptal is missing or is not a RecyclerView, naming the field in the error.
    target.rlHosptal = Utils.findRequiredViewAsType(source, R.id.rl_hosptal, "field 'rlHosptal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosptalListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHosptal = null;
  }
}
