/*
 * Binds HospitalMapFragment's image list from the inflated view and clears it on unbind; the
 * lookup fails if the view with that id is missing or is not a RecyclerView.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class HospitalMapFragment_ViewBinding implements Unbinder {
  private HospitalMapFragment target;

  @UiThread
  public HospitalMapFragment_ViewBinding(HospitalMapFragment target, View source) {
    this.target = target;

    target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rlImageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalMapFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImageList = null;
  }
}
