package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import f.b.Constructor;
import f.b.Overridable;

import g.c.ClickListener;
import g.c.ViewFinder;

import me.grantland.widget.AutofitTextView;

/**
 * Binds the filter editor's views onto FilterEditorActivity and routes thirteen click sources to
 * onViewClicked(View). Unlike the other bindings, this class is not final, so it can be
 * subclassed.
 */
public class FilterEditorActivity_ViewBinding implements Unbinder {
    public FilterEditorActivity target;

    /**
     * There is one reference per click source. These let unbind() detach listeners even after the
     * matching activity fields are nulled, and the back button has no activity field at all.
     */
    public View llNextActionView;

    /**
     * The tab references are named differently from their ids. colorsTabView holds
     * R.id.colorsView, overlayTabView holds R.id.overlayView, frameTabView holds R.id.frameView,
     * adjustTabView holds R.id.adjustView, stickTabView holds R.id.stickView, and textStickTabView
     * holds R.id.textStickView.
     */
    public View colorsTabView;

    public View overlayTabView;

    public View frameTabView;

    public View adjustTabView;

    public View stickTabView;

    public View textStickTabView;

    public View ivChangeTextView;

    public View ivChangeFontView;

    public View ivChangeColorView;

    public View icShadowView;

    public View ivAlignView;

    public View ivBackActionView;

    @Constructor
    public FilterEditorActivity_ViewBinding(FilterEditorActivity filterEditorActivity) {
        this(filterEditorActivity, filterEditorActivity.getWindow().getDecorView());
    }

