/*
 * Connects ChangeEffectFragment to its layout and later tears that link down. The constructor
 * looks up each view by id in the source view, casts it and stores it in the fragment's fields. It
 * gives four of the views a debounced click listener that calls the fragment's onViewClicked with
 * the tapped view, so that method tells the targets apart by id. unbind reverses all of this: it
 * clears the fragment's fields and the listeners, and it may run only once per binding.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.suke.widget.SwitchButton;

/**
 * Binds ChangeEffectFragment's views and its four click targets, all sent to onViewClicked(View).
 */
public final class ChangeEffectFragment_ViewBinding implements Unbinder {
  public ChangeEffectFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can remove
   * their listeners; the back and next targets have no fragment field at all.
   */
  public View viewBackAction;

  public View viewNextAction;

  public View viewPlay;

  public View viewVideoSurface;

  @UiThread
  public ChangeEffectFragment_ViewBinding(final ChangeEffectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.cardVideo = Utils.findRequiredViewAsType(source, R.id.cardVideo, "field 'cardVideo'", CardView.class);
    target.flComponents = Utils.findRequiredViewAsType(source, R.id.flComponents, "field 'flComponents'", ConstraintLayout.class);
    target.flVideoComponents = Utils.findRequiredViewAsType(source, R.id.flVideoComponents, "field 'flVideoComponents'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    // ButterKnife's debouncing listener ignores further taps on any debounced view until a
    // re-enable posted to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rvEffect, "field 'rvEffect'", RecyclerView.class);
    target.switchAll = Utils.findRequiredViewAsType(source, R.id.switchAll, "field 'switchAll'", SwitchButton.class);
    target.tvNextAction = Utils.findRequiredViewAsType(source, R.id.tv_next_action, "field 'tvNextAction'", DPixText.class);
    view = Utils.findRequiredView(source, R.id.videoSurfaceView, "field 'videoSurfaceView' and method 'onViewClicked'");
    target.videoSurfaceView = Utils.castView(view, R.id.videoSurfaceView, "field 'videoSurfaceView'", SurfaceView.class);
    viewVideoSurface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    viewBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_action, "method 'onViewClicked'");
    viewNextAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEffectFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // lives on.
    target.cardVideo = null;
    target.flComponents = null;
    target.flVideoComponents = null;
    target.ivPlay = null;
    target.rvEffect = null;
    target.switchAll = null;
    target.tvNextAction = null;
    target.videoSurfaceView = null;

    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewVideoSurface.setOnClickListener(null);
    viewVideoSurface = null;
    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
    viewNextAction.setOnClickListener(null);
    viewNextAction = null;
  }
}
