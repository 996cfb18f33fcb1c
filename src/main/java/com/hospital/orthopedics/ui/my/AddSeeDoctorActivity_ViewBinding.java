/*
 * Binds the tab strip and page container of AddSeeDoctorActivity by id. unbind nulls both fields
 * and can run only once per binding.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hospital.orthopedics.R;

public class AddSeeDoctorActivity_ViewBinding implements Unbinder {
  private AddSeeDoctorActivity target;

  @UiThread
  public AddSeeDoctorActivity_ViewBinding(AddSeeDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSeeDoctorActivity_ViewBinding(AddSeeDoctorActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSeeDoctorActivity target = this.target;
    // Throws if unbind was already called, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
