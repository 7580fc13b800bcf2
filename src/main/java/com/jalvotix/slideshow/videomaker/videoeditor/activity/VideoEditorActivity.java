/*
 * Builds the editor from the crop screen's intent: the photo paths, the rate mode and the ratio
 * text, which sizes both the preview surface and the overlay layer. The VideoEditorState holds the
 * slides, timings and transitions. A SlideshowPreview draws that state onto the surface while
 * TunePlayer plays the tune beside it, and almost every edit ends in startPreview, which restarts
 * both from zero. The preview starts only when the surface exists, playing is set and the state
 * reports its first slides decoded. Saving flattens the frame, stickers and text into one overlay
 * bitmap and passes it, the state and the audio path to SlideshowEncoder, whose callbacks drive
 * the progress dialog and the share screen.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.fragment.ChangeEffectFragment;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

import app.ads.AppConstants;
import app.ads.EdgeSpacingDecoration;
import app.ads.model.EffectItem;
import app.ads.model.ScreenState;
import app.audio.TunePlayer;
import app.diary.FilterMenuAdapter;
import app.diary.PhotoAdapter;
import app.slideshow.effect.DialogHelper;
import app.slideshow.effect.SlideshowEncoder;
import app.slideshow.effect.SlideshowPreview;
import app.slideshow.effect.VideoEditorState;
import me.grantland.widget.AutofitTextView;
import task.BackgroundTask;
import task.TaskExecutor;
import ui.picker.ColorAdapter;
import ui.picker.FontAdapter;
import ui.picker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The slideshow editor: previews the cropped photos with their transitions and the tune, edits
 * the photo list, transitions, timing, frame, stickers and text, and saves the video.
 */
