/*
 * View binder for the classroom fragment that finds required views, assigns them to its fields,
 * wires the play click, and clears everything on unbind.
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
import com.hospital.orthopedics.view.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.player.lib.view.VideoDetailsPlayerTrackView;

public class ClassroomFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind and used to detect a second unbind.
   */
  private ClassroomFragment target;

  /**
   * Kept so its click listener can be removed on unbind.
   */
  private View viewIvPlay;

  @UiThread
  public ClassroomFragment_ViewBinding(final ClassroomFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has the wrong type, so the layout must contain
    // each of these views.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // The play view is looked up once and used both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before its pending reset,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Expects the custom ExpandTextView, so a plain TextView in the layout fails the type check.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", ExpandTextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", VideoDetailsPlayerTrackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure below still leaves the binder marked as unbound.
    this.target = null;

    // Nulling the fields lets the fragment drop its views after the view is destroyed.
    target.ivVideo = null;
    target.ivPlay = null;
    target.tvTitle = null;
    target.txtContent = null;
    target.rlVideo = null;
    target.refresh = null;
    target.mVideoPlayer = null;

    // Removing the listener stops the view from keeping the fragment alive through the click
    // callback.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}
