/*
 * Binds the two TextView fields of a HelpInfoActivity to their views by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails with a message naming the field if a view is missing or has a different type.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class HelpInfoActivity_ViewBinding implements Unbinder {
  private HelpInfoActivity target;

  @UiThread
  public HelpInfoActivity_ViewBinding(HelpInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpInfoActivity_ViewBinding(HelpInfoActivity target, View source) {
    this.target = target;

    target.tvHelpInfo = Utils.findRequiredViewAsType(source, R.id.tv_help_info, "field 'tvHelpInfo'", TextView.class);
    target.tvHelpAnswer = Utils.findRequiredViewAsType(source, R.id.tv_help_Answer, "field 'tvHelpAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpInfoActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpInfo = null;
    target.tvHelpAnswer = null;
  }
}
