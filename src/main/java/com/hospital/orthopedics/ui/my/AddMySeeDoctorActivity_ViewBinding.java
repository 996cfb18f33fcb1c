/*
 * Connects AddMySeeDoctorActivity's annotated fields to the views in its layout and sends clicks
 * on the two images and the submit button to onViewClicked. The one-argument constructor searches
 * the activity window's decor view, so the layout must already be set. Each lookup fails at once
 * if the ID is missing or the view has a different class. unbind clears every field and listener
 * and may run only once.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class AddMySeeDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it and uses that null to detect a second call.
   */
  private AddMySeeDoctorActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View viewIv1;

  private View viewIv2;

  private View viewSbSubmit;

  @UiThread
  public AddMySeeDoctorActivity_ViewBinding(AddMySeeDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMySeeDoctorActivity_ViewBinding(AddMySeeDoctorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.etOrderContacts = Utils.findRequiredViewAsType(source, R.id.et_Order_Contacts, "field 'etOrderContacts'", TextView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_FamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilySex = Utils.findRequiredViewAsType(source, R.id.et_FamilySex, "field 'etFamilySex'", EditText.class);
    target.etFamilyIdCard = Utils.findRequiredViewAsType(source, R.id.et_FamilyIdCard, "field 'etFamilyIdCard'", EditText.class);
    target.etFamilyMobile = Utils.findRequiredViewAsType(source, R.id.et_FamilyMobile, "field 'etFamilyMobile'", EditText.class);
    // Each clickable view is looked up once, then cast for the field and reused for the listener,
    // so the field and the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    viewIv1 = view;
    // DebouncingOnClickListener ignores a click that follows another within the same frame, so a
    // quick double tap on submit does not start two upload rounds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    viewIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    viewSbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.etGuardianName = Utils.findRequiredViewAsType(source, R.id.et_GuardianName, "field 'etGuardianName'", EditText.class);
    target.llGuardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'llGuardian'", LinearLayout.class);
    target.etGuardianIdCard = Utils.findRequiredViewAsType(source, R.id.et_GuardianIdCard, "field 'etGuardianIdCard'", EditText.class);
    target.llIdentity2 = Utils.findRequiredViewAsType(source, R.id.ll_identity2, "field 'llIdentity2'", LinearLayout.class);
    target.etGuardianMobile = Utils.findRequiredViewAsType(source, R.id.et_GuardianMobile, "field 'etGuardianMobile'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etFamilyAge = Utils.findRequiredViewAsType(source, R.id.et_FamilyAge, "field 'etFamilyAge'", TextView.class);
    target.llFamilyAge = Utils.findRequiredViewAsType(source, R.id.ll_familyAge, "field 'llFamilyAge'", LinearLayout.class);
    target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMySeeDoctorActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderContacts = null;
    target.etFamilyName = null;
    target.etFamilySex = null;
    target.etFamilyIdCard = null;
    target.etFamilyMobile = null;
    target.iv1 = null;
    target.iv2 = null;
    target.sbSubmit = null;
    target.ll1 = null;
    target.tvGuardian = null;
    target.etGuardianName = null;
    target.llGuardian = null;
    target.etGuardianIdCard = null;
    target.llIdentity2 = null;
    target.etGuardianMobile = null;
    target.llPhone = null;
    target.etFamilyAge = null;
    target.llFamilyAge = null;
    target.llIdentity = null;
    target.llCard = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewSbSubmit.setOnClickListener(null);
    viewSbSubmit = null;
  }
}
