/*
 * Shows a single image: the string in the "image" intent extra is loaded by Glide into the bound
 * preview view, and the back button acts as a back press.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import app.ads.AdManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import com.bumptech.glide.Glide;

public class PhotoPreviewActivity extends ParentActivity {
    @BindView(R.id.ivPreview)
    public ImageView ivPreview;
    public Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // Binding has to follow setContentView, because it searches the window's view tree for
        // ivPreview and the back button.
        ButterKnife.bind(this);
        mActivity = this;
        AdManager.showBanner(this, null);

        Glide.with(this).load(getIntent().getStringExtra("image")).into(ivPreview);
    }

    @OnClick({R.id.iv_back_action})
    public void onViewClicked() {
        onBackPressed();
    }
}
