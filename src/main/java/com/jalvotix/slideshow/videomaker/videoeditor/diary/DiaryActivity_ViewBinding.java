/*
 * Binds DiaryActivity's views from a root view and sends clicks on the back and delete views to
 * target.onViewClicked. It keeps references to those two clickable views so that unbind can detach
 * their listeners after it clears the target's fields.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class DiaryActivity_ViewBinding implements Unbinder {
  public DiaryActivity target;

  public View backActionView;

  public View deleteActionView;

  @UiThread
  public DiaryActivity_ViewBinding(DiaryActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back_action, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove this listener after target.ivBack has been set to null.
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDiaryVideos = Utils.findRequiredViewAsType(source, R.id.rvDiaryVideos, "field 'rvDiaryVideos'", RecyclerView.class);
    target.llNoDiary = Utils.findRequiredViewAsType(source, R.id.llNoDiary, "field 'llNoDiary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deleteView, "method 'onViewClicked'");
    target.deleteView = Utils.castView(view, R.id.deleteView, "field 'deleteView'", ConstraintLayout.class);
    deleteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws here instead of reaching views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvDiaryVideos = null;
    target.llNoDiary = null;
    target.deleteView = null;

    // The anonymous listeners hold target, so clearing them stops the views from keeping the
    // activity reachable.
    backActionView.setOnClickListener(null);
    backActionView = null;
    deleteActionView.setOnClickListener(null);
    deleteActionView = null;
  }
}
