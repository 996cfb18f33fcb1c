/*
 * Binds the single WebView of UserPrivacyActivity's layout to mWebView and clears it in unbind,
 * which may run only once.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class UserPrivacyActivity_ViewBinding implements Unbinder {
  private UserPrivacyActivity target;

  @UiThread
  public UserPrivacyActivity_ViewBinding(UserPrivacyActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyActivity_ViewBinding(UserPrivacyActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no webview ID or the view there is not a
    // WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
