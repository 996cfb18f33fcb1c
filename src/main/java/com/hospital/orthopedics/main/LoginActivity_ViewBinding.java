/*
 * Binds the login screen of a LoginActivity: the phone and password inputs plus three clickable
 * views whose clicks all go to onViewClicked. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set. unbind nulls the five fields,
 * detaches the three listeners and throws IllegalStateException on a repeated call.
 */
package com.hospital.orthopedics.main;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Private copies of the clickable views, held only so unbind can take their listeners off.
   */
  private View viewSbLogin;

  private View viewTvRegistered;

  private View viewTvForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_login, "field 'sbLogin' and method 'onViewClicked'");
    target.sbLogin = Utils.castView(view, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
    viewSbLogin = view;
    // The debouncing wrapper ignores a click that comes before it is re-enabled on the main
    // thread, so a fast double tap on login sends one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
    target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    viewTvRegistered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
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
    LoginActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.sbLogin = null;
    target.tvRegistered = null;
    target.tvForgetPassword = null;

    viewSbLogin.setOnClickListener(null);
    viewSbLogin = null;
    viewTvRegistered.setOnClickListener(null);
    viewTvRegistered = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
  }
}
