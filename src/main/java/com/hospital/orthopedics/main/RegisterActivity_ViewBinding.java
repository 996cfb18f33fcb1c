/*
 * Binds the registration form of a RegisterActivity: five text inputs and six clickable views,
 * namely an ImageView, two SuperButtons and three TextViews. Each click reaches the activity's
 * single onViewClicked. Each clickable view is looked up once, cast into its field and kept in a
 * private holder so unbind can detach its listener. The one-argument constructor searches the
 * decor view, so setContentView must come first, and unbind may run only once.
 */
package com.hospital.orthopedics.main;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewIvCheck;

  private View viewSbRegister;

  private View viewTvCharge;

  private View viewSbCode;

  private View viewTvUserPrivacy;

  private View viewTvUserInfo;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Delegates with the window's decor view as the search root, so every id from setContentView
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view has another type. A layout edit that drops or retypes one of these views therefore
    // fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    // All six listeners call the same onViewClicked, which must tell the views apart by the view
    // it receives. The debouncing base class drops a click that comes before it is re-enabled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_register, "field 'sbRegister' and method 'onViewClicked'");
    target.sbRegister = Utils.castView(view, R.id.sb_register, "field 'sbRegister'", SuperButton.class);
    viewSbRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
    // Here tvCharge is clickable, while the password-reset binding binds the same id only as a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewTvCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_code, "field 'sbCode' and method 'onViewClicked'");
    target.sbCode = Utils.castView(view, R.id.sb_code, "field 'sbCode'", SuperButton.class);
    viewSbCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tvUserPrivacy' and method 'onViewClicked'");
    target.tvUserPrivacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tvUserPrivacy'", TextView.class);
    viewTvUserPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    viewTvUserInfo = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call finds null and throws instead of touching the
    // emptied fields.
    this.target = null;

    target.ivCheck = null;
    target.sbRegister = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordTwo = null;
    target.tvCharge = null;
    target.sbCode = null;
    target.tvUserPrivacy = null;
    target.tvUserInfo = null;

    // Removing the listeners breaks the chain from each view, through its listener, to the
    // activity.
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewSbRegister.setOnClickListener(null);
    viewSbRegister = null;
    viewTvCharge.setOnClickListener(null);
    viewTvCharge = null;
    viewSbCode.setOnClickListener(null);
    viewSbCode = null;
    viewTvUserPrivacy.setOnClickListener(null);
    viewTvUserPrivacy = null;
    viewTvUserInfo.setOnClickListener(null);
    viewTvUserInfo = null;
  }
}
