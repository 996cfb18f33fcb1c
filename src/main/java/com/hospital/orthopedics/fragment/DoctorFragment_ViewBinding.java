/*
 * Binds DoctorFragment's conversation layout from the inflated view and clears it on unbind; the
 * lookup fails if the view with that id is missing or has another type.
 */
package com.hospital.orthopedics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class DoctorFragment_ViewBinding implements Unbinder {
  private DoctorFragment target;

  @UiThread
  public DoctorFragment_ViewBinding(DoctorFragment target, View source) {
    this.target = target;

    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
  }
}
