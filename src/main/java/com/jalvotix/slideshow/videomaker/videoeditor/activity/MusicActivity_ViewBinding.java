/*
 * Binds MusicActivity's views into its fields and wires two clickable views, the next-action
 * container and the back button, to the activity's onViewClicked. Each click passes the clicked
 * view, so the activity has to tell the two apart. The constructor looks up every view under one
 * root and fails at once if a required view is missing or has the wrong type. It keeps the clicked
 * views in its own fields so that unbind can later detach their listeners. unbind clears the
 * activity's fields and listeners, and it may be called only once.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MusicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public MusicActivity target;

  public View viewNextAction;

  public View viewBackAction;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when no view with
    // the id exists under source; castView on the next line throws likewise if that view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_next_action, "method 'onViewClicked'");
    target.llNextAction = Utils.castView(view, R.id.ll_next_action, "field 'llNextAction'", LinearLayout.class);
    viewNextAction = view;
    // DebouncingOnClickListener drops further clicks until its re-enable has been posted on the
    // main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNextAction = Utils.findRequiredViewAsType(source, R.id.tv_next_action, "field 'tvNextAction'", DPixText.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.llNoMusic = Utils.findRequiredViewAsType(source, R.id.llNoMusic, "field 'llNoMusic'", LinearLayout.class);
    target.rvMusicList = Utils.findRequiredViewAsType(source, R.id.rvMusicList, "field 'rvMusicList'", RecyclerView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    viewBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNextAction = null;
    target.tvNextAction = null;
    target.llList = null;
    target.llNoMusic = null;
    target.rvMusicList = null;
    target.ivThumb = null;

    // Each anonymous listener captured the activity, so removing it stops the view from keeping
    // the activity reachable.
    viewNextAction.setOnClickListener(null);
    viewNextAction = null;
    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
  }
}
