/*
 * Lets the user edit one photo and save the result as a PNG. The edits are a colour layer, an
 * overlay layer, a frame, brightness, contrast and saturation bars, image stickers and text
 * stickers. onCreate binds the views and calls initViews, which reads the "image" and
 * "processedPhoto" intent extras, wires the seek bars and lists, and loads the photo and every
 * thumbnail on a background task before building the four FilterMenuAdapter lists. Shared fields
 * such as hasEdits, colorIndex, overlayIndex, isEditingText and textState carry state between the
 * selection callbacks, dispatchTouchEvent and onViewClicked. Saving draws rlMain through
 * captureView at the photo's pixel size, writes it with saveBitmap and returns the path with
 * RESULT_OK, while back, or save with no edits, returns RESULT_CANCELED. Text editing is a
 * separate mode in which the next-action button updates the sticker marked as editing or adds a
 * new text sticker.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.FilterMenuAdapter;
import app.gesture.TouchTransformListener;
import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.EdgeSpacingDecoration;
import app.ads.ImageFilters;
import ui.picker.ColorAdapter;
import ui.picker.FontAdapter;
import ui.picker.ImageColorAdapter;
import ui.picker.StickerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import task.BackgroundTask;
import task.TaskExecutor;

/**
 * The activity is its own listener for all five seek bars, so onProgressChanged tells them apart
 * by view id.
 */
