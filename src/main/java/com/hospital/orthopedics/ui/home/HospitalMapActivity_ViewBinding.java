/*
 * ButterKnife Unbinder that finds the activity's two RecyclerViews in a view tree, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class HospitalMapActivity_ViewBinding implements Unbinder {
  private HospitalMapActivity target;

  @UiThread
  public HospitalMapActivity_ViewBinding(HospitalMapActivity target) {
    // With no root given, the search runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalMapActivity_ViewBinding(HospitalMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView; the
    // quoted field name goes into that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RecyclerView.class);
    target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rlImageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalMapActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.rlImageList = null;
  }
}
