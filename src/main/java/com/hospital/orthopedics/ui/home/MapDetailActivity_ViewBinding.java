/*
 * Assigns MapDetailActivity's three annotated view fields from the activity's decor view or a
 * given root, and nulls them again in unbind. Each lookup is required, so a missing id or a view
 * of the wrong type fails at bind time instead of later.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.view.image.PhotoView;

public class MapDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of clearing the fields twice.
   */
  private MapDetailActivity target;

  @UiThread
  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDetailActivity_ViewBinding(MapDetailActivity target, View source) {
    this.target = target;

    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.wvMap = Utils.findRequiredViewAsType(source, R.id.wv_map, "field 'wvMap'", WebView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.wvMap = null;
    target.ivImage = null;
  }
}
