/*
 * Binds the views of a HomeFragment's layout to the fragment's fields and sends clicks on eight
 * views to its one onViewClicked method. The constructor looks each view up by id under the given
 * source view and casts it when the field is typed. It also keeps a private reference to each
 * clickable view. unbind later nulls the fragment's fields and detaches those listeners. The
 * constructor needs an inflated layout and the UI thread, and unbind may run only once per
 * binding.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is caught.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can take the listener off this view. The rl_1, rl_2, rl_3, ll_search and
   * cv_online_visits holders below do the same for views that have no field on the fragment.
   */
  private View viewTvMore1;

  private View viewTvMore2;

  private View viewIvKefu;

  private View viewRl1;

  private View viewRl2;

  private View viewRl3;

  private View viewLlSearch;

  private View viewCvOnlineVisits;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing under source
    // or the view has another type. So a layout change shows up at bind time rather than as a
    // later null.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'mBanner'", Banner.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.rlZixun = Utils.findRequiredViewAsType(source, R.id.rl_zixun, "field 'rlZixun'", RecyclerView.class);
    // The view is fetched untyped first so the same instance can fill the field and also get a
    // listener. The local variable is reused for each clickable view below.
    View view = Utils.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = Utils.castView(view, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    viewTvMore1 = view;
    // All eight listeners call the same handler, which must tell the views apart by p0. The
    // debouncing base class ignores a click that comes before it is re-enabled on the main thread,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RecyclerView.class);
    target.rlDoctor = Utils.findRequiredViewAsType(source, R.id.rl_doctor, "field 'rlDoctor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = Utils.castView(view, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    viewTvMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvDoctor = Utils.findRequiredViewAsType(source, R.id.gv_doctor, "field 'gvDoctor'", MyGridView.class);
    target.rv_guanggao = Utils.findRequiredViewAsType(source, R.id.rv_guanggao, "field 'rv_guanggao'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'iv_kefu' and method 'onViewClicked'");
    target.iv_kefu = Utils.castView(view, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for clicks. The fragment has no field for them, so this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_online_visits, "method 'onViewClicked'");
    viewCvOnlineVisits = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // itself may live on.
    target.mBanner = null;
    target.gv = null;
    target.rlZixun = null;
    target.tvMore1 = null;
    target.rlNew = null;
    target.rlDoctor = null;
    target.tvMore2 = null;
    target.gvDoctor = null;
    target.rv_guanggao = null;
    target.refresh = null;
    target.iv_kefu = null;

    // Removing each listener drops the anonymous class's reference to target, which would
    // otherwise keep the fragment reachable from its views.
    viewTvMore1.setOnClickListener(null);
    viewTvMore1 = null;
    viewTvMore2.setOnClickListener(null);
    viewTvMore2 = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewCvOnlineVisits.setOnClickListener(null);
    viewCvOnlineVisits = null;
  }
}
