/*
 * Binds two input fields and a login button of DoctorCtActivity. All three get click listeners
 * that call onViewClicked(View) with the clicked view. The two inputs are also stored on the
 * activity, while the login button lives only in this binding. unbind nulls the two activity
 * fields and then removes all three listeners.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class DoctorCtActivity_ViewBinding implements Unbinder {
  private DoctorCtActivity target;

  /**
   * Mirrors the activity's etPhone only for listener removal. viewEtPassword below plays the same
   * role for etPassword.
   */
  private View viewEtPhone;

  private View viewEtPassword;

  private View viewSbLogin;

  @UiThread
  public DoctorCtActivity_ViewBinding(DoctorCtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorCtActivity_ViewBinding(final DoctorCtActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast to EditText for the field, and the same view is given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the phone input, the password input and the
        // login button apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    viewEtPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is not stored on the activity, so only this binding's field reaches it
    // later.
    view = Utils.findRequiredView(source, R.id.sb_login, "method 'onViewClicked'");
    viewSbLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks from all three views arrive here and go to one method, so the handler must branch
        // on the view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorCtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;

    // Three listeners are set, and all three are cleared here, including the login button's, which
    // has no activity field.
    viewEtPhone.setOnClickListener(null);
    viewEtPhone = null;
    viewEtPassword.setOnClickListener(null);
    viewEtPassword = null;
    viewSbLogin.setOnClickListener(null);
    viewSbLogin = null;
  }
}
