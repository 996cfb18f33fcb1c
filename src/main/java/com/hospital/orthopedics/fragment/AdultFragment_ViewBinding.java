/*
 * Connects AdultFragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the submit button to onViewClicked; unbind undoes all of it. Each lookup is required,
 * so a missing or wrongly typed view fails while the binding is built rather than later.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class AdultFragment_ViewBinding implements Unbinder {
  private AdultFragment target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view7f0902c2;

  @UiThread
  public AdultFragment_ViewBinding(final AdultFragment target, View source) {
    this.target = target;

    target.etOrderContacts = Utils.findRequiredViewAsType(source, R.id.et_Order_Contacts, "field 'etOrderContacts'", TextView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_FamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilySex = Utils.findRequiredViewAsType(source, R.id.et_FamilySex, "field 'etFamilySex'", EditText.class);
    target.etFamilyIdCard = Utils.findRequiredViewAsType(source, R.id.et_FamilyIdCard, "field 'etFamilyIdCard'", EditText.class);
    target.etFamilyMobile = Utils.findRequiredViewAsType(source, R.id.et_FamilyMobile, "field 'etFamilyMobile'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    // Looked up once and used for both the field and the listener, hence the combined description
    // in the error text.
    View view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    view7f0902c2 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdultFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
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

    // Removing the listener cuts the link from the view back to the fragment before the reference
    // is dropped.
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
  }
}
