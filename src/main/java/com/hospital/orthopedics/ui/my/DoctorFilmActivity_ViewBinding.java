/*
 * Binds the DoctorFilmActivity screen: two clickable rows, their labels, a refresh container and a
 * list. Both rows send clicks to onViewClicked(View), and they are kept in this binding's fields
 * as well as on the activity. unbind clears the six activity fields first and then detaches both
 * row listeners, and it throws on a second call.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.hospital.orthopedics.R;

public class DoctorFilmActivity_ViewBinding implements Unbinder {
  private DoctorFilmActivity target;

  /**
   * Same view as llBaogao. It stays set after the activity field is nulled, so unbind can still
   * reach the listener.
   */
  private View viewLlBaogao;

  private View viewLlKeshi;

  @UiThread
  public DoctorFilmActivity_ViewBinding(DoctorFilmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorFilmActivity_ViewBinding(final DoctorFilmActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds the llBaogao field, the cast check and the listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_baogao, "field 'llBaogao' and method 'onViewClicked'");
    target.llBaogao = Utils.castView(view, R.id.ll_baogao, "field 'llBaogao'", LinearLayout.class);
    viewLlBaogao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row passes itself, so the handler can tell this row from the ll_keshi row by id.
        target.onViewClicked(p0);
      }
    });
    // Plain label lookups go between the clickable rows; the order does not matter, because each
    // lookup is independent.
    target.tvBaogao = Utils.findRequiredViewAsType(source, R.id.tv_baogao, "field 'tvBaogao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_keshi, "field 'llKeshi' and method 'onViewClicked'");
    target.llKeshi = Utils.castView(view, R.id.ll_keshi, "field 'llKeshi'", LinearLayout.class);
    viewLlKeshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refresh and rlPatient are bound by type only. Any listeners on them are set by the activity,
    // not here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlPatient = Utils.findRequiredViewAsType(source, R.id.rl_patient, "field 'rlPatient'", RecyclerView.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFilmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBaogao = null;
    target.tvBaogao = null;
    target.llKeshi = null;
    target.refresh = null;
    target.rlPatient = null;
    target.tvKeshi = null;

    // Only the two rows got listeners, so only they are detached. The label, list and refresh
    // views need no cleanup beyond nulling.
    viewLlBaogao.setOnClickListener(null);
    viewLlBaogao = null;
    viewLlKeshi.setOnClickListener(null);
    viewLlKeshi = null;
  }
}
