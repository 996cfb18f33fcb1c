/*
 * Binds the phone-change screen of ChangePhoneActivity. It stores six views on the activity and
 * sends clicks on the code text and the confirm button to a single onViewClicked(View). Both
 * clickable views are also kept in private fields so unbind can detach their listeners after
 * nulling the activity's references. Any repeat call to unbind throws.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Same view as the activity's tvCode, kept so its listener can be removed in unbind.
   */
  private View viewTvCode;

  /**
   * Same view as the activity's sbOk, kept for the same reason.
   */
  private View viewSbOk;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The code text is both stored and made clickable from this single lookup.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one handler can branch on its id to tell the
        // code text from the confirm button.
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_ok, "field 'sbOk' and method 'onViewClicked'");
    target.sbOk = Utils.castView(view, R.id.sb_ok, "field 'sbOk'", SuperButton.class);
    viewSbOk = view;
    // Each clickable view gets its own listener instance, but both feed the same activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.sbOk = null;

    // Both listeners are removed, in the same order they were set, before the references are
    // dropped.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewSbOk.setOnClickListener(null);
    viewSbOk = null;
  }
}
