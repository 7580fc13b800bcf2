/*
 * Fills VideoEditorActivity's fields from its layout: the video surface and overlays, seven
 * clickable menu views with seven matching sel views, the photo, frame, sticker, colour and text
 * lists, two seek bars and the text-styling buttons. Nineteen views get a debouncing click
 * listener, and every one of them calls the same target.onViewClicked with the clicked view, so
 * the activity must branch on that view. Each such view is also held in a field here; for the
 * back, next and default buttons these fields are the only references. unbind nulls all activity
 * fields, then detaches every listener, and may run only once.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

public final class VideoEditorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a repeated call.
   */
  public VideoEditorActivity target;

  /**
   * Each View field in this class holds one clickable view so that unbind can remove its listener.
   * Most of them mirror an activity field.
   */
  public View viewVideoSurface;

  public View viewPlay;

  public View viewMute;

  public View viewMusicName;

  public View viewPhotoList;

  public View viewEffect;

  public View viewMusic;

  public View viewFrame;

  public View viewStick;

  public View viewTextStick;

  public View viewTime;

  public View viewChangeText;

  public View viewChangeFont;

  public View viewChangeColor;

  public View viewShadow;

  public View viewAlign;

  public View viewBackAction;

  public View viewNextAction;

  /**
   * Holds ivDefault, which, like the back and next views, is clickable but has no matching field
   * in the activity.
   */
  public View viewDefault;

  @UiThread
  public VideoEditorActivity_ViewBinding(VideoEditorActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so binding works from a view other than the window's decor as long as
   * every required id sits under it.
   */
  @UiThread
  public VideoEditorActivity_ViewBinding(final VideoEditorActivity target, View source) {
    this.target = target;

    View view;
    // tvNextAction only gets a field; the click listener for next is attached to ll_next_action
    // further down.
    target.tvNextAction = Utils.findRequiredViewAsType(source, R.id.tv_next_action, "field 'tvNextAction'", DPixText.class);
    // The description string appears in the IllegalStateException if the id is missing, so it
    // names the method the click feeds.
    view = Utils.findRequiredView(source, R.id.videoSurfaceView, "method 'onViewClicked'");
    target.videoSurfaceView = Utils.castView(view, R.id.videoSurfaceView, "field 'videoSurfaceView'", SurfaceView.class);
    viewVideoSurface = view;
    // Every listener below is a separate DebouncingOnClickListener, but their enable flag is
    // shared. A tap on one view and a second tap on any other debounced view within the same
    // main-thread cycle therefore run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required, so a layout without frameWatermarkView makes the constructor throw instead of
    // leaving the field null.
    target.frameWatermarkView = Utils.findRequiredViewAsType(source, R.id.frameWatermarkView, "field 'frameWatermarkView'", ConstraintLayout.class);
    // rlStick is the first of two optional lookups; edText is the other. Either one may still be
    // null after construction, so activity code that uses it must allow for that.
    target.rlStick = Utils.findOptionalViewAsType(source, R.id.rlStick, "field 'rlStick'", RelativeLayout.class);
    target.ivVideoFrame = Utils.findRequiredViewAsType(source, R.id.ivVideoFrame, "field 'ivVideoFrame'", ImageView.class);
    // ivPlay is both stored and clickable, so the same view object goes into target.ivPlay and
    // into viewPlay.
    view = Utils.findRequiredView(source, R.id.ivPlay, "method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWatermark = Utils.findRequiredViewAsType(source, R.id.ivWatermark, "field 'ivWatermark'", ImageView.class);
    // Both are cast to ConstraintLayout; if the inflated view has another type, castView throws
    // IllegalStateException naming the field.
    target.flComponents = Utils.findRequiredViewAsType(source, R.id.flComponents, "field 'flComponents'", ConstraintLayout.class);
    target.flVideoComponents = Utils.findRequiredViewAsType(source, R.id.flVideoComponents, "field 'flVideoComponents'", ConstraintLayout.class);
    target.cardVideo = Utils.findRequiredViewAsType(source, R.id.cardVideo, "field 'cardVideo'", CardView.class);
    target.llPhotoList = Utils.findRequiredViewAsType(source, R.id.llPhotoList, "field 'llPhotoList'", LinearLayout.class);
    // The RecyclerViews here are only located; this binding sets no adapter or layout manager on
    // them.
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rvPhotoList, "field 'rvPhotoList'", RecyclerView.class);
    target.rvFrame = Utils.findRequiredViewAsType(source, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
    target.llFrameList = Utils.findRequiredViewAsType(source, R.id.llFrameList, "field 'llFrameList'", LinearLayout.class);
    target.rvColorList = Utils.findRequiredViewAsType(source, R.id.rvColorList, "field 'rvColorList'", RecyclerView.class);
    target.rvStickerList = Utils.findRequiredViewAsType(source, R.id.rvStickerList, "field 'rvStickerList'", RecyclerView.class);
    target.llStickList = Utils.findRequiredViewAsType(source, R.id.llStickList, "field 'llStickList'", LinearLayout.class);
    // ivStyle is bound from R.id.ivEffect. The id and the field name differ, so search for both
    // names when tracing it; the same pairing recurs for styleView with effectView and
    // selStyleView with selEffectView.
    target.ivPhotoList = Utils.findRequiredViewAsType(source, R.id.ivPhotoList, "field 'ivPhotoList'", AppCompatImageView.class);
    target.ivStyle = Utils.findRequiredViewAsType(source, R.id.ivEffect, "field 'ivStyle'", AppCompatImageView.class);
    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", AppCompatImageView.class);
    target.ivTextStick = Utils.findRequiredViewAsType(source, R.id.ivTextStick, "field 'ivTextStick'", AppCompatImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", AppCompatImageView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", AppCompatImageView.class);
    // Both seek bars are only located; this binding attaches no change listener to them.
    target.sbPhotoTime = Utils.findRequiredViewAsType(source, R.id.sbPhotoTime, "field 'sbPhotoTime'", AppCompatSeekBar.class);
    target.sbEffectTime = Utils.findRequiredViewAsType(source, R.id.sbEffectTime, "field 'sbEffectTime'", AppCompatSeekBar.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.llTimeLayout, "field 'llTimeLayout'", LinearLayout.class);
    // The mute button follows the same stored-and-clickable pattern as ivPlay.
    view = Utils.findRequiredView(source, R.id.ivMute, "method 'onViewClicked'");
    target.ivMute = Utils.castView(view, R.id.ivMute, "field 'ivMute'", ImageView.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMusicName is a DPixText and is also clickable, so a tap on the music name reaches
    // onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.tvMusicName, "method 'onViewClicked'");
    target.tvMusicName = Utils.castView(view, R.id.tvMusicName, "field 'tvMusicName'", DPixText.class);
    viewMusicName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding attaches nothing to these four containers; it only stores them.
    target.llMusic = Utils.findRequiredViewAsType(source, R.id.llMusic, "field 'llMusic'", LinearLayout.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
    target.flSubMenu = Utils.findRequiredViewAsType(source, R.id.flSubMenu, "field 'flSubMenu'", FrameLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
    // First of the seven clickable menu views. Each one is stored in the activity and routed to
    // onViewClicked in the order photo list, effect, music, frame, sticker, text sticker, time.
    view = Utils.findRequiredView(source, R.id.photoListView, "method 'onViewClicked'");
    target.photoListView = Utils.castView(view, R.id.photoListView, "field 'photoListView'", ConstraintLayout.class);
    viewPhotoList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is effectView but the field is styleView; a type mismatch here produces an
    // error message naming styleView.
    view = Utils.findRequiredView(source, R.id.effectView, "method 'onViewClicked'");
    target.styleView = Utils.castView(view, R.id.effectView, "field 'styleView'", ConstraintLayout.class);
    viewEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.musicView, "method 'onViewClicked'");
    target.musicView = Utils.castView(view, R.id.musicView, "field 'musicView'", ConstraintLayout.class);
    viewMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameView, "method 'onViewClicked'");
    target.frameView = Utils.castView(view, R.id.frameView, "field 'frameView'", ConstraintLayout.class);
    viewFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stickView, "method 'onViewClicked'");
    target.stickView = Utils.castView(view, R.id.stickView, "field 'stickView'", ConstraintLayout.class);
    viewStick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textStickView, "method 'onViewClicked'");
    target.textStickView = Utils.castView(view, R.id.textStickView, "field 'textStickView'", ConstraintLayout.class);
    viewTextStick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeView, "method 'onViewClicked'");
    target.timeView = Utils.castView(view, R.id.timeView, "field 'timeView'", ConstraintLayout.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven sel views pair one-to-one, in the same order, with the seven clickable menu views
    // above; none of them receives a click listener here.
    target.selPhotoListView = Utils.findRequiredViewAsType(source, R.id.selPhotoListView, "field 'selPhotoListView'", ConstraintLayout.class);
    target.selStyleView = Utils.findRequiredViewAsType(source, R.id.selEffectView, "field 'selStyleView'", ConstraintLayout.class);
    target.selMusicView = Utils.findRequiredViewAsType(source, R.id.selMusicView, "field 'selMusicView'", ConstraintLayout.class);
    target.selFrameView = Utils.findRequiredViewAsType(source, R.id.selFrameView, "field 'selFrameView'", ConstraintLayout.class);
    target.selStickView = Utils.findRequiredViewAsType(source, R.id.selStickView, "field 'selStickView'", ConstraintLayout.class);
    target.selTextStickView = Utils.findRequiredViewAsType(source, R.id.selTextStickView, "field 'selTextStickView'", ConstraintLayout.class);
    target.selTimeView = Utils.findRequiredViewAsType(source, R.id.selTimeView, "field 'selTimeView'", ConstraintLayout.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    target.rlAuto = Utils.findRequiredViewAsType(source, R.id.rlAuto, "field 'rlAuto'", RelativeLayout.class);
    // edtText is cast to AutofitTextView, not EditText; the EditText is edText, bound optionally
    // further down.
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", AutofitTextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.llText, "field 'llText'", LinearLayout.class);
    // Five text-styling buttons follow: change text, font, colour, shadow and align. Each is
    // stored and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivChangeText, "method 'onViewClicked'");
    target.ivChangeText = Utils.castView(view, R.id.ivChangeText, "field 'ivChangeText'", ImageView.class);
    viewChangeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeFont, "method 'onViewClicked'");
    target.ivChangeFont = Utils.castView(view, R.id.ivChangeFont, "field 'ivChangeFont'", ImageView.class);
    viewChangeFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeColor, "method 'onViewClicked'");
    target.ivChangeColor = Utils.castView(view, R.id.ivChangeColor, "field 'ivChangeColor'", ImageView.class);
    viewChangeColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field for this button is icShadow, while the binding keeps it as viewShadow.
    view = Utils.findRequiredView(source, R.id.icShadow, "method 'onViewClicked'");
    target.icShadow = Utils.castView(view, R.id.icShadow, "field 'icShadow'", ImageView.class);
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAlign, "method 'onViewClicked'");
    target.ivAlign = Utils.castView(view, R.id.ivAlign, "field 'ivAlign'", ImageView.class);
    viewAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rvText, "field 'rvText'", RecyclerView.class);
    // Like rlStick, this is optional: a layout without edText leaves target.edText null instead of
    // failing.
    target.edText = Utils.findOptionalViewAsType(source, R.id.edText, "field 'edText'", EditText.class);
    // The last three clickable views, back, next and default, have no activity field;
    // viewBackAction, viewNextAction and viewDefault are the only references to them.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    viewBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_action, "method 'onViewClicked'");
    viewNextAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDefault, "method 'onViewClicked'");
    viewDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the assignments below still have
    // the activity to write to.
    VideoEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 57 activity fields that the constructor set, in the same order, including the
    // optional rlStick and edText.
    target.tvNextAction = null;
    target.videoSurfaceView = null;
    target.frameWatermarkView = null;
    target.rlStick = null;
    target.ivVideoFrame = null;
    target.ivPlay = null;
    target.ivWatermark = null;
    target.flComponents = null;
    target.flVideoComponents = null;
    target.cardVideo = null;
    target.llPhotoList = null;
    target.rvPhotoList = null;
    target.rvFrame = null;
    target.llFrameList = null;
    target.rvColorList = null;
    target.rvStickerList = null;
    target.llStickList = null;
    target.ivPhotoList = null;
    target.ivStyle = null;
    target.ivFrame = null;
    target.ivTextStick = null;
    target.ivTime = null;
    target.ivMusic = null;
    target.sbPhotoTime = null;
    target.sbEffectTime = null;
    target.llTimeLayout = null;
    target.ivMute = null;
    target.tvMusicName = null;
    target.llMusic = null;
    target.llBottomMenu = null;
    target.flSubMenu = null;
    target.llMenu = null;
    target.photoListView = null;
    target.styleView = null;
    target.musicView = null;
    target.frameView = null;
    target.stickView = null;
    target.textStickView = null;
    target.timeView = null;
    target.selPhotoListView = null;
    target.selStyleView = null;
    target.selMusicView = null;
    target.selFrameView = null;
    target.selStickView = null;
    target.selTextStickView = null;
    target.selTimeView = null;
    target.rlText = null;
    target.rlAuto = null;
    target.edtText = null;
    target.llText = null;
    target.ivChangeText = null;
    target.ivChangeFont = null;
    target.ivChangeColor = null;
    target.icShadow = null;
    target.ivAlign = null;
    target.rvText = null;
    target.edText = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captured the
    // activity, so one left attached would keep the activity reachable from its view.
    viewVideoSurface.setOnClickListener(null);
    viewVideoSurface = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewMusicName.setOnClickListener(null);
    viewMusicName = null;
    viewPhotoList.setOnClickListener(null);
    viewPhotoList = null;
    viewEffect.setOnClickListener(null);
    viewEffect = null;
    viewMusic.setOnClickListener(null);
    viewMusic = null;
    viewFrame.setOnClickListener(null);
    viewFrame = null;
    viewStick.setOnClickListener(null);
    viewStick = null;
    viewTextStick.setOnClickListener(null);
    viewTextStick = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewChangeText.setOnClickListener(null);
    viewChangeText = null;
    viewChangeFont.setOnClickListener(null);
    viewChangeFont = null;
    viewChangeColor.setOnClickListener(null);
    viewChangeColor = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    viewAlign.setOnClickListener(null);
    viewAlign = null;
    // This binding reaches the back, next and default views only through these fields, so they are
    // cleared after their listeners are removed.
    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
    viewNextAction.setOnClickListener(null);
    viewNextAction = null;
    // After this the binding holds no views and no activity, and any further unbind throws.
    viewDefault.setOnClickListener(null);
    viewDefault = null;
  }
}
