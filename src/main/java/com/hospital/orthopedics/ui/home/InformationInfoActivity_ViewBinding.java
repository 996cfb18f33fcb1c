/*
 * Looks up eleven views of InformationInfoActivity's layout by ID and stores them in the
 * activity's fields, and unbind sets those same fields back to null. No click listeners are
 * attached, so nothing else needs releasing.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class InformationInfoActivity_ViewBinding implements Unbinder {
  private InformationInfoActivity target;

  @UiThread
  public InformationInfoActivity_ViewBinding(InformationInfoActivity target) {
    // Searches from the window's decor view, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationInfoActivity_ViewBinding(InformationInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the ID is missing from the
    // layout. It also throws when the view found is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvContents = Utils.findRequiredViewAsType(source, R.id.tv_Contents, "field 'tvContents'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.sbCommit = Utils.findRequiredViewAsType(source, R.id.sb_commit, "field 'sbCommit'", Button.class);
    // The three tvUser fields are bound as EditText, so the layout views behind these IDs must be
    // editable text views or the cast fails.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", EditText.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", EditText.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvLaiyuan = null;
    target.tvRead = null;
    target.tvContents = null;
    target.tv = null;
    target.rlContact = null;
    target.sbCommit = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
  }
}
