/*
 * Connects PhotoPreviewActivity to its layout. The preview image is looked up as an optional view,
 * and the back button is wired to the activity's argument-free onViewClicked through a debouncing
 * listener. The button view is kept here so that unbind can detach its listener after clearing the
 * activity's field; a second unbind throws.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  public PhotoPreviewActivity target;

  public View viewBackAction;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no ivPreview, the field is left null instead of the
    // constructor throwing.
    target.ivPreview = Utils.findOptionalViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    viewBackAction = view;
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
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;

    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
  }
}
