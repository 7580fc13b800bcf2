/*
 * A FrameLayout that inflates crop_imageview through the generated binding, with itself as parent,
 * and adds no behaviour of its own.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.CropImageViewBinding;

/** The image to crop with the crop window over it (crop_imageview: image, overlay, progress). */
public class CropImageView extends FrameLayout {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CropImageViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
