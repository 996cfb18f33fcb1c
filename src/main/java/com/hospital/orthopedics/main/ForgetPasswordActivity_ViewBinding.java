/*
 * Binds the password-reset form of a ForgetPasswordActivity. Nine fields are filled by id, and
 * clicks on the code button and the confirm button go to the activity's onViewClicked. The
 * one-argument constructor binds against the activity's decor view, so it must run after the
 * content view is set. unbind clears the fields and both listeners, and throws if called a second
 * time.
 */
package com.hospital.orthopedics.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewSbCode;

  private View viewSbOk;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root of the whole window, so every id placed by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // sbCode and sbOk are fetched untyped so the same view can fill the typed field and get a
    // listener. The listener is kept through viewSbCode or viewSbOk for unbind.
    view = Utils.findRequiredView(source, R.id.sb_code, "field 'sbCode' and method 'onViewClicked'");
    target.sbCode = Utils.castView(view, R.id.sb_code, "field 'sbCode'", SuperButton.class);
    viewSbCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_ok, "field 'sbOk' and method 'onViewClicked'");
    target.sbOk = Utils.castView(view, R.id.sb_ok, "field 'sbOk'", SuperButton.class);
    viewSbOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharge = null;
    target.etName = null;
    target.etPhone = null;
    target.sbCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordTwo = null;
    target.sbOk = null;
    target.llSearch = null;

    // Detaching the listeners drops their hold on the activity through target.
    viewSbCode.setOnClickListener(null);
    viewSbCode = null;
    viewSbOk.setOnClickListener(null);
    viewSbOk = null;
  }
}
