/*
 * Binds sixteen views of VisitsInfoActivity's layout into its fields and routes clicks on five
 * views to a single onViewClicked(View): the back button, tv_Physician, tv_appointment, tv_more1
 * and tv_more2. tv_more2 has no field, so its view lives only in viewTvMore2. unbind nulls the
 * fields, then detaches the five listeners, and throws if called twice.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.hospital.orthopedics.R;

public class VisitsInfoActivity_ViewBinding implements Unbinder {
  private VisitsInfoActivity target;

  /**
   * These five references exist only so unbind can remove listeners. They are separate from the
   * target's fields because tv_more2 has no field.
   */
  private View viewIbBack;

  private View viewTvPhysician;

  private View viewTvAppointment;

  private View viewTvMore1;

  private View viewTvMore2;

  @UiThread
  public VisitsInfoActivity_ViewBinding(VisitsInfoActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitsInfoActivity_ViewBinding(final VisitsInfoActivity target, View source) {
    this.target = target;

    // The field keeps its underscore name ib_back, and the error message uses it too, so a missing
    // ID is reported as 'ib_back'.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener drops a click arriving before clicks are re-enabled on the main
    // thread, so a double tap on back fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These IDs mix cases, such as tv_OfficeLocation and tv_Profession. They must match the layout
    // names exactly, since the R.id constants follow those names.
    target.tvOfficeLocation = Utils.findRequiredViewAsType(source, R.id.tv_OfficeLocation, "field 'tvOfficeLocation'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_Profession, "field 'tvProfession'", TextView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    // tvCurativeEffect2 is bound before tvCurativeEffect. The order of these lookups has no
    // effect, as each reads a distinct ID.
    target.tvCurativeEffect2 = Utils.findRequiredViewAsType(source, R.id.tv_CurativeEffect2, "field 'tvCurativeEffect2'", TextView.class);
    target.tvCurativeEffect = Utils.findRequiredViewAsType(source, R.id.tv_CurativeEffect, "field 'tvCurativeEffect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Physician, "field 'tvPhysician' and method 'onViewClicked'");
    target.tvPhysician = Utils.castView(view, R.id.tv_Physician, "field 'tvPhysician'", TextView.class);
    viewTvPhysician = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    viewTvAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvPhoto must be a CircleImageView from the imported library, or the cast throws
    // IllegalStateException.
    target.cvPhoto = Utils.findRequiredViewAsType(source, R.id.cv_photo, "field 'cvPhoto'", CircleImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // head_title is looked up inside this activity's own layout, so that layout must contain it.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = Utils.castView(view, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    viewTvMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click matters for tv_more2, so nothing is cast and no field is set, but a missing
    // ID still throws.
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onViewClicked'");
    viewTvMore2 = view;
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
    VisitsInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvOfficeLocation = null;
    target.tvProfession = null;
    target.tvCareer = null;
    target.tvAddress = null;
    target.tvHot = null;
    target.tvCurativeEffect2 = null;
    target.tvCurativeEffect = null;
    target.tvPhysician = null;
    target.tvAppointment = null;
    target.cvPhoto = null;
    target.ll = null;
    target.headTitle = null;
    target.tvMore1 = null;

    // Listeners are removed after the fields are nulled. The kept references still reach every
    // clicked view, including tv_more2, which has no field.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvPhysician.setOnClickListener(null);
    viewTvPhysician = null;
    viewTvAppointment.setOnClickListener(null);
    viewTvAppointment = null;
    viewTvMore1.setOnClickListener(null);
    viewTvMore1 = null;
    viewTvMore2.setOnClickListener(null);
    viewTvMore2 = null;
  }
}
