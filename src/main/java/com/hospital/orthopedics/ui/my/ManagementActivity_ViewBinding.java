/*
 * Binds the list, count label and add action of ManagementActivity. The add label's click goes to
 * onViewClicked. That label is kept in a private field as well, so unbind can remove its listener
 * after nulling the activity's three fields.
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

import com.hospital.orthopedics.R;

public class ManagementActivity_ViewBinding implements Unbinder {
  private ManagementActivity target;

  private View viewTvAdd;

  @UiThread
  public ManagementActivity_ViewBinding(ManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementActivity_ViewBinding(final ManagementActivity target, View source) {
    this.target = target;

    View view;
    target.rlManagement = Utils.findRequiredViewAsType(source, R.id.rl_management, "field 'rlManagement'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Found once; the view is cast to TextView for tvAdd and also receives the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A quick repeat tap before the listener re-enables is dropped, so only one add is
        // triggered per burst.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlManagement = null;
    target.tvNum = null;
    target.tvAdd = null;

    // Detaches the only listener set here; the list and count label had none.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