public class FilterEditorActivity extends ParentActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Shared by the slide-in animations of the selection markers and sub-menu lists in
     * showSubMenu.
     */
    public static final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Used by the circular collapse of the tapped side button in showSubMenu.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Set to this in onCreate before initViews runs, so the adapters, Glide and the background
     * task callbacks can use it as their Context.
     */
    public Activity activity;
    @BindView(R.id.llMenu)
    public LinearLayout llMenu;
    @BindView(R.id.llBottomMenu)
    public LinearLayout llBottomMenu;
    /**
     * Filled by loadPhoto on the background task and stays null if decoding fails. The brightness
     * and contrast bars both compute their result from this bitmap on every change.
     */
    public Bitmap photoBitmap = null;
    /**
     * Decides whether saving renders the canvas or just cancels. It is set by any pick above index
     * 0, by any seek bar change the user makes and by every sticker added.
     */
    public boolean hasEdits = false;
    @BindView(R.id.colorsPhoto)
    public ImageButton colorsPhoto;
    @BindView(R.id.ivPhoto)
    public ImageView ivPhoto;
    @BindView(R.id.flSubMenu)
    public FrameLayout flSubMenu;
    @BindView(R.id.llColorsList)
    public LinearLayout llColorsList;
    @BindView(R.id.llFrameList)
    public LinearLayout llFrameList;
    @BindView(R.id.llOverlayList)
    public LinearLayout llOverlayList;
    @BindView(R.id.llAdjustSettings)
    public LinearLayout llAdjustSettings;
    @BindView(R.id.llStickList)
    public LinearLayout llStickList;

    @BindView(R.id.ivColors)
    public AppCompatImageView ivColors;
    @BindView(R.id.ivFrame)
    public AppCompatImageView ivFrame;
    @BindView(R.id.ivOverlay)
    public AppCompatImageView ivOverlay;
    @BindView(R.id.ivAdjust)
    public AppCompatImageView ivAdjust;
    @BindView(R.id.ivColorsImage)
    public ImageView ivColorsImage;
    @BindView(R.id.ivImgFrame)
    public ImageView ivImgFrame;
    @BindView(R.id.ivOverlayImage)
    public ImageView ivOverlayImage;

    @BindView(R.id.rvColors)
    public RecyclerView rvColors;
    @BindView(R.id.rvFrame)
    public RecyclerView rvFrame;
    @BindView(R.id.rvOverlays)
    public RecyclerView rvOverlays;

    @BindView(R.id.sbBrightness)
    public SeekBar sbBrightness;
    @BindView(R.id.sbContrast)
    public SeekBar sbContrast;
    @BindView(R.id.sbSaturation)
    public SeekBar sbSaturation;

    @BindView(R.id.sbColors)
    public SeekBar sbColors;
    @BindView(R.id.sbOverlay)
    public SeekBar sbOverlay;

    @BindView(R.id.rvStickerList)
    public RecyclerView rvStickerList;
    @BindView(R.id.rvColorList)
    public RecyclerView rvColorList;
    //Side Menu
    @BindView(R.id.colorsView)
    public ConstraintLayout colorsView;
    @BindView(R.id.frameView)
    public ConstraintLayout frameView;
    @BindView(R.id.overlayView)
    public ConstraintLayout overlayView;
    @BindView(R.id.adjustView)
    public ConstraintLayout adjustView;
    @BindView(R.id.stickView)
    public ConstraintLayout stickView;
    @BindView(R.id.textStickView)
    public ConstraintLayout textStickView;

    @BindView(R.id.selColorsView)
    public ConstraintLayout selColorsView;
    @BindView(R.id.selFrameView)
    public ConstraintLayout selFrameView;
    @BindView(R.id.selOverlayView)
    public ConstraintLayout selOverlayView;
    @BindView(R.id.selAdjustView)
    public ConstraintLayout selAdjustView;
    @BindView(R.id.selStickView)
    public ConstraintLayout selStickView;

    @BindView(R.id.selTextStickView)
    public ConstraintLayout selTextStickView;


    /**
     * Each of the colour, frame and overlay lists starts with a placeholder thumbnail at index 0.
     * That is why index 0 in their selection callbacks clears the layer instead of applying an
     * effect.
     */
    public List<Drawable> colorDrawables = new ArrayList<>();
    public List<Drawable> frameDrawables = new ArrayList<>();
    public List<Drawable> extraDrawables = new ArrayList<>();
    public List<Drawable> overlayDrawables = new ArrayList<>();

    public List<Drawable> extraDrawables2 = new ArrayList<>();
    /**
     * Unlike the other lists this one gets no placeholder, so every index, including 0, is a real
     * sticker.
     */
    public List<Drawable> stickerDrawables = new ArrayList<>();

    public FilterMenuAdapter colorsAdapter;
    public FilterMenuAdapter frameAdapter;
    public FilterMenuAdapter overlayAdapter;
    public FilterMenuAdapter stickerAdapter;


    /**
     * Read from the "image" extra. It stays empty when the extra is missing, and decodeImage then
     * finds no file.
     */
    public String imagePath = "";
    /**
     * Read from the "processedPhoto" extra. The save path writes the PNG here and returns the same
     * string in the result intent.
     */
    public String processedPhotoPath = "";

    /**
     * Pixel size of the decoded photo. captureView uses it as the size of the saved image, and
     * loadPhoto uses it to choose landscape or portrait layout. Both stay 0 if decoding fails.
     */
    public int bitmapWidth = 0;
    public int bitmapHeight = 0;

    /**
     * The last picks in the colour and overlay lists, where 0 means none. onViewClicked reads them
     * to decide which of the two layer images gets the TouchTransformListener.
     */
    public int colorIndex = 0;
    public int overlayIndex = 0;

    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;

    @BindView(R.id.rlAuto)
    public RelativeLayout rlAuto;
    @BindView(R.id.rlStick)
    public RelativeLayout rlStick;

    /**
     * Set during ACTION_DOWN when the touch lands on a sticker or one of its handles. If it is
     * still false at ACTION_UP, the focus of every sticker is cleared.
     */
    public boolean stickerHit;
    public boolean doubleTapDetection = false;
    /**
     * Rewritten at the start of every dispatchTouchEvent call.
     */
    public long lastTouchTime;

    @BindView(R.id.rlText)
    public RelativeLayout rlText;

    @BindView(R.id.edText)
    public EditText edText;
    @BindView(R.id.edtText)
    public AutofitTextView edtText;
    @BindView(R.id.ll_next_action)
    public LinearLayout llNextAction;
    @BindView(R.id.tv_next_action)
    public TextView tvNextAction;
    @BindView(R.id.ivAlign)
    public ImageView ivAlign;
    @BindView(R.id.icShadow)
    public ImageView icShadow;
    @BindView(R.id.ivChangeText)
    public ImageView ivChangeText;
    @BindView(R.id.ivChangeFont)
    public ImageView ivChangeFont;
    @BindView(R.id.ivChangeColor)
    public ImageView ivChangeColor;
    @BindView(R.id.rvText)
    public RecyclerView rvText;
    @BindView(R.id.llText)
    public LinearLayout llText;
    /**
     * Current text style. It is copied onto a text sticker when the sticker is added or updated,
     * and it is refilled from a sticker when that sticker is opened for editing.
     */
    public String fontPath;
    public int textColor;
    public String textContent;
    /**
     * Rebuilt on each tap of an image sticker's edit area, with the height rvColorList has at that
     * moment.
     */
    public ImageColorAdapter colorPickerAdapter;
    public String[] fontNames;
    /**
     * Copied from R.array.colorList in initViews. It feeds both the sticker colour picker and the
     * text colour picker.
     */
    public int[] colorPalette;
    /**
     * True while the text panel is open. It changes what back and the next-action button do.
     */
    public boolean isEditingText = false;
    public float startX;
    public float startY;

    /**
     * 1 while the next-action button reads "add" and will commit the typed text, and 0 once it is
     * back to save.
     */
    public int textState = 0;
    public boolean pendingSave = false;

    /**
     * First puts all three text tool buttons back to their plain icons, then gives v the selected
     * icon. A null v only resets. toggleShadow passes icShadow as v, so the three tools are reset
     * and the shadow button alone shows the given icon.
     */
    public void resetToolIcons(View v, int iconRes) {
        ivChangeText.setImageResource(R.drawable.ic_add_text);
        ivChangeFont.setImageResource(R.drawable.ic_font);
        ivChangeColor.setImageResource(R.drawable.ic_text_color);
        if (v != null) {
            ImageView imageView = (ImageView) v;
            imageView.setImageResource(iconRes);
        }
    }

    /**
     * First resets the whole menu: all five sub-lists are hidden, all six side buttons are shown
     * and all six selection markers are hidden. flSubMenu is shown only when list is non-null, so
     * showSubMenu(null,null,null) closes everything. The marker and list are animated and made
     * visible only when button is non-null.
     */
    public void showSubMenu(final View list, final View button, final ConstraintLayout marker) {
        flSubMenu.setVisibility(list != null ? View.VISIBLE : View.INVISIBLE);
        llColorsList.setVisibility(View.GONE);
        llFrameList.setVisibility(View.GONE);
        llOverlayList.setVisibility(View.GONE);
        llAdjustSettings.setVisibility(View.GONE);
        llStickList.setVisibility(View.GONE);
        colorsView.setVisibility(View.VISIBLE);
        frameView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);
        adjustView.setVisibility(View.VISIBLE);
        stickView.setVisibility(View.VISIBLE);
        textStickView.setVisibility(View.VISIBLE);
        selColorsView.setVisibility(View.GONE);
        selFrameView.setVisibility(View.GONE);
        selOverlayView.setVisibility(View.GONE);
        selAdjustView.setVisibility(View.GONE);
        selStickView.setVisibility(View.GONE);
        selTextStickView.setVisibility(View.GONE);
        if (button != null) {
            // The button's position is saved so the end listener can put it back. These are shared
            // fields, so a second call before the animation ends overwrites them.
            this.startX = button.getX();
            this.startY = button.getY();
            // Circular reveal centred on the button, shrinking from half its width to radius 0, so
            // the button collapses to a point and is then hidden by the end listener.
            SupportAnimator circularAnimation = ViewAnimationUtils.createCircularReveal(button, button.getWidth() / 2, button.getHeight() / 2, button.getWidth() / 2, 0.0f);

            circularAnimation.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd() {
                    button.setVisibility(View.INVISIBLE);
                    button.setX(startX);
                    button.setY(startY);
                }
            });
            circularAnimation.setInterpolator(decelerateInterpolator);
            circularAnimation.start();
            // Slides the marker over 300 ms from below the bottom of llMenu up to the Y it had
            // before the call.
            ObjectAnimator animator = ObjectAnimator.ofFloat(marker, "y", llMenu.getBottom() + marker.getHeight(), marker.getY());
            animator.addListener(new AnimatorEndListener() {

                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
            animator.setDuration(300l);
            animator.setInterpolator(accelerateInterpolator);
            animator.start();
            marker.setVisibility(View.VISIBLE);
            if (list != null) {

                // Slides the list over 400 ms from below flSubMenu up to flSubMenu's own Y, so the
                // list ends aligned with the top of its container.
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(list, "y", flSubMenu.getBottom() + flSubMenu.getHeight(), flSubMenu.getY());
                animator2.addListener(new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                });
                animator2.setDuration(400l);
                animator2.setInterpolator(accelerateInterpolator);
                animator2.start();
                list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The steps must run in this order. The extras are read before the background task because
     * loadPhoto reads imagePath, and the seek bar listeners are set before the posted setProgress
     * calls so those calls reach onProgressChanged.
     */
    private void initViews() {
        tvNextAction.setText(getString(R.string.save_button));
        AdManager.showBanner(activity,null);
        if (getIntent() != null && getIntent().hasExtra("image"))
            imagePath = getIntent().getStringExtra("image");
        if (getIntent() != null && getIntent().hasExtra("processedPhoto"))
            processedPhotoPath = getIntent().getStringExtra("processedPhoto");


        // All four lists share the same layout manager factory and edge spacing. setHasFixedSize
        // tells RecyclerView that adapter changes do not alter the list's own size.
        rvColors.setLayoutManager(createLayoutManager(activity));
        rvColors.addItemDecoration(new EdgeSpacingDecoration(activity));
        rvColors.setHasFixedSize(true);

        rvFrame.setLayoutManager(createLayoutManager(activity));
        rvFrame.addItemDecoration(new EdgeSpacingDecoration(activity));
        rvFrame.setHasFixedSize(true);

        rvOverlays.setLayoutManager(createLayoutManager(activity));
        rvOverlays.addItemDecoration(new EdgeSpacingDecoration(activity));
        rvOverlays.setHasFixedSize(true);

        rvStickerList.setLayoutManager(createLayoutManager(activity));
        rvStickerList.addItemDecoration(new EdgeSpacingDecoration(activity));
        rvStickerList.setHasFixedSize(true);

        sbBrightness.setOnSeekBarChangeListener(this);
        sbContrast.setOnSeekBarChangeListener(this);
        sbSaturation.setOnSeekBarChangeListener(this);

        sbColors.setOnSeekBarChangeListener(this);
        sbOverlay.setOnSeekBarChangeListener(this);
        // Copies the colour resource array into a plain int array. An entry that is not a colour
        // reads as 0, and the TypedArray is recycled once copied.
        TypedArray colors = getResources().obtainTypedArray(R.array.colorList);
        colorPalette = new int[colors.length()];
        for (int i = 0; i < colors.length(); i++) {
            colorPalette[i] = colors.getColor(i, 0);
        }
        colors.recycle();

        // The colour layer starts with the gesture listener, matching colorIndex and overlayIndex
        // both being 0.
        ivColorsImage.setOnTouchListener(new TouchTransformListener());
        // Posted so it runs after onCreate returns. Setting the progress goes through
        // onProgressChanged, which starts the layer alpha at 155 of 255 (about 61%).
        sbColors.post(new Runnable() {
            @Override
            public void run() {
                sbColors.setProgress(155);
            }
        });
        ivOverlayImage.setOnTouchListener(new TouchTransformListener());
        // Same as the colour bar: the overlay layer also starts at alpha 155 once the view is laid
        // out.
        sbOverlay.post(new Runnable() {
            @Override
            public void run() {
                sbOverlay.setProgress(155);
            }
        });

        showLoading(activity,false);
        // Starts with every sub-menu closed and flSubMenu hidden.
        showSubMenu(null,null,null);

        // Only the input field gets this asset font here. The preview edtText gets its font
        // through applyTextStyle.
        edText.setTypeface(Typeface.createFromAsset(getAssets(), "Pangram-Regular.otf"));
        edText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Copies every keystroke into the preview edtText, which is the view later
                // snapshotted into the text sticker bitmap.
                edtText.setText(s.toString());
            }
        });

        //GET adapters
        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                loadPhoto();

                // Index 0 of this list is the placeholder that stands for "no colour layer".
                colorDrawables.add(getResources().getDrawable(R.drawable.ic_item_thumb));
                colorDrawables.addAll(loadThumbnails(AppConstants.colorsFolder + File.separator + AppConstants.thumbFolder));


                frameDrawables.add(getResources().getDrawable(R.drawable.ic_item_thumb));
                frameDrawables.addAll(loadThumbnails(AppConstants.frameFolder + File.separator + AppConstants.thumbFolder));

                overlayDrawables.add(getResources().getDrawable(R.drawable.ic_item_thumb));
                overlayDrawables.addAll(loadThumbnails(AppConstants.overlayFolder + File.separator + AppConstants.thumbFolder));

                stickerDrawables.addAll(loadThumbnails(AppConstants.stickerFolder + File.separator + AppConstants.thumbFolder));

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                // A pick above 0 marks the photo as edited and gives gestures to the colour layer.
                // Picking 0 removes the colour image and gives gestures to the overlay layer
                // instead. For example, after index 3 only ivColorsImage has a
                // TouchTransformListener, and after index 0 only ivOverlayImage has one.
                colorsAdapter = new FilterMenuAdapter(activity, AppConstants.colorsFolder, colorDrawables, new FilterMenuAdapter.OnThumbSelectedListener() {
                    @Override
                    public void onSelected(int index, Drawable photoEffectImage) {
                        colorIndex = index;
                        if (index > 0)
                            hasEdits =true;

                        ivColorsImage.setOnTouchListener(colorIndex == 0 ? null : new TouchTransformListener());
                        ivOverlayImage.setOnTouchListener(colorIndex == 0 ? new TouchTransformListener() : null);

                        ivColorsImage.setImageDrawable(index == 0 ? null : photoEffectImage);
                    }
                });
                rvColors.setAdapter(colorsAdapter);


                // Mirror of the colour callback: a pick above 0 gives gestures to the overlay
                // layer, and 0 gives them back to the colour layer.
                overlayAdapter = new FilterMenuAdapter(activity, AppConstants.overlayFolder, overlayDrawables, new FilterMenuAdapter.OnThumbSelectedListener() {
                    @Override
                    public void onSelected(int index, Drawable photoEffectImage) {
                        overlayIndex = index;
                        if (index > 0)
                            hasEdits = true;

                        ivColorsImage.setOnTouchListener(overlayIndex == 0 ? new TouchTransformListener() : null);
                        ivOverlayImage.setOnTouchListener(overlayIndex == 0 ? null : new TouchTransformListener());

                        ivOverlayImage.setImageDrawable(null);
                        ivOverlayImage.setImageDrawable(index == 0 ? null : photoEffectImage);
                    }
                });
                rvOverlays.setAdapter(overlayAdapter);

                // The frame is drawn as the background of ivImgFrame, not as its image. Index 0
                // removes it and no gesture listener is involved.
                frameAdapter = new FilterMenuAdapter(activity,AppConstants.frameFolder, frameDrawables, new FilterMenuAdapter.OnThumbSelectedListener() {
                    @Override
                    public void onSelected(int index, Drawable photoEffectImage) {
                        if (index > 0)
                            hasEdits = true;
                        ivImgFrame.setBackground(index == 0 ? null : photoEffectImage);
                    }
                });
                rvFrame.setAdapter(frameAdapter);

                // Every pick adds a new sticker, so picking the same thumbnail twice gives two
                // stickers.
                stickerAdapter = new FilterMenuAdapter(activity,AppConstants.stickerFolder, stickerDrawables, new FilterMenuAdapter.OnThumbSelectedListener() {
                    @Override
                    public void onSelected(int index, Drawable photoEffectImage) {
                        addStickerView(index);
                    }
                });
                rvStickerList.setAdapter(stickerAdapter);
                // The loading indicator is hidden only after all four adapters are attached.
                hideLoading();

            }
        });

    }

    /**
     * The sticker name from getStickerName is used both to load the bitmap and as the view tag.
     * The view fills rlStick vertically, aligned to the view with id image, and adding it marks
     * the photo as edited.
     */
    private void addStickerView(int index) {
        String imgName = getStickerName(index);
        StickerView sticker = new StickerView(activity, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlStick.addView(sticker, params);
        sticker.setStickerBitmap(loadStickerBitmap(activity,imgName), true);
        sticker.setTag(imgName);
        hasEdits = true;
    }

    /**
     * Creates a sticker with its second argument true and the tag "text", then copies the current
     * colour, font, text, alignment and shadow onto it so the sticker can be reopened with the
     * same style. ivAlign and icShadow must hold Integer tags here for the casts to succeed.
     */
    private void addTextSticker(Bitmap textBitmap) {
        StickerView sticker = new StickerView(FilterEditorActivity.this, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlStick.addView(sticker, params);
        sticker.setStickerBitmap(textBitmap, true);
        sticker.setTag("text");
        sticker.setColor(textColor);
        sticker.setFont(fontPath);
        sticker.setText(textContent);
        sticker.setAlign((Integer) ivAlign.getTag());
        sticker.setShadow((Integer) icShadow.getTag());
        hasEdits = true;
    }

    private void resetTextInput() {
        // hide virtual keyboard
        hideKeyboard(edText);
    }

    /**
     * Turns each name from getFontNames into an asset path under AppConstants.fontsFolder, which
     * applyTextStyle later loads with Typeface.createFromAsset. A null list leaves rvText with its
     * previous adapter.
     */
    private void loadFontList() {
        fontNames = getFontNames();
        if (fontNames == null) {
            return;
        }

        for (int i = 0; i < fontNames.length; i++) {
            fontNames[i] = AppConstants.fontsFolder + File.separator + fontNames[i];
        }

        FontAdapter fontAdapter = new FontAdapter(fontNames, FilterEditorActivity.this);
        rvText.setAdapter(fontAdapter);
        fontAdapter.setOnFontClickListener(new FontAdapter.FontClickListener() {
            @Override
            public void onFontClick(View v, String fontPath) {
                // TRANSPARENT and an empty text mean "keep", so a font pick changes only the font.
                applyTextStyle(Color.TRANSPARENT, fontPath,"");
            }
        });
    }

    /**
     * Color.TRANSPARENT means keep the colour, and an empty path or text means keep the font or
     * text. path and text must not be null.
     */
    private void applyTextStyle(int color, String path, String text) {
        // The text goes to the preview, the input field and textContent together. Writing the
        // input field also fires its watcher, which writes the preview again with the same text.
        if (!text.equals("")) {
            edtText.setText(text);
            edText.setText(text);
            textContent = text;
        }
        if (color != Color.TRANSPARENT) {
            edtText.setTextColor(color);
            textColor = color;
        }
        if (!path.equals("")) {
            edtText.setTypeface(Typeface.createFromAsset(getAssets(), path));
            fontPath = path;
        }
    }

    /**
     * Called from loadPhoto on the background task. The adapter selections are reset directly, but
     * the view and seek bar changes are posted to the main looper. Setting each bar to 0 goes
     * through onProgressChanged with fromUser false, so hasEdits stays false.
     */
    private void resetEditor() {
        hasEdits = false;
        if (colorsAdapter != null)
            colorsAdapter.setSelectedPosition(0);
        if (frameAdapter != null)
            frameAdapter.setSelectedPosition(0);

        new Handler(Looper.getMainLooper()).post(() -> {
            ivColorsImage.setImageDrawable(null);
            ivImgFrame.setImageDrawable(null);

            ivColorsImage.setImageDrawable(null);
            ivOverlayImage.setImageDrawable(null);

            sbBrightness.setProgress(0);
            sbContrast.setProgress(0);
            sbSaturation.setProgress(0);
            sbColors.setProgress(0);
            sbOverlay.setProgress(0);
        });
    }

    /**
     * Unfocuses every sticker in rlStick. In dispatchTouchEvent only a focused sticker reacts to
     * its delete, resize, edit and flip areas, so after this the next tap on a sticker body only
     * selects it.
     */
    private void clearStickerFocus() {
        for (int i = 0; i < rlStick.getChildCount(); i++) {
            try {
                if (rlStick.getChildAt(i) instanceof StickerView) {
                    ((StickerView) rlStick.getChildAt(i)).setFocusable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The tag is a three-step cycle where 1 means centre, 2 left and 3 right, and each tap moves
     * to the next. For example, tag 1 becomes tag 2 with left gravity, and tag 3 returns to 1 and
     * centre. Any other tag value changes nothing.
     */
    private void cycleTextAlign() {
        if (ivAlign.getTag().equals(1)) {
            edtText.setGravity(Gravity.LEFT);
            ivAlign.setImageResource(R.drawable.ic_align_left);
            ivAlign.setTag(2);
        } else if (ivAlign.getTag().equals(2)) {
            edtText.setGravity(Gravity.RIGHT);
            ivAlign.setImageResource(R.drawable.ic_align_right);
            ivAlign.setTag(3);
        } else if (ivAlign.getTag().equals(3)) {
            edtText.setGravity(Gravity.CENTER);
            ivAlign.setImageResource(R.drawable.ic_align_center);
            ivAlign.setTag(1);
        }
    }

    /**
     * Tag 0 means no shadow and tag 1 means shadow on: radius 1.6 with a white offset of 4,4. The
     * tag is stored on text stickers through setShadow.
     */
    private void toggleShadow(View v) {
        if (icShadow.getTag().equals(0)) {
            resetToolIcons(v, R.drawable.ic_shadow_sel);
            icShadow.setTag(1);
            edtText.setShadowLayer(1.6f, 4f, 4f, Color.WHITE);

        } else if (icShadow.getTag().equals(1)) {
            icShadow.setTag(0);
            resetToolIcons(v, R.drawable.ic_shadow);
            edtText.setShadowLayer(0f, 0f, 0f, Color.WHITE);
        }
    }

    /**
     * Runs on the background task from initViews. When decoding fails it returns early, leaving
     * the sizes at 0 and ivPhoto empty. The layout change and the Glide load are posted to the
     * main looper because they touch views.
     */
    private void loadPhoto() {
        resetEditor();
        photoBitmap = decodeImage(imagePath);
        if (photoBitmap == null)
            return;

        bitmapWidth = photoBitmap.getWidth();
        bitmapHeight = photoBitmap.getHeight();
        ConstraintLayout.LayoutParams params;

        // Landscape photos fill the width and wrap the height. Portrait and square photos wrap the
        // width and fill the height.
        if (bitmapWidth > bitmapHeight) {
            params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Constraining all four sides to the parent centres rlMain in the space it does not fill.
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

        new Handler(Looper.getMainLooper()).post(() -> {
            rlMain.setLayoutParams(params);
            Glide.with(activity).asBitmap()
                    .load(photoBitmap).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivPhoto);
        });
    }

    // Decodes the image file; the adjusted bitmap is preferred when available
    public Bitmap decodeImage(String imagePath) {
        Bitmap adjustedBitmap = null;
        Bitmap decodedBitmap = null;

        try {
            File f = new File(imagePath);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
            FileInputStream fis = new FileInputStream(f);
            decodedBitmap = BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            if (decodedBitmap != null) {
                adjustedBitmap = adjustBitmap(FilterEditorActivity.this.imagePath, decodedBitmap);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adjustedBitmap != null) {
            return adjustedBitmap;
        }
        return decodedBitmap;
    }


    // Renders the view and scales it to the photo's dimensions
    public Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        view.draw(c);

        // Backup the original bitmap dimensions
        float originalWidth = bitmapWidth;
        float originalHeight = bitmapHeight;

        float viewWidth = returnedBitmap.getWidth();
        float viewHeight = returnedBitmap.getHeight();
        if (viewWidth <= 0) {
            viewWidth = bitmapWidth;
        }
        if (viewHeight <= 0) {
            viewHeight = bitmapHeight;
        }

        // Calculate the scaling factor to maintain aspect ratio
        float scaleX = originalWidth / viewWidth;
        float scaleY = originalHeight / viewHeight;
        // Taking the larger factor makes the drawn view cover the whole output, and any overflow
        // is cropped evenly. For example, with a 2000x1000 photo and a 1080x600 view, scaleX is
        // about 1.852 and scaleY about 1.667. The scale is therefore 1.852, giving 2000x1111, so
        // top is about -55.6 and roughly 55 px are cut from the top and from the bottom.
        float scale = Math.max(scaleX, scaleY);

        // Calculate the scaled width and height
        float scaledWidth = viewWidth * scale;
        float scaledHeight = viewHeight * scale;

        // Calculate the position of the scaled bitmap
        float left = (originalWidth - scaledWidth) / 2;
        float top = (originalHeight - scaledHeight) / 2;

        // Define the destination rectangle
        RectF destRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Create a new bitmap with the original dimensions
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, returnedBitmap.getConfig());

        // Draw the scaled bitmap onto the new bitmap
        Canvas canvas = new Canvas(scaledBitmap);
        // A null source rect draws the whole view bitmap stretched into destRect.
        canvas.drawBitmap(returnedBitmap, null, destRect, null);
        // The view-sized copy is no longer needed once drawn into the output, so its pixels are
        // released before returning.
        if (!returnedBitmap.isRecycled()) {
            returnedBitmap.recycle();
        }
        System.gc();
        return scaledBitmap;
    }

    /**
     * The folder of the path from the "processedPhoto" extra is created if needed, then the PNG
     * goes to that path. The quality argument has no effect on PNG. A write failure is only
     * logged, and the caller still returns RESULT_OK.
     */
    public void saveBitmap(Bitmap bitmap) {

        // processedPhotoPath must name a file inside a folder, because getParentFile returns null
        // for a bare file name.
        File pictureFile = new File(processedPhotoPath).getParentFile();
        if (!pictureFile.exists()) {
            pictureFile.mkdirs();
        }

        // try-with-resources closes the stream whether compress succeeds or throws.
        try (FileOutputStream fos = new FileOutputStream(processedPhotoPath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        lastTouchTime = System.currentTimeMillis();
        if (rlText.getVisibility() == View.GONE) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                stickerHit = false;
                // The event coordinates are shifted by rlStick's offset from getViewLeft and
                // getViewTop so they can be compared with the stickers' own areas.
                int xAxis = (int) ev.getX() - getViewLeft(rlStick);
                int yAxis = (int) ev.getY() - getViewTop(rlStick);
                // The loop walks from the last child to the first, so the sticker drawn on top is
                // tested first.
                for (int i = rlStick.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlStick.getChildAt(i) instanceof StickerView) {
                            StickerView sticker = (StickerView) rlStick.getChildAt(i);

                            // The handle areas count only on a focused sticker. A delete hit moves
                            // on to the next sticker, while resize and flip hits stop the search
                            // and leave the handling to the sticker view.
                            if (sticker.isInDeleteArea(xAxis, yAxis) && sticker.isFocusable()) {
                                stickerHit = true;
                                continue;
                            } else if (sticker.isInResizeArea(xAxis, yAxis) && sticker.isFocusable()) {
                                stickerHit = true;
                                break;
                            } else if (sticker.isInEditArea(xAxis, yAxis) && sticker.isFocusable()) {
                                stickerHit = true;

                                // A non-empty text means this is a text sticker. It opens the text
                                // panel filled with the sticker's text, colour, alignment and
                                // shadow, and setEdit(true) marks it as the sticker the
                                // next-action button will update.
                                if (!sticker.getText().equals("")) {
                                    textState = 1;
                                    tvNextAction.setText(getString(R.string.add));
                                    sticker.setEdit(true);

                                    resetToolIcons(ivChangeText, R.drawable.ic_add_text_sel);
                                    isEditingText = true;
                                    rlText.setVisibility(View.VISIBLE);
                                    rvText.setVisibility(View.GONE);
                                    edText.setVisibility(View.VISIBLE);
                                    edText.setText(sticker.getText().toString());
                                    edtText.setTextColor(sticker.getColor());
                                    ivAlign.setTag(sticker.getAlign());
                                    edText.requestFocus();
                                    // The saved alignment tag uses the same mapping as
                                    // cycleTextAlign: 1 centre, 2 left, 3 right.
                                    if (ivAlign.getTag().equals(1)) {
                                        edtText.setGravity(Gravity.CENTER);
                                        ivAlign.setImageResource(R.drawable.ic_align_center);
                                    } else if (ivAlign.getTag().equals(2)) {
                                        edtText.setGravity(Gravity.LEFT);
                                        ivAlign.setImageResource(R.drawable.ic_align_left);
                                    } else if (ivAlign.getTag().equals(3)) {
                                        edtText.setGravity(Gravity.RIGHT);
                                        ivAlign.setImageResource(R.drawable.ic_align_right);
                                    }
                                    icShadow.setTag(sticker.getShadow());
                                    if (icShadow.getTag().equals(0)) {
                                        icShadow.setImageResource(R.drawable.ic_shadow);
                                        edtText.setShadowLayer(0f, 0f, 0f, Color.WHITE);

                                    } else if (icShadow.getTag().equals(1)) {
                                        icShadow.setImageResource(R.drawable.ic_shadow_sel);
                                        edtText.setShadowLayer(1.6f, 4f, 4f, Color.WHITE);
                                    }
                                    // Sends the sticker's colour, font and text through
                                    // applyTextStyle. An empty font or text there leaves the
                                    // current font or text in place.
                                    applyTextStyle(sticker.getColor(), sticker.getFont(), sticker.getText());

                                    InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    keyboard.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);

                                    return super.dispatchTouchEvent(ev);
                                } else {
                                    // An image sticker's edit area opens the sticker panel with
                                    // the colour list in place of the sticker thumbnails.
                                    if (llStickList.getVisibility() == View.GONE) {
                                        showSubMenu(llStickList, null, selStickView);
                                    }
                                    showStickMenu(rvColorList);
                                    colorPickerAdapter = new ImageColorAdapter(colorPalette, FilterEditorActivity.this, rvColorList.getHeight());
                                    rvColorList.setAdapter(colorPickerAdapter);
                                    // A colour pick goes to the first sticker in child order that
                                    // is both focused and colourable, then stops.
                                    colorPickerAdapter.setOnImageColorClickListener(new ImageColorAdapter.ImageColorClickListener() {
                                        @Override
                                        public void onImageColorClick(View v, String hex) {
                                            for (int i1 = 0; i1 < rlStick.getChildCount(); i1++) {
                                                try {
                                                    if (rlStick.getChildAt(i1) instanceof StickerView) {
                                                        if (((StickerView) rlStick.getChildAt(i1)).isFocusable() && ((StickerView) rlStick.getChildAt(i1)).isColorable()) {
                                                            ((StickerView) rlStick.getChildAt(i1)).applyColor(Color.parseColor(hex));
                                                            break;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });

                                    return super.dispatchTouchEvent(ev);
                                }
                            } else if (sticker.isInFlipArea(xAxis, yAxis) && sticker.isFocusable()) {
                                stickerHit = true;
                                break;
                            } else if (sticker.getContentRect().contains(xAxis, yAxis)) {
                                stickerHit = true;
                                if (!sticker.isFocusable()) {
                                    clearStickerFocus();
                                    sticker.setFocusable(true);
                                    sticker.bringToFront();
                                    return true;
                                } else if (doubleTapDetection == true) {
                                    try {
                                        // Within 300 ms of lastTouchTime, a text sticker opens for
                                        // editing the same way as an edit-area tap.
                                        if (System.currentTimeMillis() - lastTouchTime <= 300) {
                                            doubleTapDetection = false;

                                            if (!sticker.getText().equals("")) {

                                                //Double Click / Double Tap Action here
                                                resetToolIcons(ivChangeText, R.drawable.ic_add_text_sel);
                                                isEditingText = true;

                                                textState = 1;
                                                tvNextAction.setText(getString(R.string.add));
                                                sticker.setEdit(true);
                                                rlText.setVisibility(View.VISIBLE);
                                                rvText.setVisibility(View.GONE);
                                                edText.setVisibility(View.VISIBLE);
                                                edText.setText(sticker.getText().toString());
                                                edtText.setTextColor(sticker.getColor());
                                                ivAlign.setTag(sticker.getAlign());
                                                edText.requestFocus();
                                                if (ivAlign.getTag().equals(1)) {
                                                    edtText.setGravity(Gravity.CENTER);
                                                    ivAlign.setImageResource(R.drawable.ic_align_center);
                                                } else if (ivAlign.getTag().equals(2)) {
                                                    edtText.setGravity(Gravity.LEFT);
                                                    ivAlign.setImageResource(R.drawable.ic_align_left);
                                                } else if (ivAlign.getTag().equals(3)) {
                                                    edtText.setGravity(Gravity.RIGHT);
                                                    ivAlign.setImageResource(R.drawable.ic_align_right);
                                                }
                                                icShadow.setTag(sticker.getShadow());
                                                if (icShadow.getTag().equals(0)) {
                                                    icShadow.setImageResource(R.drawable.ic_shadow);
                                                    edtText.setShadowLayer(0f, 0f, 0f, Color.WHITE);

                                                } else if (icShadow.getTag().equals(1)) {
                                                    icShadow.setImageResource(R.drawable.ic_shadow_sel);
                                                    edtText.setShadowLayer(1.6f, 4f, 4f, Color.WHITE);
                                                }
                                                applyTextStyle(sticker.getColor(), sticker.getFont(), sticker.getText());

                                                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                keyboard.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A tap on an already focused sticker with no pending double
                                    // tap stops the search.
                                    break;
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The bottom menu band spans the full screen width from the top to the bottom of
            // llBottomMenu.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                int top = llBottomMenu.getTop();
                int left = 0;
                int right = getScreenWidth();
                int bottom = llBottomMenu.getTop() + llBottomMenu.getHeight();

                Rect rect = new Rect(left, top, right, bottom);

                // Focus is cleared on release when no sticker was hit. The exception is a release
                // inside the bottom band while the colour list shows, which keeps the sticker
                // selected so a colour can be picked for it.
                if (!stickerHit && (rvColorList.getVisibility() != View.VISIBLE || !rect.contains((int) ev.getX(), (int) ev.getY()))) {
                    clearStickerFocus();
                }
            }
        }
        // Any exception thrown by the normal dispatch is caught, and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // In text mode, back leaves the mode and keeps the stickers. Outside it, back ends the
        // screen with RESULT_CANCELED and no intent data.
        if (isEditingText) {
            // A text sticker opened for editing keeps its text, so the next text is a new one.
            for (int i = 0; i < rlStick.getChildCount(); i++) {
                if (rlStick.getChildAt(i) instanceof StickerView) ((StickerView) rlStick.getChildAt(i)).setEdit(false);
            }
            rlText.setVisibility(View.GONE);
            textState = 0;
            tvNextAction.setText(getString(R.string.save_button));
            isEditingText = false;
            // Closes every sub-menu and hides flSubMenu after the text panel goes away.
            showSubMenu(null,null,null);
            resetTextInput();

        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_editor);
        ButterKnife.bind(this);
        activity = this;
        initViews();
    }

    @Override
    public void onDestroy() {
        resetTextInput();
        super.onDestroy();
    }

    /**
     * A change made by the user marks the photo as edited; the start-up settings do not.
     * Brightness and contrast each rebuild from photoBitmap, so moving one replaces the
     * other's result instead of stacking. The saturation bar sets a colour filter that sits on top
     * of whichever bitmap is shown. The colour and overlay bars set layer alpha, 0 to 255.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser)
            hasEdits = true;
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                // Each change builds a new ImageFilters and a new bitmap from photoBitmap, then
                // shows it in ivPhoto.
                ivPhoto.setImageBitmap(new ImageFilters().adjustBrightness(photoBitmap, progress));
                break;
            case R.id.sbContrast:
                ivPhoto.setImageBitmap(new ImageFilters().adjustContrast(photoBitmap, progress));
                break;
            case R.id.sbSaturation:
                ivPhoto.setColorFilter(new ImageFilters().createHueFilter(progress));
                break;
            case R.id.sbColors:
                ivColorsImage.setImageAlpha(progress);
                break;
            case R.id.sbOverlay:
                ivOverlayImage.setImageAlpha(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (rlText.getVisibility() != View.VISIBLE)
            resetTextInput();
    }

    @OnClick({R.id.stickView,R.id.textStickView,R.id.adjustView,R.id.colorsView,R.id.frameView,R.id.overlayView,
            R.id.ivChangeText, R.id.ivChangeFont, R.id.ivChangeColor, R.id.icShadow, R.id.ivAlign, R.id.ll_next_action, R.id.iv_back_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                onBackPressed();
                break;
            case R.id.colorsView:
                // When an overlay is chosen, opening the colour menu gives gestures back to the
                // colour layer so it can be moved.
                if (overlayIndex != 0) {
                    ivColorsImage.setOnTouchListener(new TouchTransformListener());
                    ivOverlayImage.setOnTouchListener(null);
                }
                showSubMenu(llColorsList,view,selColorsView);
                break;
            case R.id.frameView:
                showSubMenu(llFrameList,view,selFrameView);
                break;
            case R.id.overlayView:
                // When a colour layer is chosen, opening the overlay menu gives gestures to the
                // overlay layer.
                if (colorIndex != 0) {
                    ivColorsImage.setOnTouchListener(null);
                    ivOverlayImage.setOnTouchListener(new TouchTransformListener());
                }
                showSubMenu(llOverlayList,view,selOverlayView);
                break;
            case R.id.adjustView:
                showSubMenu(llAdjustSettings,view,selAdjustView);
                break;
            case R.id.icShadow:
                toggleShadow(view);
                break;
            case R.id.ivAlign:
                cycleTextAlign();
                break;
            case R.id.textStickView:
                // Acts only when the text panel is closed. It opens the panel for a new text,
                // enters text mode with the action button reading "add", and clears both text
                // views.
                if (rlText.getVisibility() == View.GONE) {
                    showSubMenu(rlText,view,selTextStickView);
                    isEditingText = true;
                    textState = 1;
                    tvNextAction.setText(getString(R.string.add));
                    rlText.setVisibility(View.VISIBLE);
                    rvText.setVisibility(View.GONE);
                    edText.setVisibility(View.VISIBLE);
                    resetToolIcons(ivChangeText, R.drawable.ic_add_text_sel);
                    edText.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    edtText.setText("");
                    edText.setText("");
                    ivAlign.setTag(1);
                    ivAlign.setImageResource(R.drawable.ic_align_center);
                    icShadow.setTag(0);
                    icShadow.setImageResource(R.drawable.ic_shadow);
                    // Defaults for a new text: centred (align tag 1), no shadow (tag 0), white,
                    // and the default font.
                    textColor = Color.parseColor("#ffffff");
                    edtText.setTextColor(Color.parseColor("#ffffff"));
                    edtText.setShadowLayer(0f, 0f, 0f, Color.WHITE);
                    // An empty text argument keeps the text as just cleared, and the font is set
                    // to AppConstants.fontFilePath.
                    applyTextStyle(Color.parseColor("#ffffff"), AppConstants.fontFilePath, "");
                    keyboard.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);
                }
                break;

            case R.id.stickView:
                // Acts only when the sticker list is closed, and shows the sticker thumbnails
                // rather than the colour list.
                if (llStickList.getVisibility() == View.GONE) {
                    showSubMenu(llStickList,view,selStickView);
                    showStickMenu(rvStickerList);
                }
                break;

            case R.id.ivChangeText:
                // Shows the input field in place of the font or colour list and raises the
                // keyboard for it.
                resetToolIcons(view, R.drawable.ic_add_text_sel);

                rvText.setVisibility(View.GONE);

                edText.setVisibility(View.VISIBLE);
                edText.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.ivChangeFont:
                // Hides the input field and the keyboard, then shows the font list. A new layout
                // manager and adapter are set on each tap.
                resetToolIcons(view, R.drawable.ic_font_sel);

                rvText.setVisibility(View.VISIBLE);
                edText.setVisibility(View.GONE);
                resetTextInput();
                rvText.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                loadFontList();

                break;
            case R.id.ivChangeColor:
                // Shares rvText with the font list and replaces its adapter with the colour
                // palette. A pick changes only the colour.
                resetToolIcons(view, R.drawable.ic_text_color_sel);

                rvText.setVisibility(View.VISIBLE);
                edText.setVisibility(View.GONE);
                resetTextInput();
                rvText.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                ColorAdapter colorAdapter = new ColorAdapter(colorPalette, activity);
                rvText.setAdapter(colorAdapter);
                colorAdapter.setOnColorClickListener(new ColorAdapter.ColorClickListener() {
                    @Override
                    public void onColorClick(View v, int color) {
                        applyTextStyle(color, "", "");
                    }
                });

                break;
            case R.id.ll_next_action:
                // In text mode the button commits the typed text. Outside text mode it saves the
                // edited photo.
                if (isEditingText) {
                    if (textState == 1) {
                        // The text is read from the preview edtText, which mirrors the input
                        // field. Empty text adds nothing, but the panel still closes.
                        textContent = edtText.getText().toString();
                        if (!textContent.equals("")) {
                            edtText.setDrawingCacheEnabled(true);
                            edtText.setDrawingCacheQuality(AutofitTextView.DRAWING_CACHE_QUALITY_HIGH);
                            // The preview's drawing cache is copied into its own bitmap before the
                            // cache is disabled, so the sticker keeps a bitmap that outlives the
                            // cache.
                            Bitmap textBitmap = Bitmap.createBitmap(edtText.getDrawingCache());
                            edtText.setDrawingCacheEnabled(false);
                            // Becomes true when a sticker marked as editing is found. That sticker
                            // alone gets the new text, style and bitmap, and its edit mark is
                            // cleared. Without such a sticker, a new text sticker is added.
                            boolean hit = false;
                            for (int i = 0; i < rlStick.getChildCount(); i++) {
                                try {
                                    if (rlStick.getChildAt(i) instanceof StickerView) {
                                        if (((StickerView) rlStick.getChildAt(i)).isEditing()) {
                                            try {
                                                ((StickerView) rlStick.getChildAt(i)).setEdit(false);
                                                ((StickerView) rlStick.getChildAt(i)).setText(textContent);
                                                ((StickerView) rlStick.getChildAt(i)).setColor(textColor);
                                                ((StickerView) rlStick.getChildAt(i)).setFont(fontPath);
                                                ((StickerView) rlStick.getChildAt(i)).setAlign((Integer) ivAlign.getTag());
                                                ((StickerView) rlStick.getChildAt(i)).setShadow((Integer) icShadow.getTag());
                                                ((StickerView) rlStick.getChildAt(i)).setStickerBitmap(textBitmap, false);
                                                hit = true;
                                                break;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!hit) {
                                addTextSticker(textBitmap);
                            }
                        }
                        rlText.setVisibility(View.GONE);
                        textState = 0;
                        tvNextAction.setText(getString(R.string.save_button));
                        resetTextInput();
                    }
                    // The menus close and text mode ends on every commit, whether or not a sticker
                    // was added.
                    showSubMenu(null,null,null);
                    isEditingText = false;
                } else {
                    // The keyboard is hidden and every sticker unfocused before the capture
                    // starts.
                    resetTextInput();
                    clearStickerFocus();
                    // Only edited photos are rendered. Otherwise the call goes to onBackPressed,
                    // which returns RESULT_CANCELED because isEditingText is false here.
                    if (hasEdits) {
                        showProgressDialog(activity,getString(R.string.get_edits), true);
                        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
                            @Override
                            public Void doInBackground() {
                                // Renders rlMain at the photo's pixel size and writes it as a PNG
                                // to processedPhotoPath.
                                saveBitmap(captureView(rlMain));
                                return null;
                            }

                            @Override
                            public void onPostExecute(Void result) {
                                hideLoading();
                                // The result carries the same path that came in through the
                                // "processedPhoto" extra.
                                Intent returnIntent = new Intent().putExtra("processedPhoto", processedPhotoPath);
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        });
                    } else {
                        onBackPressed();
                    }
                }
                break;
        }
    }

    /**
     * The sticker panel shows either the thumbnails or the colour list, never both. A null
     * argument hides both.
     */
    public void showStickMenu(View rv) {
        rvStickerList.setVisibility(View.GONE);
        rvColorList.setVisibility(View.GONE);
        if(rv!=null){
            rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty callbacks for both the codetail SupportAnimator listener and the platform Animator
     * listener. Callers override only the end callback they need, and the same class serves both
     * kinds of animation in showSubMenu.
     */
    public static class AnimatorEndListener implements SupportAnimator.AnimatorListener, Animator.AnimatorListener {
        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
        }

        @Override
        public void onAnimationCancel() {
        }

        @Override
        public void onAnimationRepeat() {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }
}