    @Constructor
    public FilterEditorActivity_ViewBinding(final FilterEditorActivity filterEditorActivity, View view) {
        // target stays non-null until unbind() and is the only bound/unbound flag this class has.
        this.target = filterEditorActivity;

        // The next button goes through the required lookup because a listener is set on it right
        // after. Its description names both the field and the handler.
        View viewLlNextActionView = ViewFinder.findRequiredView(view, R.id.ll_next_action, "field 'llNextAction' and method 'onViewClicked'");
        filterEditorActivity.llNextAction = ViewFinder.castView(viewLlNextActionView, R.id.ll_next_action, "field 'llNextAction'", LinearLayout.class);
        llNextActionView = viewLlNextActionView;
        // Every listener in this constructor captures the activity, and each view keeps it
        // reachable until unbind() removes the listener.
        viewLlNextActionView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        // Views that receive no listener use the optional lookup. Only the click sources go
        // through the required one.
        filterEditorActivity.tvNextAction = ViewFinder.findOptionalViewAsType(view, R.id.tv_next_action, "field 'tvNextAction'", TextView.class);
        filterEditorActivity.rlMain = ViewFinder.findOptionalViewAsType(view, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
        filterEditorActivity.ivPhoto = ViewFinder.findOptionalViewAsType(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        filterEditorActivity.ivColorsImage = ViewFinder.findOptionalViewAsType(view, R.id.ivColorsImage, "field 'ivColorsImage'", ImageView.class);
        filterEditorActivity.ivImgFrame = ViewFinder.findOptionalViewAsType(view, R.id.ivImgFrame, "field 'ivImgFrame'", ImageView.class);
        filterEditorActivity.ivOverlayImage = ViewFinder.findOptionalViewAsType(view, R.id.ivOverlayImage, "field 'ivOverlayImage'", ImageView.class);
        filterEditorActivity.rlStick = ViewFinder.findOptionalViewAsType(view, R.id.rlStick, "field 'rlStick'", RelativeLayout.class);

        filterEditorActivity.ivColors = ViewFinder.findOptionalViewAsType(view, R.id.ivColors, "field 'ivColors'", AppCompatImageView.class);
        filterEditorActivity.ivFrame = ViewFinder.findOptionalViewAsType(view, R.id.ivFrame, "field 'ivFrame'", AppCompatImageView.class);
        filterEditorActivity.ivAdjust = ViewFinder.findOptionalViewAsType(view, R.id.ivAdjust, "field 'ivAdjust'", AppCompatImageView.class);
        filterEditorActivity.ivOverlay = ViewFinder.findOptionalViewAsType(view, R.id.ivOverlay, "field 'ivOverlay'", AppCompatImageView.class);


        filterEditorActivity.flSubMenu = ViewFinder.findOptionalViewAsType(view, R.id.flSubMenu, "field 'flSubMenu'", FrameLayout.class);
        filterEditorActivity.llColorsList = ViewFinder.findOptionalViewAsType(view, R.id.llColorsList, "field 'llColorsList'", LinearLayout.class);
        filterEditorActivity.rvColors = ViewFinder.findOptionalViewAsType(view, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
        filterEditorActivity.rvOverlays = ViewFinder.findOptionalViewAsType(view, R.id.rvOverlays, "field 'rvOverlays'", RecyclerView.class);
        filterEditorActivity.llOverlayList = ViewFinder.findOptionalViewAsType(view, R.id.llOverlayList, "field 'llOverlayList'", LinearLayout.class);
        filterEditorActivity.rvFrame = ViewFinder.findOptionalViewAsType(view, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
        filterEditorActivity.llFrameList = ViewFinder.findOptionalViewAsType(view, R.id.llFrameList, "field 'llFrameList'", LinearLayout.class);
        filterEditorActivity.rvColorList = ViewFinder.findOptionalViewAsType(view, R.id.rvColorList, "field 'rvColorList'", RecyclerView.class);
        filterEditorActivity.rvStickerList = ViewFinder.findOptionalViewAsType(view, R.id.rvStickerList, "field 'rvStickerList'", RecyclerView.class);
        filterEditorActivity.llStickList = ViewFinder.findOptionalViewAsType(view, R.id.llStickList, "field 'llStickList'", LinearLayout.class);
        filterEditorActivity.llAdjustSettings = ViewFinder.findOptionalViewAsType(view, R.id.llAdjustSettings, "field 'llAdjustSettings'", LinearLayout.class);
        filterEditorActivity.sbBrightness = ViewFinder.findOptionalViewAsType(view, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        filterEditorActivity.sbContrast = ViewFinder.findOptionalViewAsType(view, R.id.sbContrast, "field 'sbContrast'", SeekBar.class);
        filterEditorActivity.sbSaturation = ViewFinder.findOptionalViewAsType(view, R.id.sbSaturation, "field 'sbSaturation'", SeekBar.class);
        filterEditorActivity.sbColors = ViewFinder.findOptionalViewAsType(view, R.id.sbColors, "field 'sbColors'", SeekBar.class);
        filterEditorActivity.sbOverlay = ViewFinder.findOptionalViewAsType(view, R.id.sbOverlay, "field 'sbOverlay'", SeekBar.class);
        filterEditorActivity.llBottomMenu = ViewFinder.findOptionalViewAsType(view, R.id.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
        filterEditorActivity.llMenu = ViewFinder.findOptionalViewAsType(view, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
        // Each tab container is cast to ConstraintLayout for its activity field and is also kept
        // in a TabView reference for later listener removal.
        View viewColorsViewView = ViewFinder.findRequiredView(view, R.id.colorsView, "field 'colorsView' and method 'onViewClicked'");
        filterEditorActivity.colorsView = ViewFinder.castView(viewColorsViewView, R.id.colorsView, "field 'colorsView'", ConstraintLayout.class);
        colorsTabView = viewColorsViewView;
        viewColorsViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewOverlayViewView = ViewFinder.findRequiredView(view, R.id.overlayView, "field 'overlayView' and method 'onViewClicked'");
        filterEditorActivity.overlayView = ViewFinder.castView(viewOverlayViewView, R.id.overlayView, "field 'overlayView'", ConstraintLayout.class);
        overlayTabView = viewOverlayViewView;
        viewOverlayViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewFrameViewView = ViewFinder.findRequiredView(view, R.id.frameView, "field 'frameView' and method 'onViewClicked'");
        filterEditorActivity.frameView = ViewFinder.castView(viewFrameViewView, R.id.frameView, "field 'frameView'", ConstraintLayout.class);
        frameTabView = viewFrameViewView;
        viewFrameViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewAdjustViewView = ViewFinder.findRequiredView(view, R.id.adjustView, "field 'adjustView' and method 'onViewClicked'");
        filterEditorActivity.adjustView = ViewFinder.castView(viewAdjustViewView, R.id.adjustView, "field 'adjustView'", ConstraintLayout.class);
        adjustTabView = viewAdjustViewView;
        viewAdjustViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewStickViewView = ViewFinder.findRequiredView(view, R.id.stickView, "field 'stickView' and method 'onViewClicked'");
        filterEditorActivity.stickView = ViewFinder.castView(viewStickViewView, R.id.stickView, "field 'stickView'", ConstraintLayout.class);
        stickTabView = viewStickViewView;
        viewStickViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        // The text-sticker tab follows the same pattern as the five tabs above. Its reference is
        // textStickTabView.
        View viewTextStickViewView = ViewFinder.findRequiredView(view, R.id.textStickView, "field 'textStickView' and method 'onViewClicked'");
        filterEditorActivity.textStickView = ViewFinder.castView(viewTextStickViewView, R.id.textStickView, "field 'textStickView'", ConstraintLayout.class);
        textStickTabView = viewTextStickViewView;
        viewTextStickViewView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        // The sel views are plain fields with no listener. Only the tab containers above receive
        // clicks.
        filterEditorActivity.selColorsView = ViewFinder.findOptionalViewAsType(view, R.id.selColorsView, "field 'selColorsView'", ConstraintLayout.class);
        filterEditorActivity.selFrameView = ViewFinder.findOptionalViewAsType(view, R.id.selFrameView, "field 'selFrameView'", ConstraintLayout.class);
        filterEditorActivity.selAdjustView = ViewFinder.findOptionalViewAsType(view, R.id.selAdjustView, "field 'selAdjustView'", ConstraintLayout.class);
        filterEditorActivity.selOverlayView = ViewFinder.findOptionalViewAsType(view, R.id.selOverlayView, "field 'selOverlayView'", ConstraintLayout.class);
        filterEditorActivity.selStickView = ViewFinder.findOptionalViewAsType(view, R.id.selStickView, "field 'selStickView'", ConstraintLayout.class);
        filterEditorActivity.selTextStickView = ViewFinder.findOptionalViewAsType(view, R.id.selTextStickView, "field 'selTextStickView'", ConstraintLayout.class);
        filterEditorActivity.colorsPhoto = ViewFinder.findOptionalViewAsType(view, R.id.colorsPhoto, "field 'colorsPhoto'", ImageButton.class);
        filterEditorActivity.rlText = ViewFinder.findOptionalViewAsType(view, R.id.rlText, "field 'rlText'", RelativeLayout.class);
        filterEditorActivity.rlAuto = ViewFinder.findOptionalViewAsType(view, R.id.rlAuto, "field 'rlAuto'", RelativeLayout.class);
        // edtText is an AutofitTextView, while edText further down is an EditText. They are
        // separate fields bound from different ids.
        filterEditorActivity.edtText = ViewFinder.findOptionalViewAsType(view, R.id.edtText, "field 'edtText'", AutofitTextView.class);
        filterEditorActivity.llText = ViewFinder.findOptionalViewAsType(view, R.id.llText, "field 'llText'", LinearLayout.class);
        // The text tools (change text, font, color, shadow and align) share onViewClicked with the
        // tabs. The handler must tell them apart from the view passed in.
        View viewIvChangeTextView = ViewFinder.findRequiredView(view, R.id.ivChangeText, "field 'ivChangeText' and method 'onViewClicked'");
        filterEditorActivity.ivChangeText = ViewFinder.castView(viewIvChangeTextView, R.id.ivChangeText, "field 'ivChangeText'", ImageView.class);
        ivChangeTextView = viewIvChangeTextView;
        viewIvChangeTextView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewIvChangeFontView = ViewFinder.findRequiredView(view, R.id.ivChangeFont, "field 'ivChangeFont' and method 'onViewClicked'");
        filterEditorActivity.ivChangeFont = ViewFinder.castView(viewIvChangeFontView, R.id.ivChangeFont, "field 'ivChangeFont'", ImageView.class);
        ivChangeFontView = viewIvChangeFontView;
        viewIvChangeFontView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIvChangeColorView = ViewFinder.findRequiredView(view, R.id.ivChangeColor, "field 'ivChangeColor' and method 'onViewClicked'");
        filterEditorActivity.ivChangeColor = ViewFinder.castView(viewIvChangeColorView, R.id.ivChangeColor, "field 'ivChangeColor'", ImageView.class);
        ivChangeColorView = viewIvChangeColorView;
        viewIvChangeColorView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIcShadowView = ViewFinder.findRequiredView(view, R.id.icShadow, "field 'icShadow' and method 'onViewClicked'");
        filterEditorActivity.icShadow = ViewFinder.castView(viewIcShadowView, R.id.icShadow, "field 'icShadow'", ImageView.class);
        icShadowView = viewIcShadowView;
        viewIcShadowView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIvAlignView = ViewFinder.findRequiredView(view, R.id.ivAlign, "field 'ivAlign' and method 'onViewClicked'");
        filterEditorActivity.ivAlign = ViewFinder.castView(viewIvAlignView, R.id.ivAlign, "field 'ivAlign'", ImageView.class);
        ivAlignView = viewIvAlignView;
        viewIvAlignView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        filterEditorActivity.rvText = ViewFinder.findOptionalViewAsType(view, R.id.rvText, "field 'rvText'", RecyclerView.class);
        filterEditorActivity.edText = ViewFinder.findOptionalViewAsType(view, R.id.edText, "field 'edText'", EditText.class);

        // The back button is bound only for its click and has no activity field, so
        // ivBackActionView is the sole reference to it.
        View viewIvBackActionView = ViewFinder.findRequiredView(view, R.id.iv_back_action, "method 'onViewClicked'");
        ivBackActionView = viewIvBackActionView;
        viewIvBackActionView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
    }

    /**
     * This method is marked Overridable on a non-final class. An override should still call it so
     * that the fields and listeners here are released.
     */
    @Override
    @Overridable
    public void unbind() {
        FilterEditorActivity target = this.target;
        // A repeat call throws. Binding again requires constructing a new instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared before listeners. The detaching below relies on this
        // binding's own references, not on the fields just nulled.
        target.llNextAction = null;
        target.tvNextAction = null;
        target.rlMain = null;
        target.ivPhoto = null;
        target.ivColorsImage = null;

        target.ivImgFrame = null;
        target.ivOverlayImage = null;
        target.rlStick = null;
        target.ivColors = null;
        target.ivFrame = null;
        target.ivAdjust = null;
        target.ivOverlay = null;
        target.flSubMenu = null;
        target.llColorsList = null;
        target.rvColors = null;
        target.rvOverlays = null;
        target.llOverlayList = null;
        target.rvFrame = null;
        target.llFrameList = null;
        target.rvColorList = null;
        target.rvStickerList = null;
        target.llStickList = null;
        target.llAdjustSettings = null;
        target.sbBrightness = null;
        target.sbContrast = null;
        target.sbSaturation = null;
        target.sbColors = null;
        target.sbOverlay = null;
        target.llBottomMenu = null;
        target.llMenu = null;
        target.colorsView = null;
        target.overlayView = null;
        target.frameView = null;
        target.adjustView = null;
        target.stickView = null;
        target.textStickView = null;
        target.selColorsView = null;
        target.selFrameView = null;
        target.selAdjustView = null;
        target.selOverlayView = null;
        target.selStickView = null;
        target.selTextStickView = null;
        target.colorsPhoto = null;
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

        // Removing each listener drops the view's reference to it and, through it, to the activity
        // and this binding.
        llNextActionView.setOnClickListener(null);
        llNextActionView = null;
        colorsTabView.setOnClickListener(null);
        colorsTabView = null;
        overlayTabView.setOnClickListener(null);
        overlayTabView = null;
        frameTabView.setOnClickListener(null);
        frameTabView = null;
        adjustTabView.setOnClickListener(null);
        adjustTabView = null;
        stickTabView.setOnClickListener(null);
        stickTabView = null;
        textStickTabView.setOnClickListener(null);
        textStickTabView = null;
        ivChangeTextView.setOnClickListener(null);
        ivChangeTextView = null;
        ivChangeFontView.setOnClickListener(null);
        ivChangeFontView = null;
        ivChangeColorView.setOnClickListener(null);
        ivChangeColorView = null;
        icShadowView.setOnClickListener(null);
        icShadowView = null;
        ivAlignView.setOnClickListener(null);
        ivAlignView = null;
        ivBackActionView.setOnClickListener(null);
        ivBackActionView = null;
    }
}
