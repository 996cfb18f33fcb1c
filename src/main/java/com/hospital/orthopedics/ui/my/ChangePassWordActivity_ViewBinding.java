/*
 * Binds three password inputs and a confirm button of ChangePassWordActivity, and sends the
 * button's click to the activity's onViewClicked. The button view is kept here as well so unbind
 * can detach its listener after nulling the activity's fields. Both constructors must run on the
 * UI thread after the layout is set.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  /**
   * The same view as the activity's sbOk field. It is kept here so the listener can still be
   * removed after that field is nulled.
   */
  private View viewSbOk;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each field is paired with the id given here, and that pairing decides which on-screen input
    // each field reads.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etConfirmPassword'", EditText.class);
    // One lookup serves both the sbOk field and the click handler. The view is found once, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sb_ok, "field 'sbOk' and method 'onViewClicked'");
    // castView throws IllegalStateException naming sbOk if the found view is not a SuperButton.
    target.sbOk = Utils.castView(view, R.id.sb_ok, "field 'sbOk'", SuperButton.class);
    viewSbOk = view;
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
    ChangePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.sbOk = null;

    // Listener removal comes after the field clears. viewSbOk is private to this binding, so it is
    // still set at this point.
    viewSbOk.setOnClickListener(null);
    viewSbOk = null;
  }
}
