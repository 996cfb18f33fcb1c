/*
 * Binds the grid view of ChoiceActivity by id and clears it on unbind. A missing or wrongly typed
 * view makes the constructor throw.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class ChoiceActivity_ViewBinding implements Unbinder {
  private ChoiceActivity target;

  @UiThread
  public ChoiceActivity_ViewBinding(ChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceActivity_ViewBinding(ChoiceActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming gvChoice if gv_choice is absent or is not a GridView.
    target.gvChoice = Utils.findRequiredViewAsType(source, R.id.gv_choice, "field 'gvChoice'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvChoice = null;
  }
}
