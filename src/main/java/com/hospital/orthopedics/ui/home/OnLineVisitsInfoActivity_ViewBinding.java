/*
 * Binds OnLineVisitsInfoActivity's doctor list, refresh layout, search input and search container
 * to its fields. No clicks are wired, and unbind nulls the four fields once.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnLineVisitsInfoActivity_ViewBinding implements Unbinder {
  private OnLineVisitsInfoActivity target;

  @UiThread
  public OnLineVisitsInfoActivity_ViewBinding(OnLineVisitsInfoActivity target) {
    // Searches from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineVisitsInfoActivity_ViewBinding(OnLineVisitsInfoActivity target, View source) {
    this.target = target;

    target.rlOnlineDoctor = Utils.findRequiredViewAsType(source, R.id.rl_online_doctor, "field 'rlOnlineDoctor'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The query field is looked up under the message_search ID, not an ID named after the field.
    target.query = Utils.findRequiredViewAsType(source, R.id.message_search, "field 'query'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineVisitsInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOnlineDoctor = null;
    target.refresh = null;
    target.query = null;
    target.llSearch = null;
  }
}
