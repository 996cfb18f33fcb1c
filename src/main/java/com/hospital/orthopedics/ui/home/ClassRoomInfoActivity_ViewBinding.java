/*
 * Wires ClassRoomInfoActivity's video image and play button to its fields through ButterKnife and
 * routes play clicks to onViewClicked(). unbind reverses this and may run only once.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class ClassRoomInfoActivity_ViewBinding implements Unbinder {
  private ClassRoomInfoActivity target;

  private View viewIvPlay;

  @UiThread
  public ClassRoomInfoActivity_ViewBinding(ClassRoomInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomInfoActivity_ViewBinding(final ClassRoomInfoActivity target, View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // Throws IllegalStateException if the layout lacks iv_play. The view is kept in viewIvPlay so
    // unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomInfoActivity target = this.target;
    // A second unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivPlay = null;

    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}
