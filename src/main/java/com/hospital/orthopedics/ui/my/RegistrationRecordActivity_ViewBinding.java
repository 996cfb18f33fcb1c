/*
 * Butter Knife binding for RegistrationRecordActivity that looks up its required TabLayout and
 * ViewPager and stores them in the activity's fields. With no click bindings, unbind only nulls
 * those two fields, and it works only once because a repeat call throws IllegalStateException.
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

public class RegistrationRecordActivity_ViewBinding implements Unbinder {
  private RegistrationRecordActivity target;

  @UiThread
  public RegistrationRecordActivity_ViewBinding(RegistrationRecordActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationRecordActivity_ViewBinding(RegistrationRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
