/*
 * Attaches click handling to the four buttons of the main screen, and every click reaches
 * MainActivity's onViewClicked. No activity fields are bound; the constructor finds each button by
 * id and keeps a reference to it only so unbind can later remove its listener. After unbind the
 * instance cannot be reused: target is cleared, and a second call throws.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View btnPhotoView;

    public View btnDiaryView;

    public View btnRateView;

    public View btnShareView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity) {
        // Searches from the window's decor view, which requires the content layout to be set
        // beforehand.
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        this.target = mainActivity;

        // A missing id throws an IllegalStateException at construction. The listener captures
        // mainActivity until unbind detaches it.
        View viewBtnPhotoView = Utils.findRequiredView(view, R.id.btnPhoto, "method 'onViewClicked'");
        btnPhotoView = viewBtnPhotoView;
        viewBtnPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mainActivity.onViewClicked(v);
            }
        });

        View viewBtnDiaryView = Utils.findRequiredView(view, R.id.btnDiary, "method 'onViewClicked'");
        btnDiaryView = viewBtnDiaryView;
        viewBtnDiaryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mainActivity.onViewClicked(v);
            }
        });

        View viewBtnRateView = Utils.findRequiredView(view, R.id.btnRate, "method 'onViewClicked'");
        btnRateView = viewBtnRateView;
        viewBtnRateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mainActivity.onViewClicked(v);
            }
        });

        View viewBtnShareView = Utils.findRequiredView(view, R.id.btnShare, "method 'onViewClicked'");
        btnShareView = viewBtnShareView;
        viewBtnShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mainActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the null check and the target reset happen here, since this binding set no fields
        // on the activity.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holders are the only references to these buttons, so clearing their listeners here
        // is what releases the captured activity.
        btnPhotoView.setOnClickListener(null);
        btnPhotoView = null;
        btnDiaryView.setOnClickListener(null);
        btnDiaryView = null;
        btnRateView.setOnClickListener(null);
        btnRateView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }
}
