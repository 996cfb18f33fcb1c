/*
 * Binds the family-member form of AddSeeDoctorActivity2 to its layout and routes the submit
 * button's click to the activity. Nine views are stored on activity fields. The submit button is
 * kept only in this binding, for its listener. unbind nulls the fields and then detaches that
 * listener, so the activity is left with no view references and the button is left with no
 * handler.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hospital.orthopedics.R;

public class AddSeeDoctorActivity2_ViewBinding implements Unbinder {
  private AddSeeDoctorActivity2 target;

  /**
   * Kept only so unbind can remove the submit button's listener; the activity has no field for
   * this button.
   */
  private View viewSbSubmit;

  @UiThread
  public AddSeeDoctorActivity2_ViewBinding(AddSeeDoctorActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSeeDoctorActivity2_ViewBinding(final AddSeeDoctorActivity2 target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_FamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilySex = Utils.findRequiredViewAsType(source, R.id.et_FamilySex, "field 'etFamilySex'", EditText.class);
    target.etFamilyIdCard = Utils.findRequiredViewAsType(source, R.id.et_FamilyIdCard, "field 'etFamilyIdCard'", EditText.class);
    target.etFamilyMobile = Utils.findRequiredViewAsType(source, R.id.et_FamilyMobile, "field 'etFamilyMobile'", EditText.class);
    // The target field here is typed TextView, and the lookup casts to that class, so the view
    // with this id must be a TextView or a subclass of it.
    target.etOrderContacts = Utils.findRequiredViewAsType(source, R.id.et_Order_Contacts, "field 'etOrderContacts'", TextView.class);
    // The button is wanted only for its click, so findRequiredView returns a plain View with no
    // cast. It still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.sb_submit, "method 'onViewClicked'");
    viewSbSubmit = view;
    // DebouncingOnClickListener ignores a click that arrives before it has been re-enabled after
    // the previous one on the main thread. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the activity cannot tell which view fired it. This
        // binding wires it only to sb_submit.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSeeDoctorActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.iv1 = null;
    target.iv2 = null;
    target.etFamilyName = null;
    target.etFamilySex = null;
    target.etFamilyIdCard = null;
    target.etFamilyMobile = null;
    target.etOrderContacts = null;

    // Removing the listener cuts the path from the button back through this anonymous class to the
    // activity before the reference is dropped.
    viewSbSubmit.setOnClickListener(null);
    viewSbSubmit = null;
  }
}
