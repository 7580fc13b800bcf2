/*
 * Wires the filter editor screen: it binds a large set of views on a FilterEditorActivity and
 * sends clicks from thirteen views to its onViewClicked. Thirteen views are required and also
 * carry the click listeners. Twelve of them are assigned to activity fields as well, while the
 * back button is not. Every other field is bound with an optional lookup and may therefore be
 * null. The constructor performs all lookups once and keeps its own references to the clickable
 * views. unbind nulls every field it set, then detaches and drops each listener through those
 * references. The class is left open for subclassing, and unbind is meant to be chained by
 * overrides.
 */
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

public class FilterEditorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value means the bindings are gone and any later unbind call
     * throws.
     */
    public FilterEditorActivity target;

    /**
     * One holder per clickable view, kept apart from the activity's fields so the listeners can
     * still be detached after those fields are nulled.
     */
    public View llNextActionView;

    /**
     * The tab holders are named differently from the fields they mirror: colorsTabView holds the
     * same view as the activity's colorsView, and likewise for the overlay, frame, adjust, stick
     * and text-stick tabs.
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

    /**
     * The back button is bound for clicks only and has no activity field, so this holder is its
     * sole reference.
     */
    public View ivBackActionView;

    @UiThread
    public FilterEditorActivity_ViewBinding(FilterEditorActivity filterEditorActivity) {
        // Uses the window's decor view as the search root, so the layout must already be inflated
        // into the window when this is constructed.
        this(filterEditorActivity, filterEditorActivity.getWindow().getDecorView());
    }

    @UiThread
    public FilterEditorActivity_ViewBinding(final FilterEditorActivity filterEditorActivity, View view) {
        this.target = filterEditorActivity;

        // A required lookup throws an IllegalStateException whose message names both the field and
        // the method if the id is missing. castView then rejects a view that is not a
        // LinearLayout.
        View viewLlNextActionView = Utils.findRequiredView(view, R.id.ll_next_action, "field 'llNextAction' and method 'onViewClicked'");
        filterEditorActivity.llNextAction = Utils.castView(viewLlNextActionView, R.id.ll_next_action, "field 'llNextAction'", LinearLayout.class);
        llNextActionView = viewLlNextActionView;
        // Every listener forwards the clicked view to the same onViewClicked, so that method must
        // distinguish the sources itself. The anonymous class captures filterEditorActivity until
        // unbind removes it.
        viewLlNextActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        // Optional lookups return null instead of throwing when the id is absent, so code in the
        // activity that uses these fields has to handle null, for example with layouts that omit
        // some of them.
        filterEditorActivity.tvNextAction = Utils.findOptionalViewAsType(view, R.id.tv_next_action, "field 'tvNextAction'", TextView.class);
        filterEditorActivity.rlMain = Utils.findOptionalViewAsType(view, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
        filterEditorActivity.ivPhoto = Utils.findOptionalViewAsType(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        filterEditorActivity.ivColorsImage = Utils.findOptionalViewAsType(view, R.id.ivColorsImage, "field 'ivColorsImage'", ImageView.class);
        filterEditorActivity.ivImgFrame = Utils.findOptionalViewAsType(view, R.id.ivImgFrame, "field 'ivImgFrame'", ImageView.class);
        filterEditorActivity.ivOverlayImage = Utils.findOptionalViewAsType(view, R.id.ivOverlayImage, "field 'ivOverlayImage'", ImageView.class);
        filterEditorActivity.rlStick = Utils.findOptionalViewAsType(view, R.id.rlStick, "field 'rlStick'", RelativeLayout.class);

        // These four, and the selection views below, are optional, unlike the clickable tab
        // containers, which are all required.
        filterEditorActivity.ivColors = Utils.findOptionalViewAsType(view, R.id.ivColors, "field 'ivColors'", AppCompatImageView.class);
        filterEditorActivity.ivFrame = Utils.findOptionalViewAsType(view, R.id.ivFrame, "field 'ivFrame'", AppCompatImageView.class);
        filterEditorActivity.ivAdjust = Utils.findOptionalViewAsType(view, R.id.ivAdjust, "field 'ivAdjust'", AppCompatImageView.class);
        filterEditorActivity.ivOverlay = Utils.findOptionalViewAsType(view, R.id.ivOverlay, "field 'ivOverlay'", AppCompatImageView.class);


        // Sub-menu panels, lists and seek bars are all optional. Only views that carry a click
        // listener are looked up as required.
        filterEditorActivity.flSubMenu = Utils.findOptionalViewAsType(view, R.id.flSubMenu, "field 'flSubMenu'", FrameLayout.class);
        filterEditorActivity.llColorsList = Utils.findOptionalViewAsType(view, R.id.llColorsList, "field 'llColorsList'", LinearLayout.class);
        filterEditorActivity.rvColors = Utils.findOptionalViewAsType(view, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
        filterEditorActivity.rvOverlays = Utils.findOptionalViewAsType(view, R.id.rvOverlays, "field 'rvOverlays'", RecyclerView.class);
        filterEditorActivity.llOverlayList = Utils.findOptionalViewAsType(view, R.id.llOverlayList, "field 'llOverlayList'", LinearLayout.class);
        filterEditorActivity.rvFrame = Utils.findOptionalViewAsType(view, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
        filterEditorActivity.llFrameList = Utils.findOptionalViewAsType(view, R.id.llFrameList, "field 'llFrameList'", LinearLayout.class);
        filterEditorActivity.rvColorList = Utils.findOptionalViewAsType(view, R.id.rvColorList, "field 'rvColorList'", RecyclerView.class);
        filterEditorActivity.rvStickerList = Utils.findOptionalViewAsType(view, R.id.rvStickerList, "field 'rvStickerList'", RecyclerView.class);
        filterEditorActivity.llStickList = Utils.findOptionalViewAsType(view, R.id.llStickList, "field 'llStickList'", LinearLayout.class);
        filterEditorActivity.llAdjustSettings = Utils.findOptionalViewAsType(view, R.id.llAdjustSettings, "field 'llAdjustSettings'", LinearLayout.class);
        filterEditorActivity.sbBrightness = Utils.findOptionalViewAsType(view, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        filterEditorActivity.sbContrast = Utils.findOptionalViewAsType(view, R.id.sbContrast, "field 'sbContrast'", SeekBar.class);
        filterEditorActivity.sbSaturation = Utils.findOptionalViewAsType(view, R.id.sbSaturation, "field 'sbSaturation'", SeekBar.class);
        filterEditorActivity.sbColors = Utils.findOptionalViewAsType(view, R.id.sbColors, "field 'sbColors'", SeekBar.class);
        filterEditorActivity.sbOverlay = Utils.findOptionalViewAsType(view, R.id.sbOverlay, "field 'sbOverlay'", SeekBar.class);
        filterEditorActivity.llBottomMenu = Utils.findOptionalViewAsType(view, R.id.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
        filterEditorActivity.llMenu = Utils.findOptionalViewAsType(view, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
        // The tab containers are required because each receives a listener. If any one of the six
        // ids is absent, construction fails here.
        View viewColorsViewView = Utils.findRequiredView(view, R.id.colorsView, "field 'colorsView' and method 'onViewClicked'");
        filterEditorActivity.colorsView = Utils.castView(viewColorsViewView, R.id.colorsView, "field 'colorsView'", ConstraintLayout.class);
        colorsTabView = viewColorsViewView;
        viewColorsViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewOverlayViewView = Utils.findRequiredView(view, R.id.overlayView, "field 'overlayView' and method 'onViewClicked'");
        filterEditorActivity.overlayView = Utils.castView(viewOverlayViewView, R.id.overlayView, "field 'overlayView'", ConstraintLayout.class);
        overlayTabView = viewOverlayViewView;
        viewOverlayViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewFrameViewView = Utils.findRequiredView(view, R.id.frameView, "field 'frameView' and method 'onViewClicked'");
        filterEditorActivity.frameView = Utils.castView(viewFrameViewView, R.id.frameView, "field 'frameView'", ConstraintLayout.class);
        frameTabView = viewFrameViewView;
        viewFrameViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewAdjustViewView = Utils.findRequiredView(view, R.id.adjustView, "field 'adjustView' and method 'onViewClicked'");
        filterEditorActivity.adjustView = Utils.castView(viewAdjustViewView, R.id.adjustView, "field 'adjustView'", ConstraintLayout.class);
        adjustTabView = viewAdjustViewView;
        viewAdjustViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewStickViewView = Utils.findRequiredView(view, R.id.stickView, "field 'stickView' and method 'onViewClicked'");
        filterEditorActivity.stickView = Utils.castView(viewStickViewView, R.id.stickView, "field 'stickView'", ConstraintLayout.class);
        stickTabView = viewStickViewView;
        viewStickViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewTextStickViewView = Utils.findRequiredView(view, R.id.textStickView, "field 'textStickView' and method 'onViewClicked'");
        filterEditorActivity.textStickView = Utils.castView(viewTextStickViewView, R.id.textStickView, "field 'textStickView'", ConstraintLayout.class);
        textStickTabView = viewTextStickViewView;
        viewTextStickViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        // Selection overlays for the tabs are optional, so a layout may supply none, some or all
        // of them.
        filterEditorActivity.selColorsView = Utils.findOptionalViewAsType(view, R.id.selColorsView, "field 'selColorsView'", ConstraintLayout.class);
        filterEditorActivity.selFrameView = Utils.findOptionalViewAsType(view, R.id.selFrameView, "field 'selFrameView'", ConstraintLayout.class);
        filterEditorActivity.selAdjustView = Utils.findOptionalViewAsType(view, R.id.selAdjustView, "field 'selAdjustView'", ConstraintLayout.class);
        filterEditorActivity.selOverlayView = Utils.findOptionalViewAsType(view, R.id.selOverlayView, "field 'selOverlayView'", ConstraintLayout.class);
        filterEditorActivity.selStickView = Utils.findOptionalViewAsType(view, R.id.selStickView, "field 'selStickView'", ConstraintLayout.class);
        filterEditorActivity.selTextStickView = Utils.findOptionalViewAsType(view, R.id.selTextStickView, "field 'selTextStickView'", ConstraintLayout.class);
        filterEditorActivity.colorsPhoto = Utils.findOptionalViewAsType(view, R.id.colorsPhoto, "field 'colorsPhoto'", ImageButton.class);
        filterEditorActivity.rlText = Utils.findOptionalViewAsType(view, R.id.rlText, "field 'rlText'", RelativeLayout.class);
        filterEditorActivity.rlAuto = Utils.findOptionalViewAsType(view, R.id.rlAuto, "field 'rlAuto'", RelativeLayout.class);
        // Bound as AutofitTextView from the grantland widget library. Despite its name, this is
        // not the EditText bound to edText below.
        filterEditorActivity.edtText = Utils.findOptionalViewAsType(view, R.id.edtText, "field 'edtText'", AutofitTextView.class);
        filterEditorActivity.llText = Utils.findOptionalViewAsType(view, R.id.llText, "field 'llText'", LinearLayout.class);
        // The text-editing controls from here through ivAlign are required and clickable. Every
        // one of them must exist in the layout even though the surrounding text panel views are
        // optional.
        View viewIvChangeTextView = Utils.findRequiredView(view, R.id.ivChangeText, "field 'ivChangeText' and method 'onViewClicked'");
        filterEditorActivity.ivChangeText = Utils.castView(viewIvChangeTextView, R.id.ivChangeText, "field 'ivChangeText'", ImageView.class);
        ivChangeTextView = viewIvChangeTextView;
        viewIvChangeTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
        View viewIvChangeFontView = Utils.findRequiredView(view, R.id.ivChangeFont, "field 'ivChangeFont' and method 'onViewClicked'");
        filterEditorActivity.ivChangeFont = Utils.castView(viewIvChangeFontView, R.id.ivChangeFont, "field 'ivChangeFont'", ImageView.class);
        ivChangeFontView = viewIvChangeFontView;
        viewIvChangeFontView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIvChangeColorView = Utils.findRequiredView(view, R.id.ivChangeColor, "field 'ivChangeColor' and method 'onViewClicked'");
        filterEditorActivity.ivChangeColor = Utils.castView(viewIvChangeColorView, R.id.ivChangeColor, "field 'ivChangeColor'", ImageView.class);
        ivChangeColorView = viewIvChangeColorView;
        viewIvChangeColorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIcShadowView = Utils.findRequiredView(view, R.id.icShadow, "field 'icShadow' and method 'onViewClicked'");
        filterEditorActivity.icShadow = Utils.castView(viewIcShadowView, R.id.icShadow, "field 'icShadow'", ImageView.class);
        icShadowView = viewIcShadowView;
        viewIcShadowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        View viewIvAlignView = Utils.findRequiredView(view, R.id.ivAlign, "field 'ivAlign' and method 'onViewClicked'");
        filterEditorActivity.ivAlign = Utils.castView(viewIvAlignView, R.id.ivAlign, "field 'ivAlign'", ImageView.class);
        ivAlignView = viewIvAlignView;
        viewIvAlignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });

        // The last two optional fields. Any of them may still be null after construction without
        // an error.
        filterEditorActivity.rvText = Utils.findOptionalViewAsType(view, R.id.rvText, "field 'rvText'", RecyclerView.class);
        filterEditorActivity.edText = Utils.findOptionalViewAsType(view, R.id.edText, "field 'edText'", EditText.class);

        // Bound last and with no field. Its lookup failing would still abort construction after
        // all earlier fields had been set.
        View viewIvBackActionView = Utils.findRequiredView(view, R.id.iv_back_action, "method 'onViewClicked'");
        ivBackActionView = viewIvBackActionView;
        viewIvBackActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                filterEditorActivity.onViewClicked(v);
            }
        });
    }

    /**
     * This method is marked CallSuper on a non-final class. An override should still call it so
     * that the fields and listeners here are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        FilterEditorActivity target = this.target;
        // A repeated unbind, including one reached through an override that calls up to this
        // method, throws here before touching any holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled whether or not it was found. For an optional view that came back
        // null, this assignment changes nothing.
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

        // Runs after the activity fields are cleared and depends only on the holders. Each
        // listener is set to null first so the view no longer references the activity, and then
        // the holder itself is dropped.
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
