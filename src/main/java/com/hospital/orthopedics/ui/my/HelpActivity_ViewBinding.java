/*
 * Binds the refresh container, feedback link and list of HelpActivity. It wires the feedback
 * link's click to the activity's onViewClicked. The link view is also kept here so unbind can
 * detach its listener once the three activity fields are nulled.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.hospital.orthopedics.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View viewTvFankui;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The feedback link is both stored on the activity and made clickable from this one lookup.
    view = Utils.findRequiredView(source, R.id.tv_fankui, "field 'tvFankui' and method 'onViewClicked'");
    target.tvFankui = Utils.castView(view, R.id.tv_fankui, "field 'tvFankui'", TextView.class);
    viewTvFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The method takes no view, because the feedback link is its only source in this binding.
        target.onViewClicked();
      }
    });
    // Bound after the click wiring. Lookup order has no effect, because each call searches source
    // on its own.
    target.rlHelper = Utils.findRequiredViewAsType(source, R.id.rl_helper, "field 'rlHelper'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvFankui = null;
    target.rlHelper = null;

    // Cleared after the fields; viewTvFankui is separate from target.tvFankui, so it is still set.
    viewTvFankui.setOnClickListener(null);
    viewTvFankui = null;
  }
}
