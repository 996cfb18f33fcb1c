/*
 * Binds two clickable entries of PalmActivity. Both send clicks to onViewClicked(View) with the
 * clicked view. Only tv_ct is also stored on the activity, while tv_oa exists only in this
 * binding. unbind nulls tvCt and then removes both listeners, and it throws if called twice.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class PalmActivity_ViewBinding implements Unbinder {
  private PalmActivity target;

  /**
   * Same view as the activity's tvCt, kept so unbind can reach it after that field is cleared.
   */
  private View viewTvCt;

  private View viewTvOa;

  @UiThread
  public PalmActivity_ViewBinding(PalmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PalmActivity_ViewBinding(final PalmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ct, "field 'tvCt' and method 'onViewClicked'");
    target.tvCt = Utils.castView(view, R.id.tv_ct, "field 'tvCt'", TextView.class);
    viewTvCt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_oa is looked up for its click alone, so it is not cast and has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_oa, "method 'onViewClicked'");
    viewTvOa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with tv_ct; the handler must read p0's id to tell which entry was
        // tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PalmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only tvCt was assigned on the activity, so it is the only field cleared here.
    target.tvCt = null;

    viewTvCt.setOnClickListener(null);
    viewTvCt = null;
    viewTvOa.setOnClickListener(null);
    viewTvOa = null;
  }
}
