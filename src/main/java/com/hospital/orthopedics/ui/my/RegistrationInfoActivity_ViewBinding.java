/*
 * Butter Knife binding for RegistrationInfoActivity: the constructor finds each required view,
 * casts it and stores it in the activity's fields. It attaches debouncing click listeners to six
 * views, all calling onViewClicked with the clicked view, so the activity tells them apart by id.
 * Three of those views (tv_ok, rl_wechat_pay, rl_alipay_pay) are bound only for clicks and get no
 * activity field. unbind runs once: it nulls the activity's fields, then removes each listener
 * through the views kept here, and any later call throws IllegalStateException.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.hospital.orthopedics.view.ExpandTextView;

public class RegistrationInfoActivity_ViewBinding implements Unbinder {
  private RegistrationInfoActivity target;

  /**
   * The six viewXxx fields keep each clickable view so unbind can clear its listener; for the
   * views without an activity field they are the only reference.
   */
  private View viewIvWechatYes;

  private View viewIvAlipayYes;

  private View viewRlAdd;

  private View viewTvOk;

  private View viewRlWechatPay;

  private View viewRlAlipayPay;

  @UiThread
  public RegistrationInfoActivity_ViewBinding(RegistrationInfoActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationInfoActivity_ViewBinding(final RegistrationInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_Department, "field 'tvDepartment'", TextView.class);
    target.tvRegisteredLevel = Utils.findRequiredViewAsType(source, R.id.tv_RegisteredLevel, "field 'tvRegisteredLevel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_Week, "field 'tvWeek'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_Period, "field 'tvPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    // ivWechatYes and ivAlipayYes are CheckBoxes but get a click listener rather than a
    // checked-change listener, so onViewClicked runs on each tap and receives the CheckBox itself
    // as p0.
    view = Utils.findRequiredView(source, R.id.iv_wechat_yes, "field 'ivWechatYes' and method 'onViewClicked'");
    target.ivWechatYes = Utils.castView(view, R.id.iv_wechat_yes, "field 'ivWechatYes'", CheckBox.class);
    viewIvWechatYes = view;
    // The debouncing wrapper drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so near-simultaneous taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_yes, "field 'ivAlipayYes' and method 'onViewClicked'");
    target.ivAlipayYes = Utils.castView(view, R.id.iv_alipay_yes, "field 'ivAlipayYes'", CheckBox.class);
    viewIvAlipayYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mContentExpandTextView = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContentExpandTextView'", ExpandTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cvPhoto = Utils.findRequiredViewAsType(source, R.id.cv_photo, "field 'cvPhoto'", CircleImageView.class);
    target.tvFramily = Utils.findRequiredViewAsType(source, R.id.tv_framily, "field 'tvFramily'", TextView.class);
    target.cvManagement = Utils.findRequiredViewAsType(source, R.id.cv_management, "field 'cvManagement'", CardView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here: the description names no field, and afterwards the view is
    // reachable only through viewTvOk.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    viewRlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay_pay, "method 'onViewClicked'");
    viewRlAlipayPay = view;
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
    RegistrationInfoActivity target = this.target;
    // Copying target to a local and clearing this.target first makes a second unbind fail at this
    // check instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity keeps no view references after
    // unbinding; code reading these fields later sees null.
    target.tvHeadTitle = null;
    target.tvName2 = null;
    target.tvDepartment = null;
    target.tvRegisteredLevel = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvPeriod = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.ivWechatYes = null;
    target.ivAlipayYes = null;
    target.tvAge = null;
    target.tvCode = null;
    target.ivSex = null;
    target.tvPhone = null;
    target.mContentExpandTextView = null;
    target.tvName = null;
    target.cvPhoto = null;
    target.tvFramily = null;
    target.cvManagement = null;
    target.tvAdd = null;
    target.rlAdd = null;

    // No null checks are needed: the constructor either sets all six views or throws, and a repeat
    // unbind stops at the guard above.
    viewIvWechatYes.setOnClickListener(null);
    viewIvWechatYes = null;
    viewIvAlipayYes.setOnClickListener(null);
    viewIvAlipayYes = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
    viewRlAlipayPay.setOnClickListener(null);
    viewRlAlipayPay = null;
  }
}
