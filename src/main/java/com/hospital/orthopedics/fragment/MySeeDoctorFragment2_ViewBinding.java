/*
 * Binds the list and the refresh layout of a MySeeDoctorFragment2 by id from the given source
 * view, and unbind nulls both fields again. Neither view gets a listener, so unbind only clears
 * fields. Calling unbind a second time throws IllegalStateException because target is already
 * null.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySeeDoctorFragment2_ViewBinding implements Unbinder {
  private MySeeDoctorFragment2 target;

  @UiThread
  public MySeeDoctorFragment2_ViewBinding(MySeeDoctorFragment2 target, View source) {
    this.target = target;

    target.rlSeeDoctor = Utils.findRequiredViewAsType(source, R.id.rl_see_doctor, "field 'rlSeeDoctor'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeeDoctorFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSeeDoctor = null;
    target.refresh = null;
  }
}
