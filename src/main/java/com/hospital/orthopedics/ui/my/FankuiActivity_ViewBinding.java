/*
 * Binds the text input, counter label and photo grid of FankuiActivity, and sends submit clicks to
 * its no-argument onViewClicked. The submit button is held only in this binding so unbind can
 * remove its listener after clearing the three activity fields.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.hospital.orthopedics.R;

public class FankuiActivity_ViewBinding implements Unbinder {
  private FankuiActivity target;

  private View viewSbSubmit;

  @UiThread
  public FankuiActivity_ViewBinding(FankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FankuiActivity_ViewBinding(final FankuiActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The field name differs from the layout id, so renaming either one means changing this id
    // argument too.
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // Looked up only for its click; the activity never receives this view.
    view = Utils.findRequiredView(source, R.id.sb_submit, "method 'onViewClicked'");
    viewSbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the submit button is the only view wired to this method.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FankuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tv = null;
    target.mPhotosSnpl = null;

    // This is the only listener this binding sets, and it is cleared last.
    viewSbSubmit.setOnClickListener(null);
    viewSbSubmit = null;
  }
}
