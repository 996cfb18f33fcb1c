/*
 * Binds fourteen views of OnLineLookActivity's layout to its fields. Clicks on rl_add and
 * sb_submit both go to one onViewClicked(View), which receives the clicked view to tell them
 * apart. unbind reverses both steps and throws if called a second time.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.hospital.orthopedics.R;

public class OnLineLookActivity_ViewBinding implements Unbinder {
  private OnLineLookActivity target;

  /**
   * Kept so unbind can remove the listener without going through the target, whose fields are
   * cleared first.
   */
  private View viewRlAdd;

  private View viewSbSubmit;

  @UiThread
  public OnLineLookActivity_ViewBinding(OnLineLookActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineLookActivity_ViewBinding(final OnLineLookActivity target, View source) {
    this.target = target;

    // findRequiredView followed by castView lets one lookup serve as both the field value and the
    // listener owner. A missing ID or wrong type throws IllegalStateException.
    View view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a double tap on add or submit fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.cvManagement = Utils.findRequiredViewAsType(source, R.id.cv_management, "field 'cvManagement'", CardView.class);
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", Button.class);
    viewSbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_FamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilyName2 = Utils.findRequiredViewAsType(source, R.id.et_FamilyName2, "field 'etFamilyName2'", EditText.class);
    // cvPhoto must be a CircleImageView from the imported library, not a plain ImageView, or the
    // cast fails.
    target.cvPhoto = Utils.findRequiredViewAsType(source, R.id.cv_photo, "field 'cvPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvFramily = Utils.findRequiredViewAsType(source, R.id.tv_framily, "field 'tvFramily'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineLookActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdd = null;
    target.tvAdd = null;
    target.cvManagement = null;
    target.sbSubmit = null;
    target.llName = null;
    target.etFamilyName = null;
    target.etFamilyName2 = null;
    target.cvPhoto = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvFramily = null;
    target.tvPhone = null;
    target.tvCode = null;

    // The kept references still reach the views after the target's fields are nulled, so detaching
    // listeners here works regardless of that order.
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewSbSubmit.setOnClickListener(null);
    viewSbSubmit = null;
  }
}