public class VideoEditorActivity extends ParentActivity implements SurfaceHolder.Callback, SeekBar.OnSeekBarChangeListener,
        PhotoAdapter.PhotoActionListener, SlideshowEncoder.Callback {
    /**
     * Request codes that onActivityResult tells apart: the music picker and the album screen.
     */
    public static final int REQUEST_MUSIC = 101;
    public static final int REQUEST_ADD_PHOTOS = 102;
    /**
     * Shown as the tune's name whenever the default tune is in use.
     */
    public static final String DEFAULT_TUNE_TITLE = "Default Tune";

    /** The photo paths in slideshow order; the effect fragment previews two neighbours of them. */
    public static List<String> selectedPhotoPaths = new ArrayList<>();

    @BindView(R.id.tv_next_action) public DPixText tvNextAction;
    @BindView(R.id.videoSurfaceView) public SurfaceView videoSurfaceView;
    @BindView(R.id.frameWatermarkView) public ConstraintLayout frameWatermarkView;
    @BindView(R.id.rlStick) public RelativeLayout rlStick;
    @BindView(R.id.ivVideoFrame) public ImageView ivVideoFrame;
    @BindView(R.id.ivPlay) public ImageView ivPlay;
    @BindView(R.id.ivWatermark) public ImageView ivWatermark;
    @BindView(R.id.ivMute) public ImageView ivMute;
    @BindView(R.id.flComponents) public ConstraintLayout flComponents;
    @BindView(R.id.flVideoComponents) public ConstraintLayout flVideoComponents;
    @BindView(R.id.cardVideo) public CardView cardVideo;
    @BindView(R.id.llPhotoList) public LinearLayout llPhotoList;
    @BindView(R.id.llFrameList) public LinearLayout llFrameList;
    @BindView(R.id.llStickList) public LinearLayout llStickList;
    @BindView(R.id.llTimeLayout) public LinearLayout llTimeLayout;
    @BindView(R.id.llMusic) public LinearLayout llMusic;
    @BindView(R.id.llBottomMenu) public LinearLayout llBottomMenu;
    @BindView(R.id.llMenu) public LinearLayout llMenu;
    @BindView(R.id.llText) public LinearLayout llText;
    @BindView(R.id.rvPhotoList) public RecyclerView rvPhotoList;
    @BindView(R.id.rvFrame) public RecyclerView rvFrame;
    @BindView(R.id.rvColorList) public RecyclerView rvColorList;
    @BindView(R.id.rvStickerList) public RecyclerView rvStickerList;
    @BindView(R.id.rvText) public RecyclerView rvText;
    @BindView(R.id.ivPhotoList) public AppCompatImageView ivPhotoList;
    @BindView(R.id.ivEffect) public AppCompatImageView ivStyle;
    @BindView(R.id.ivFrame) public AppCompatImageView ivFrame;
    @BindView(R.id.ivTextStick) public AppCompatImageView ivTextStick;
    @BindView(R.id.ivTime) public AppCompatImageView ivTime;
    @BindView(R.id.ivMusic) public AppCompatImageView ivMusic;
    @BindView(R.id.sbPhotoTime) public AppCompatSeekBar sbPhotoTime;
    @BindView(R.id.sbEffectTime) public AppCompatSeekBar sbEffectTime;
    @BindView(R.id.tvMusicName) public DPixText tvMusicName;
    @BindView(R.id.flSubMenu) public FrameLayout flSubMenu;
    @BindView(R.id.photoListView) public ConstraintLayout photoListView;
    @BindView(R.id.effectView) public ConstraintLayout styleView;
    @BindView(R.id.musicView) public ConstraintLayout musicView;
    @BindView(R.id.frameView) public ConstraintLayout frameView;
    @BindView(R.id.stickView) public ConstraintLayout stickView;
    @BindView(R.id.textStickView) public ConstraintLayout textStickView;
    @BindView(R.id.timeView) public ConstraintLayout timeView;
    @BindView(R.id.selPhotoListView) public ConstraintLayout selPhotoListView;
    @BindView(R.id.selEffectView) public ConstraintLayout selStyleView;
    @BindView(R.id.selMusicView) public ConstraintLayout selMusicView;
    @BindView(R.id.selFrameView) public ConstraintLayout selFrameView;
    @BindView(R.id.selStickView) public ConstraintLayout selStickView;
    @BindView(R.id.selTextStickView) public ConstraintLayout selTextStickView;
    @BindView(R.id.selTimeView) public ConstraintLayout selTimeView;
    @BindView(R.id.rlText) public RelativeLayout rlText;
    @BindView(R.id.rlAuto) public RelativeLayout rlAuto;
    @BindView(R.id.edtText) public AutofitTextView edtText;
    @BindView(R.id.ivChangeText) public ImageView ivChangeText;
    @BindView(R.id.ivChangeFont) public ImageView ivChangeFont;
    @BindView(R.id.ivChangeColor) public ImageView ivChangeColor;
    @BindView(R.id.icShadow) public ImageView icShadow;
    @BindView(R.id.ivAlign) public ImageView ivAlign;
    @BindView(R.id.edText) public EditText edText;

    public Activity activity;
    /** The output size mode of the crop screen's rate (4 1:1, 5 4:3, 6 3:4, 7 16:9, 8 9:16). */
    public int ratioMode = 4;
    /** The aspect of the preview (surface and overlay), e.g. "1:1". */
    public String dimensionRatio = "1:1";
    /**
     * cropType, icon and ratio are kept only to be passed back to the album screen when photos are
     * added.
     */
    public int cropType;
    public int icon;
    public String ratio;
    public VideoEditorState videoEditorState;
    public PhotoAdapter photoAdapter;
    public TunePlayer tunePlayer;
    /**
     * The picked tune's path; null means the default tune is used, both in the preview and when
     * saving.
     */
    public String tunePath;
    public SlideshowPreview preview;
    public SurfaceHolder surfaceHolder;
    /**
     * Whether the user wants playback; startPreview does nothing while it is false.
     */
    public boolean playing;
    public boolean muted;
    /**
     * The index where photos returned from the album screen are inserted.
     */
    public int addPosition;
    public File outputFile;
    public Dialog saveDialog;
    public TextView tvProgressPercent;
    public List<Drawable> frameDrawables = new ArrayList<>();
    public List<Drawable> stickerDrawables = new ArrayList<>();
    public int[] colorPalette;
    /**
     * While true, the next button adds a text sticker instead of saving the video.
     */
    public boolean isEditingText;
    public int textColor = Color.WHITE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        ButterKnife.bind(this);
        activity = this;
        // Runs after ButterKnife.bind, because initViews uses the bound views straight away.
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // A missing list becomes an empty one on the next lines.
        ArrayList<String> photos = intent.getStringArrayListExtra("lstCroppedPhotos");
        ratioMode = intent.getIntExtra("rate", 4);
        cropType = intent.getIntExtra("cropType", 4);
        icon = intent.getIntExtra("icon", 0);
        ratio = intent.getStringExtra("ratio");
        // The crop screen passes the ratio's display name, its ratio after the space.
        if (ratio != null) dimensionRatio = ratio.contains(" ") ? ratio.split(" ")[1] : ratio;
        // A fresh copy of the list. From here on it must match the state's items index for index,
        // which the delete and add handlers keep by changing both.
        selectedPhotoPaths = new ArrayList<>(photos != null ? photos : new ArrayList<>());

        videoEditorState = new VideoEditorState(this);
        videoEditorState.setRatioMode(ratioMode);
        videoEditorState.addItems(new ArrayList<>(selectedPhotoPaths));

        ConstraintSet set = new ConstraintSet();
        set.clone(flComponents);
        // The surface and the overlay layer over it take the ratio together.
        set.setDimensionRatio(videoSurfaceView.getId(), dimensionRatio);
        set.setDimensionRatio(flVideoComponents.getId(), dimensionRatio);
        set.applyTo(flComponents);
        // The callbacks below store the holder and start or stop the preview as the surface comes
        // and goes.
        videoSurfaceView.getHolder().addCallback(this);

        tunePlayer = new TunePlayer(this);
        tunePlayer.setDefaultTune(getDefaultTunePath());
        setTuneTitle(DEFAULT_TUNE_TITLE);

        tvNextAction.setText(getString(R.string.save_button));
        // The activity is the adapter's listener for the delete, add and effect buttons.
        photoAdapter = new PhotoAdapter(this, buildPhotoMap(), this);
        rvPhotoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvPhotoList.setAdapter(photoAdapter);
        rvFrame.setLayoutManager(createLayoutManager(activity));
        rvFrame.addItemDecoration(new EdgeSpacingDecoration(activity));
        rvStickerList.setLayoutManager(createLayoutManager(activity));
        rvStickerList.addItemDecoration(new EdgeSpacingDecoration(activity));

        // The bars get the state's weights before the listener is attached, so these calls write
        // nothing back into the state.
        sbPhotoTime.setProgress(videoEditorState.getSlideWeight());
        sbEffectTime.setProgress(videoEditorState.getTransitionWeight());
        sbPhotoTime.setOnSeekBarChangeListener(this);
        sbEffectTime.setOnSeekBarChangeListener(this);

        // Resolves the colour resources into plain ints; an entry that is not a colour becomes 0.
        // The TypedArray must be recycled after use.
        TypedArray colors = getResources().obtainTypedArray(R.array.colorList);
        colorPalette = new int[colors.length()];
        for (int i = 0; i < colors.length(); i++) colorPalette[i] = colors.getColor(i, 0);
        colors.recycle();
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors each edit into the auto-fitting preview text, which is what later
                // becomes the sticker bitmap.
                edtText.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts with every tool list hidden and no tab marked.
        showSubMenu(null, null);

        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // A placeholder thumbnail takes slot 0 of the frames, so frame indexes are shifted
                // by one. Stickers have no placeholder, so a sticker index maps straight to its
                // file name.
                frameDrawables.add(getResources().getDrawable(R.drawable.ic_item_thumb));
                // The thumbnails are read off the main thread; the adapters are only attached once
                // both lists are filled.
                frameDrawables.addAll(loadThumbnails(AppConstants.frameFolder + File.separator + AppConstants.thumbFolder));
                stickerDrawables.addAll(loadThumbnails(AppConstants.stickerFolder + File.separator + AppConstants.thumbFolder));
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                // Index 0 of the frames is "none".
                rvFrame.setAdapter(new FilterMenuAdapter(activity, AppConstants.frameFolder, frameDrawables,
                        (index, drawable) -> ivVideoFrame.setImageDrawable(index == 0 ? null : drawable)));
                // Tapping a sticker thumbnail loads that sticker's bitmap by name and drops it
                // onto the sticker layer.
                rvStickerList.setAdapter(new FilterMenuAdapter(activity, AppConstants.stickerFolder, stickerDrawables,
                        (index, drawable) -> addSticker(loadStickerBitmap(activity, getStickerName(index)), getStickerName(index))));
            }
        });
        // The first two slides decode in the background; onFirstFrameReady/onSecondFrameReady start the preview.
        playing = true;
        // The play icon is hidden because playing is already set, even though the preview starts
        // only after the first slides are decoded.
        ivPlay.setVisibility(View.INVISIBLE);
        videoEditorState.reset(false, 0);
    }

    private String getDefaultTunePath() {
        // The default tune is the file in the temp folder named after the tune MainActivity holds.
        return AppConstants.tempPath + File.separator + getTuneFileName(MainActivity.Companion.getTune());
    }

    /** The adapter's rows: one per photo of the state, keyed by position. */
    private LinkedHashMap<Integer, ScreenState> buildPhotoMap() {
        LinkedHashMap<Integer, ScreenState> map = new LinkedHashMap<>();
        // Keys run 0 to count-1 in state order, so a key equals the row's position in the state.
        for (int i = 0; i < videoEditorState.getCount(); i++) map.put(i, videoEditorState.getItems().get(i));
        return map;
    }

    /** Called by the state on its loader thread once the first slide is decoded. */
    public void onFirstFrameReady() {
        // With a single photo there is no transition, so the first decoded slide is enough.
        // runOnUiThread is needed because this is called from the loader thread.
        if (videoEditorState.getCount() == 1) runOnUiThread(this::startPreview);
    }

    /** Called by the state on its loader thread once the second slide is decoded. */
    public void onSecondFrameReady() {
        // With two or more photos the preview waits for the second slide, so the first transition
        // has both of its ends.
        if (videoEditorState.getCount() > 1) runOnUiThread(this::startPreview);
    }

    public void setTuneTitle(String title) {
        tvMusicName.setText(title);
    }

    /** (Re)starts the preview from the beginning when playing and the surface is there. */
    public void startPreview() {
        // Tearing down any running preview first keeps the surface to one renderer. With no
        // surface, no photos or playing off, this simply stops; surfaceCreated or setPlaying calls
        // it again later.
        stopPreview();
        if (playing && surfaceHolder != null && videoEditorState.getCount() > 0) {
            preview = new SlideshowPreview(this, videoEditorState, surfaceHolder.getSurface());
            preview.start();
            // The tune restarts at 0 together with the slides. The mute state is applied again so
            // that it covers the playback just started.
            tunePlayer.play(0);
            setMuted(muted);
        }
    }

    public void stopPreview() {
        if (preview != null) {
            preview.finish();
            preview = null;
        }
    }

    /**
     * Without a running preview, play builds one from scratch. With a preview, it pauses or
     * resumes in place.
     */
    public void setPlaying(boolean play) {
        playing = play;
        ivPlay.setVisibility(play ? View.INVISIBLE : View.VISIBLE);
        if (preview == null) {
            if (play) startPreview();
            return;
        }
        preview.setPaused(!play);
        if (play) {
            // The tune resumes from the preview's clock, e.g. a pause at 3200 ms calls play(3200),
            // so picture and sound stay in step.
            tunePlayer.play(preview.getPositionMs());
            setMuted(muted);
        } else {
            // Pausing releases the player entirely; the next resume starts a new playback at the
            // preview position.
            tunePlayer.releasePlayer();
            tunePlayer.reset();
        }
    }

    public void setMuted(boolean mute) {
        muted = mute;
        ivMute.setSelected(mute);
        // Volume 0 on both channels mutes without stopping playback; with no player, only the flag
        // and icon change.
        if (tunePlayer.mediaPlayer != null) tunePlayer.mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    /** Shows one tool list (null: none) and marks its tab. */
    public void showSubMenu(View list, View selected) {
        // Every list and every tab marker is hidden first, so at most one of each is shown.
        for (View v : new View[]{llPhotoList, llFrameList, llStickList, llTimeLayout, llMusic, rlText}) v.setVisibility(View.GONE);
        for (View v : new View[]{selPhotoListView, selStyleView, selMusicView, selFrameView, selStickView, selTextStickView, selTimeView})
            v.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the sub-menu's space in the layout when nothing is
        // shown.
        flSubMenu.setVisibility(list != null ? View.VISIBLE : View.INVISIBLE);
        if (list != null) list.setVisibility(View.VISIBLE);
        if (selected != null) selected.setVisibility(View.VISIBLE);
    }

    private void startMusicPicker() {
        startActivityForResult(new Intent(this, MusicActivity.class), REQUEST_MUSIC);
    }

    @OnClick({R.id.videoSurfaceView, R.id.ivPlay, R.id.ivMute, R.id.tvMusicName, R.id.photoListView, R.id.effectView, R.id.musicView,
            R.id.frameView, R.id.stickView, R.id.textStickView, R.id.timeView, R.id.ivChangeText, R.id.ivChangeFont,
            R.id.ivChangeColor, R.id.icShadow, R.id.ivAlign, R.id.iv_back_action, R.id.ll_next_action, R.id.ivDefault})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoSurfaceView:
            case R.id.ivPlay:
                // Tapping the video or the play icon toggles playback.
                setPlaying(!playing);
                break;
            case R.id.ivMute:
                setMuted(!muted);
                break;
            case R.id.tvMusicName:
                startMusicPicker();
                break;
            case R.id.musicView:
                showSubMenu(llMusic, selMusicView);
                // The music tab both shows its panel and opens the picker right away.
                startMusicPicker();
                break;
            case R.id.ivDefault:
                tunePath = null;
                // Back to the default tune. The tune restarts at the preview's position only if
                // the preview is running and playing.
                tunePlayer.setDefaultTune(getDefaultTunePath());
                setTuneTitle(DEFAULT_TUNE_TITLE);
                if (preview != null && playing) tunePlayer.play(preview.getPositionMs());
                break;
            case R.id.photoListView:
                showSubMenu(llPhotoList, selPhotoListView);
                // The photo list and the transitions tool share one list; edit mode decides
                // whether the rows show their transition buttons.
                photoAdapter.setEditMode(false);
                break;
            case R.id.effectView:
                // Each row but the first gets the button of the transition that leads to it.
                showSubMenu(llPhotoList, selStyleView);
                photoAdapter.setEditMode(true);
                break;
            case R.id.frameView:
                showSubMenu(llFrameList, selFrameView);
                break;
            case R.id.stickView:
                showSubMenu(llStickList, selStickView);
                // The sticker panel shares its space with the colour list, so only the sticker
                // list is shown.
                rvStickerList.setVisibility(View.VISIBLE);
                rvColorList.setVisibility(View.GONE);
                break;
            case R.id.textStickView:
                showSubMenu(rlText, selTextStickView);
                // Opening the text tool resets the editor: empty text, white, centred, no shadow.
                // The tags are set to match, for the shadow and align handlers below.
                isEditingText = true;
                tvNextAction.setText(getString(R.string.add));
                edText.setText("");
                edtText.setText("");
                edtText.setTextColor(textColor = Color.WHITE);
                edtText.setGravity(Gravity.CENTER);
                ivAlign.setTag(1);
                icShadow.setTag(0);
                showTextInput(true);
                break;
            case R.id.timeView:
                showSubMenu(llTimeLayout, selTimeView);
                break;
            case R.id.ivChangeText:
                showTextInput(true);
                break;
            case R.id.ivChangeFont:
                showTextInput(false);
                String[] fonts = getFontNames();
                // Each name is prefixed with the fonts folder, so Typeface.createFromAsset gets a
                // full asset path.
                for (int i = 0; i < fonts.length; i++) fonts[i] = AppConstants.fontsFolder + File.separator + fonts[i];
                FontAdapter fontAdapter = new FontAdapter(fonts, this);
                fontAdapter.setOnFontClickListener((v, path) -> edtText.setTypeface(Typeface.createFromAsset(getAssets(), path)));
                rvText.setAdapter(fontAdapter);
                break;
            case R.id.ivChangeColor:
                showTextInput(false);
                ColorAdapter colorAdapter = new ColorAdapter(colorPalette, this);
                colorAdapter.setOnColorClickListener((v, color) -> edtText.setTextColor(textColor = color));
                rvText.setAdapter(colorAdapter);
                break;
            case R.id.icShadow:
                // Tag 0 no shadow, 1 shadow.
                boolean shadow = icShadow.getTag().equals(0);
                icShadow.setTag(shadow ? 1 : 0);
                icShadow.setSelected(shadow);
                // Shadow with radius 1.6 and offset 4,4 when on; a zero radius removes the shadow
                // layer.
                edtText.setShadowLayer(shadow ? 1.6f : 0f, shadow ? 4f : 0f, shadow ? 4f : 0f, Color.WHITE);
                break;
            case R.id.ivAlign:
                // Tag 1 centre, 2 left, 3 right.
                int align = (Integer) ivAlign.getTag() % 3 + 1;
                ivAlign.setTag(align);
                edtText.setGravity(align == 1 ? Gravity.CENTER : align == 2 ? Gravity.LEFT : Gravity.RIGHT);
                break;
            case R.id.iv_back_action:
                onBackPressed();
                break;
            case R.id.ll_next_action:
                // The next button saves the video, or adds the text sticker while the text editor
                // is open.
                if (isEditingText) {
                    addTextSticker();
                } else {
                    saveVideo();
                }
                break;
        }
    }

    private void showTextInput(boolean input) {
        rvText.setVisibility(input ? View.GONE : View.VISIBLE);
        // The layout manager is set again on every switch, before the font or colour adapter is
        // attached.
        rvText.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        edText.setVisibility(input ? View.VISIBLE : View.GONE);
        ivChangeText.setSelected(input);
        if (input) {
            edText.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard(edText);
        }
    }

    /** The typed text, as the preview shows it, becomes a sticker over the video. */
    private void addTextSticker() {
        // Empty text adds no sticker, but the editor still closes.
        if (edtText.getText().length() > 0) {
            edtText.setDrawingCacheEnabled(true);
            // The bitmap is made while the drawing cache is enabled, so it is a snapshot of the
            // preview text as shown.
            Bitmap textBitmap = Bitmap.createBitmap(edtText.getDrawingCache());
            edtText.setDrawingCacheEnabled(false);
            addSticker(textBitmap, "text");
        }
        closeTextEditor();
    }

    private void closeTextEditor() {
        isEditingText = false;
        hideKeyboard(edText);
        tvNextAction.setText(getString(R.string.save_button));
        showSubMenu(null, null);
    }

    private void addSticker(Bitmap bitmap, String tag) {
        // The "text" tag tells the sticker view that it holds a text sticker; stickers from the
        // list are tagged with their file name.
        StickerView sticker = new StickerView(activity, tag.equals("text"));
        // Each sticker fills the sticker layer, which sits in the overlay that captureOverlay
        // draws.
        rlStick.addView(sticker, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sticker.setStickerBitmap(bitmap, true);
        sticker.setTag(tag);
    }

    @Override
    public void onDeleteClick(int position, int id) {
        // Deleting is refused at two photos or fewer, so at least two remain; with three photos
        // one delete leaves two, and the next is refused.
        if (videoEditorState.getCount() <= 2) {
            DialogHelper.showWarningDialog(activity, getString(R.string.min_photo_error));
            return;
        }
        // Removing from the state and from the path list at the same index keeps them in step.
        videoEditorState.removeItem(position);
        selectedPhotoPaths.remove(position);
        photoAdapter.setPhotos(buildPhotoMap());
        // The adapter rows are rebuilt from the state, and the preview restarts from the start.
        startPreview();
    }

    @Override
    public void onAddClick(int position, int id) {
        // New photos go right after the tapped row: tapping row 2 inserts from index 3.
        addPosition = position + 1;
        // The same crop settings go to the album screen, so added photos are cropped to the same
        // ratio as the rest.
        Intent intent = new Intent(this, AlbumActivity.class).putExtra("add", true).putExtra("rate", ratioMode)
                .putExtra("cropType", cropType).putExtra("icon", icon).putExtra("ratio", ratio);
        startActivityForResult(intent, REQUEST_ADD_PHOTOS);
    }

    /** Row position's button is the transition from the photo before it. */
    @Override
    public void onEffectClick(int position, int id) {
        // Playback pauses while the transition picker is open.
        setPlaying(false);
        // Row 1's button is transition 0, the one between photos 0 and 1; row 0 has no button.
        int transition = position - 1;
        ChangeEffectFragment fragment = new ChangeEffectFragment(transition, videoEditorState.getEffect(transition),
                (pos, effect, forAll) -> applyEffect(effect, forAll ? -1 : pos));
        // The picker goes on the back stack, so Back removes it first; onBackPressed checks this
        // count.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    public void applyEffect(EffectItem effect, int position) {
        videoEditorState.setEffect(effect, position);
        startPreview();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves everything as it is.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_MUSIC) {
            tunePath = data.getStringExtra("path");
            // The picked path also becomes tunePath, which saveVideo prefers over the default
            // tune.
            tunePlayer.setUserTune(tunePath);
            setTuneTitle(data.getStringExtra("name"));
            startPreview();
        } else if (requestCode == REQUEST_ADD_PHOTOS) {
            ArrayList<String> added = data.getStringArrayListExtra("lstCroppedPhotos");
            if (added == null) return;
            for (int i = 0; i < added.size(); i++) {
                // Inserting at addPosition + i keeps the picked order: [a, b] added at 3 puts a at
                // 3 and b at 4, in the state and in the path list alike.
                videoEditorState.insertItem(addPosition + i, added.get(i));
                selectedPhotoPaths.add(addPosition + i, added.get(i));
            }
            photoAdapter.setPhotos(buildPhotoMap());
            startPreview();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Tenths of a second, at least one.
        if (seekBar.getId() == R.id.sbPhotoTime) {
            // A progress of 0 is stored as 1. The state changes while dragging, but the preview
            // restarts only when the thumb is released.
            videoEditorState.setSlideWeight(Math.max(1, progress));
        } else {
            videoEditorState.setTransitionWeight(Math.max(1, progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        startPreview();
    }

    /** Renders the slideshow into a new MP4 in the app's videos folder; the encoder calls back. */
    public void saveVideo() {
        // Playback is paused and the preview torn down before the encoder takes over the state.
        setPlaying(false);
        stopPreview();
        File folder = new File(AppConstants.dataPath);
        folder.mkdirs();
        // The name ends in the current time in milliseconds, so each save makes a new file.
        outputFile = new File(folder, "DPix_" + System.currentTimeMillis() + ".mp4");
        saveDialog = new Dialog(this, R.style.TransparentDialog);
        saveDialog.setContentView(R.layout.layout_save_video);
        // The dialog can't be cancelled; only onDone or onFailed closes it.
        saveDialog.setCancelable(false);
        tvProgressPercent = saveDialog.findViewById(R.id.tvProgressPercent);
        saveDialog.show();
        // The audio path is null when muted, otherwise the picked tune or the default one. The
        // overlay may be null if the layer hasn't been laid out yet.
        new SlideshowEncoder(this, videoEditorState, captureOverlay(), muted ? null : tunePath != null ? tunePath : getDefaultTunePath(),
                outputFile, this).start();
    }

    /** Frame, stickers, text and watermark as drawn over the video, at the output size; stickers without their edit handles, which come back after. */
    Bitmap captureOverlay() {
        // A zero size would make the scale factors below divide by zero, so no overlay is made
        // then.
        if (flVideoComponents.getWidth() == 0 || flVideoComponents.getHeight() == 0) return null;
        List<View> focusable = new ArrayList<>();
        // Focusable stickers are remembered so they can be restored after drawing.
        for (int i = 0; i < rlStick.getChildCount(); i++) {
            if (rlStick.getChildAt(i).isFocusable()) focusable.add(rlStick.getChildAt(i));
        }
        clearStickerFocus();
        // The bitmap has the output size, not the view's size.
        Bitmap overlay = Bitmap.createBitmap(videoEditorState.getOutputWidth(), videoEditorState.getOutputHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // The scale maps the view onto the output, e.g. a 540-wide layer and a 1080-wide output
        // give 2.0.
        canvas.scale(overlay.getWidth() / (float) flVideoComponents.getWidth(), overlay.getHeight() / (float) flVideoComponents.getHeight());
        flVideoComponents.draw(canvas);
        // Only the stickers that were focusable before are restored, so the selection is the same
        // after the capture.
        for (View sticker : focusable) sticker.setFocusable(true);
        return overlay;
    }

    /** Being focusable marks the selected sticker, so clearing it here deselects them all. */
    private void clearStickerFocus() {
        for (int i = 0; i < rlStick.getChildCount(); i++) {
            // Only StickerView children are changed; other children of the sticker layer are left
            // alone.
            if (rlStick.getChildAt(i) instanceof StickerView) rlStick.getChildAt(i).setFocusable(false);
        }
    }

    @Override
    public void onProgress(int percent) {
        // Updates the percentage text on the save dialog as the encoder reports progress.
        tvProgressPercent.setText(percent + "%");
    }

    /** The saved video goes into the media store, where the diary finds it, and opens in the share screen. */
    @Override
    public void onDone(File output) {
        saveDialog.dismiss();
        // Registers the file with the media store as video/mp4.
        MediaScannerConnection.scanFile(this, new String[]{output.getAbsolutePath()}, new String[]{"video/mp4"}, null);
        startActivity(new Intent(this, VideoShareActivity.class).putExtra("DPixVideo", output.getAbsolutePath()).putExtra("fromSave", true));
    }

    @Override
    public void onFailed(Throwable error) {
        // The stack trace is only printed; the user sees the warning dialog.
        error.printStackTrace();
        saveDialog.dismiss();
        DialogHelper.showWarningDialog(activity, getString(R.string.video_save_failed));
    }

    @Override
    public void onBackPressed() {
        // Back closes the text editor only when no picker fragment is showing. Otherwise the
        // fragment is popped or the activity leaves as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && isEditingText) {
            closeTextEditor();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // The preview can't start before the surface exists; this is what starts it when the
        // surface arrives after the first slides are decoded.
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
        // Clearing the holder keeps startPreview from drawing to a surface that is gone.
        surfaceHolder = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, and releases the tune player through setPlaying.
        if (playing) setPlaying(false);
    }

    @Override
    public void onDestroy() {
        // The preview is stopped before the player is released, so neither keeps running after the
        // activity is destroyed.
        stopPreview();
        tunePlayer.releasePlayer();
        super.onDestroy();
    }
}
