/*
 * Binds VideoShareActivity's ExoPlayer StyledPlayerView, its play/pause icon and its share icon.
 * Clicks on four views, the player, the play/pause icon, the back button and the flVideoView
 * container, go to the activity's single onViewClicked with the clicked view as argument. The
 * clicked views are kept here so that unbind can strip their listeners after clearing the
 * activity's three fields. unbind works once and throws if repeated.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VideoShareActivity_ViewBinding implements Unbinder {
  public VideoShareActivity target;

  public View viewVideo;

  public View viewPlayPause;

  public View viewBackAction;

  public View viewVideoContainer;

  @UiThread
  public VideoShareActivity_ViewBinding(VideoShareActivity target) {
    // The window's decor view is the root, so this works only once the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoShareActivity_ViewBinding(final VideoShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.videoView, "method 'onViewClicked'");
    // castView throws IllegalStateException if the view under R.id.videoView is not a
    // StyledPlayerView.
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", StyledPlayerView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayPause, "method 'onViewClicked'");
    target.ivPlayPause = Utils.castView(view, R.id.ivPlayPause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShare gets a field but no listener from this binding.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    viewBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flVideoView has no activity field; viewVideoContainer is the binding's only handle on it,
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.flVideoView, "method 'onViewClicked'");
    viewVideoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.videoView = null;
    target.ivPlayPause = null;
    target.ivShare = null;

    // Each detached listener held the activity through its captured target, so removing them lets
    // the views drop that reference.
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
    viewVideoContainer.setOnClickListener(null);
    viewVideoContainer = null;
  }
}
