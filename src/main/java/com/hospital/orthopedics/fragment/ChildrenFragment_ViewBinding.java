/*
 * Binds the views of ChildrenFragment's layout to its fields, wires the submit button, and
 * releases both on unbind. The constructor looks up each id in source and casts the view to the
 * field's type. ButterKnife's findRequired helpers throw an IllegalStateException naming the field
 * when a view is missing or has the wrong type. unbind reverses the binding and may be called only
 * once.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class ChildrenFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChildrenFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View sbSubmitView;

  /**
   * Touches views, so it must run on the UI thread; source must be the inflated layout containing
   * every id below.
   */
  @UiThread
  public ChildrenFragment_ViewBinding(final ChildrenFragment target, View source) {
    this.target = target;

    target.rgIdentity = Utils.findRequiredViewAsType(source, R.id.rg_identity, "field 'rgIdentity'", RadioGroup.class);
    target.rbAre = Utils.findRequiredViewAsType(source, R.id.rb_are, "field 'rbAre'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    // Looked up once and used for both the sbSubmit field and the listener, so the description
    // names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    sbSubmitView = view;
    // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.llGuardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'llGuardian'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llIdentity2 = Utils.findRequiredViewAsType(source, R.id.ll_identity2, "field 'llIdentity2'", LinearLayout.class);
    target.ll_familyIdCard = Utils.findRequiredViewAsType(source, R.id.ll_familyIdCard, "field 'll_familyIdCard'", LinearLayout.class);
    target.ll_familyAge = Utils.findRequiredViewAsType(source, R.id.ll_familyAge, "field 'll_familyAge'", LinearLayout.class);
    target.et_FamilyAge = Utils.findRequiredViewAsType(source, R.id.et_FamilyAge, "field 'et_FamilyAge'", TextView.class);
    target.etOrderContacts = Utils.findRequiredViewAsType(source, R.id.et_Order_Contacts, "field 'etOrderContacts'", TextView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_FamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilySex = Utils.findRequiredViewAsType(source, R.id.et_FamilySex, "field 'etFamilySex'", EditText.class);
    target.etFamilyIdCard = Utils.findRequiredViewAsType(source, R.id.et_FamilyIdCard, "field 'etFamilyIdCard'", EditText.class);
    target.etFamilyMobile = Utils.findRequiredViewAsType(source, R.id.et_FamilyMobile, "field 'etFamilyMobile'", EditText.class);
    target.etGuardianName = Utils.findRequiredViewAsType(source, R.id.et_GuardianName, "field 'etGuardianName'", EditText.class);
    target.etGuardianIdCard = Utils.findRequiredViewAsType(source, R.id.et_GuardianIdCard, "field 'etGuardianIdCard'", EditText.class);
    target.etGuardianMobile = Utils.findRequiredViewAsType(source, R.id.et_GuardianMobile, "field 'etGuardianMobile'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgIdentity = null;
    target.rbAre = null;
    target.rbNo = null;
    target.llIdentity = null;
    target.sbSubmit = null;
    target.tvGuardian = null;
    target.llGuardian = null;
    target.llPhone = null;
    target.llIdentity2 = null;
    target.ll_familyIdCard = null;
    target.ll_familyAge = null;
    target.et_FamilyAge = null;
    target.etOrderContacts = null;
    target.etFamilyName = null;
    target.etFamilySex = null;
    target.etFamilyIdCard = null;
    target.etFamilyMobile = null;
    target.etGuardianName = null;
    target.etGuardianIdCard = null;
    target.etGuardianMobile = null;
    target.iv1 = null;
    target.iv2 = null;

    // Removing the listener means the button no longer holds the fragment through the anonymous
    // class.
    sbSubmitView.setOnClickListener(null);
    sbSubmitView = null;
  }
}
