/*
 * Lists the app's saved videos in a three-column grid, mixes native ad rows in among them, and
 * lets the user open a video or delete a selection. onCreate binds the views and calls loadVideos,
 * which queries MediaStore on a background task to fill diaryVideos. Back on the main thread it
 * inserts ad placeholders, starts their loads, and builds the adapter or shows the empty view.
 * diaryVideos holds both video and ad rows in display order, and click, drag-selection and delete
 * handlers use its indexes as adapter positions. Delete mode starts from the delete button, is
 * confirmed through MessageDialog, and is left through the back action.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.diary;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.ParentActivity;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.VideoShareActivity;
import app.diary.DiaryVideoAdapter;
import app.ads.GridSpacingDecoration;
import app.model.MyVideo;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.config.AdConfig;
import app.placeholder.MessageDialog;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import task.BackgroundTask;
import task.TaskExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen state lives in public fields that the background task, the ad callbacks and the click
 * handlers all read and write, so they must be kept in step with diaryVideos.
 */
public final class DiaryActivity extends ParentActivity {
    /**
     * Static holder for deleteMediaFile, reachable without an activity instance.
     */
    @NotNull
    public static final Companion companion = new Companion();
    /**
     * Stays null until setAdapter runs, which happens only when the query returned at least one
     * video.
     */
    @Nullable
    public DiaryVideoAdapter adapter;
    @Nullable
    public DragSelectTouchListener touchListener;
    /**
     * While true, a row click toggles that row's selection instead of opening the video, and back
     * clears the selection instead of leaving the screen.
     */
    public boolean isDeleteMode;
    public boolean isDeleteJustStarted;
    @Nullable
    public AdConfig adsData;
    /**
     * Number of videos found before any ad rows are inserted, used to size the ad-insertion loop.
     */
    public int totalListItem;
    @BindView(R.id.deleteView)
    @Nullable
    public ConstraintLayout deleteView;
    @BindView(R.id.iv_back_action)
    @Nullable
    public ImageView ivBack;
    @BindView(R.id.llNoDiary)
    @Nullable
    public LinearLayout llNoDiary;
    @BindView(R.id.rvDiaryVideos)
    @Nullable
    public RecyclerView rvDiaryVideos;
    public Activity activity;
    /**
     * Display-order list where an entry is either a video with a File or an ad row built by the
     * no-argument MyVideo constructor.
     */
    @NotNull
    public final List<MyVideo> diaryVideos = new ArrayList<>();
    /**
     * Videos per ad row; the list must hold at least this many videos before inline ads are added.
     */
    public final int INTERVAL;

    public DiaryActivity() {
        super();
        this.INTERVAL = 9;
    }

    @Nullable
    public final AdConfig getAdsData() {
        return adsData;
    }

    public final void setAdsData(@Nullable AdConfig adsData) {
        this.adsData = adsData;
    }

    /**
     * Runs the MediaStore query on a background task, then lays out the ad slots on the main thread,
     * where the ad loads start and answer, and builds the list or the empty state.
     */
    private final void loadVideos() {
        // Uses activity, so onCreate must assign it before this call.
        showLoading(activity, false);
        TaskExecutor.getExecutor().execute(new BackgroundTask<Object>() {
            @Override
            @Nullable
            public Object doInBackground() {
                // The LIKE pattern comes from the native getAppVideos method and limits the query
                // to paths it matches.
                String[] selectionArgs = new String[]{DiaryActivity.this.getAppVideos()};
                // Rows come newest first, which sets the grid order and decides where the ad rows
                // land.
                Cursor cursor = DiaryActivity.this.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_data like?", selectionArgs, "date_added DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        // The thumbnail is only a check that the file decodes as video; it is
                        // recycled right after the test.
                        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                        // A row is kept only if MediaStore reports a positive size and a thumbnail
                        // could be made, so empty or unreadable files never reach the list.
                        if (size != null && Long.parseLong(size) > 0 && thumbnail != null) {
                            File file = new File(path);
                            MyVideo data = new MyVideo(false, file);
                            diaryVideos.add(data);
                        }

                        if (thumbnail != null && !thumbnail.isRecycled()) {
                            thumbnail.recycle();
                        }
                    } while (cursor.moveToNext());
                }

                return null;
            }

            @Override
            public void onPostExecute(@Nullable Object result) {
                hideLoading();
                AppPreference appPreference = new AppPreference(activity);
                AdConfig adsData = appPreference.getAdsDetails();
                // Inline ad rows need ads switched on, the list-native flag set, and at least
                // INTERVAL videos; otherwise the list stays videos only.
                if (adsData != null && adsData.getAds() && adsData.getAllListNative() && diaryVideos != null && diaryVideos.size() > 0 && INTERVAL > 0 && diaryVideos.size() >= INTERVAL) {
                    totalListItem = diaryVideos.size();
                    // Insert a native ad slot after every INTERVAL videos
                    int nextValue = INTERVAL;
                    // With 20 videos, step is 20 / 9 = 2 and end is 22, the final size once two ad
                    // rows are in.
                    int step = totalListItem / INTERVAL;
                    int end = totalListItem + step;
                    int i = 0;
                    // Each insertion shifts later videos down, so the next slot is INTERVAL + 1
                    // beyond the last: for 20 videos, ads go at 9 and then 19, leaving nine videos
                    // before each, and the next slot, 29, ends the loop.
                    while (i < end) {
                        if (nextValue < end) {
                            addAdtoList(nextValue);
                        }

                        i = INTERVAL + 1 + nextValue;
                        nextValue = i;
                    }
                }

                boolean isShow;
                if (diaryVideos != null && diaryVideos.size() > 0) {
                    // Short and empty lists get no inline ad rows, so NativeAdManager is called
                    // instead.
                    if (diaryVideos.size() < INTERVAL) {
                        NativeAdManager.INSTANCE.loadNativeAd(activity, null, null, null, false, false, false);
                    }

                    setAdapter();
                    isShow = true;
                } else {
                    NativeAdManager.INSTANCE.loadNativeAd(activity, null, null, null, false, false, false);
                    isShow = false;
                }

                // Sets the list, empty view and delete button visibility from whether any video
                // was found.
                DiaryActivity.this.showList(isShow);
            }
        });
    }

    /**
     * Re-reads the ad settings from preferences into adsData before each insertion, since
     * addGoogleNativeAd reads its ad unit ID from that field.
     */
    private final void addAdtoList(int index) {
        AppPreference appPreference = new AppPreference(activity);
        adsData = appPreference.getAdsDetails();
        addGoogleNativeAd(index);
    }

    private final void addGoogleNativeAd(final int index) {
        // The placeholder goes in first, so diaryVideos.get(index) below returns that placeholder
        // and the callback can find it again.
        addGoogleAdToList(index);
        AdLoader.Builder builder;
        // On first launch the ad unit ID comes from app resources; after that it comes from the
        // stored ad settings.
        if (DPixApplication.isFirstLaunch) {
            String nativeAdId = activity.getString(R.string.native_ad_id);
            builder = new AdLoader.Builder(activity, nativeAdId);
        } else {
            String nativeAdId = adsData.getGoogleNative();
            builder = new AdLoader.Builder(activity, nativeAdId);
        }

        // The loaded ad fills the placeholder, wherever rows deleted above it have moved it, and
        // the adapter is told about the change from there onward.
        MyVideo data = diaryVideos.get(index);
        builder.forNativeAd(nativeAd -> {
            int position = diaryVideos.indexOf(data);
            data.setNativeAd(nativeAd);
            diaryVideos.set(position, data);
            adapter.notifyItemRangeChanged(position, diaryVideos.size());
        });
        // Video creatives in the ad start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions googleAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(googleAdOptions);
        // A failed load does nothing, so the placeholder row stays in the list.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError adError) {
            }
        }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    private final void addGoogleAdToList(int index) {
        // Built with no file, which is how the delete flow later tells ad rows from videos.
        MyVideo nativeData = new MyVideo();
        // Empty placeholder until the real native ad is loaded
        nativeData.setNativeAd(new NativeAd() {
            @Override
            public void setUnconfirmedClickListener(@NotNull NativeAd.UnconfirmedClickListener unconfirmedClickListener) {
            }

            @Override
            @Nullable
            protected Object zza() {
                return null;
            }

            @Override
            public void cancelUnconfirmedClick() {
            }

            @Override
            public void destroy() {
            }

            @Override
            public void enableCustomClickGesture() {
            }

            @Override
            @Nullable
            public NativeAd.AdChoicesInfo getAdChoicesInfo() {
                return null;
            }

            @Override
            @Nullable
            public String getAdvertiser() {
                return null;
            }

            @Override
            @Nullable
            public String getBody() {
                return null;
            }

            @Override
            @Nullable
            public String getCallToAction() {
                return null;
            }

            @Override
            @Nullable
            public Bundle getExtras() {
                return null;
            }

            @Override
            @Nullable
            public String getHeadline() {
                return null;
            }

            @Override
            @Nullable
            public NativeAd.Image getIcon() {
                return null;
            }

            @Override
            @Nullable
            public List<NativeAd.Image> getImages() {
                return null;
            }

            @Override
            @Nullable
            public MediaContent getMediaContent() {
                return null;
            }

            @Override
            @Nullable
            public List<MuteThisAdReason> getMuteThisAdReasons() {
                return null;
            }

            @Override
            @Nullable
            public String getPrice() {
                return null;
            }

            @Override
            @Nullable
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Override
            @Nullable
            public Double getStarRating() {
                return null;
            }

            @Override
            @Nullable
            public String getStore() {
                return null;
            }

            @Override
            public boolean isCustomClickGestureEnabled() {
                return false;
            }

            @Override
            public boolean isCustomMuteThisAdEnabled() {
                return false;
            }

            @Override
            public void muteThisAd(@NotNull MuteThisAdReason muteThisAdReason) {
            }

            @Override
            public void performClick(@NotNull Bundle bundle) {
            }

            @Override
            public void recordCustomClickGesture() {
            }

            @Override
            public boolean recordImpression(@NotNull Bundle bundle) {
                return false;
            }

            @Override
            public void reportTouchEvent(@NotNull Bundle bundle) {
            }

            @Override
            public void setMuteThisAdListener(@NotNull MuteThisAdListener muteThisAdListener) {
            }

            @Override
            public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
            }
        });
        // Inserting rather than replacing shifts every later row down by one.
        diaryVideos.add(index, nativeData);
    }

    /**
     * Implemented in native code; its result is the selection argument for the MediaStore query.
     */
    @Nullable
    public final native String getAppVideos();

    /**
     * Wires clicks, long clicks and drag selection to the adapter, then attaches the item
     * animator.
     */
    private final void setAdapter() {
        adapter = new DiaryVideoAdapter(activity, diaryVideos);
        adapter.setClickListener(view -> {
            // The view's adapter position indexes diaryVideos directly, ad rows included.
            int position = rvDiaryVideos.getChildAdapterPosition(view);
            if (isDeleteMode) {
                // Toggles the stored selection flag through the adapter so the row redraws.
                adapter.setVideoSelected(position, !diaryVideos.get(position).isSelected());
            } else {
                // Outside delete mode an interstitial is shown first, and the share screen opens
                // only once it finishes.
                new InterstitialAdManager().initAds(activity, new InterstitialAdManager.InterstitialListener() {
                    @Override
                    public void onFinished() {
                        File file = diaryVideos.get(position).getFile();
                        // The absolute path travels as the DPixVideo extra; a row without a file
                        // sends null.
                        Intent intent = new Intent(activity, VideoShareActivity.class)
                                .putExtra("DPixVideo", file != null ? file.getAbsolutePath() : null)
                                .putExtra("fromSave", false);
                        startActivity(intent);
                    }
                });
            }
        });
        // A long press only matters in delete mode, where it selects the row and anchors a drag
        // selection there.
        adapter.setLongClickListener(view -> {
            if (isDeleteMode) {
                int position = rvDiaryVideos.getChildAdapterPosition(view);
                adapter.setVideoSelected(position, true);
                // Later finger moves are reported through onSelectChange as a start-to-end range.
                touchListener.startDragSelection(position);
            }
            return false;
        });
        rvDiaryVideos.setAdapter(adapter);
        // The listener is created after the adapter is attached, and the long-click handler above
        // relies on touchListener being set by then.
        touchListener = new DragSelectTouchListener();
        rvDiaryVideos.addOnItemTouchListener(touchListener);
        touchListener.setOnDragSelectListener(new DragSelectTouchListener.OnDragSelectListener() {
            @Override
            public void onSelectChange(int start, int end, boolean isSelected) {
                adapter.setRangeSelected(start, end, isSelected);
            }
        });
        // Row change animations run for 300 ms.
        RecyclerView.ItemAnimator itemAnimator = new DiaryItemAnimator();
        itemAnimator.setChangeDuration(300L);
        rvDiaryVideos.setItemAnimator(itemAnimator);
    }

    /**
     * The delete button shows with the list, and the empty view shows in its place.
     */
    private final void showList(boolean isShow) {
        int visibility;
        if (isShow) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        rvDiaryVideos.setVisibility(visibility);
        if (isShow) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        llNoDiary.setVisibility(visibility);
        if (isShow) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        deleteView.setVisibility(visibility);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_diary);
        // Binding must happen before any of the view fields are used below.
        ButterKnife.bind(this);
        // The background task, ad loaders and dialogs all take this field as their context.
        activity = this;
        rvDiaryVideos.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvDiaryVideos.setHasFixedSize(true);
        // The span count of 3 passed here matches the grid's three columns, so spacing is spread
        // evenly.
        rvDiaryVideos.addItemDecoration(new GridSpacingDecoration((int) this.getResources().getDimension(R.dimen._7sdp), 3));
        this.loadVideos();
    }

    @OnClick({R.id.iv_back_action, R.id.deleteView})
    public final void onViewClicked(@NotNull View view) {
        // The delete button has three roles: the first tap enters delete mode, a tap with a
        // selection asks to confirm deletion, and a tap with nothing selected acts as back.
        int id = view.getId();
        if (id == R.id.deleteView) {
            if (!isDeleteMode) {
                isDeleteJustStarted = true;
                isDeleteMode = true;
                adapter.setSelectionMode(true);
            } else if (adapter.countSelected() > 0) {
                // The dialog is not cancelable by outside taps, so only its buttons close it.
                new MessageDialog(activity, false)
                        .setTitle(this.getString(R.string.dialog_confirm))
                        .setMessage(this.getString(R.string.delete_video_warning))
                        .setPositiveButton(this.getString(R.string.dialog_yes))
                        .setNegativeButton(this.getString(R.string.dialog_cancel))
                        .setOnDialogClickListener(new MessageDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm(@NotNull MessageDialog appAlertDialog) {
                                // Walking from the end keeps indexes valid: with rows 2 and 5
                                // selected, deleting 5 first leaves row 2 where it was.
                                for (int i = diaryVideos.size() - 1; i >= 0; i--) {
                                    if (diaryVideos.get(i).isSelected()) {
                                        adapter.deleteVideo(i);
                                    }
                                }

                                // The same dialog is then reused to show the success message, and
                                // it is made non-cancelable so the OK handler below always runs.
                                adapter.setSelectionMode(false);
                                appAlertDialog.setTitle(DiaryActivity.this.getString(R.string.dialog_deleted))
                                        .setMessage(DiaryActivity.this.getString(R.string.video_deleted))
                                        .setPositiveButton(DiaryActivity.this.getString(R.string.dialog_ok))
                                        .setDialogCancelable(false)
                                        .setOnDialogClickListener(new MessageDialog.OnDialogClickListener() {
                                            @Override
                                            public void onConfirm(@NotNull MessageDialog appAlertDialog) {
                                                // Delete mode is on whenever this runs, so the flip
                                                // turns it off.
                                                isDeleteMode = !isDeleteMode;
                                                // If every video was removed (ad rows may stay),
                                                // the empty state replaces the list.
                                                boolean noVideos = true;
                                                for (MyVideo video : diaryVideos) {
                                                    if (video.getFile() != null) noVideos = false;
                                                }
                                                if (noVideos) {
                                                    DiaryActivity.this.showList(false);
                                                }

                                                appAlertDialog.dismissDialog();
                                            }
                                        })
                                        .setDialogType(MessageDialog.SUCCESS_TYPE);
                            }
                        }).show();
            } else {
                // Goes through onBackPressed, which leaves delete mode without closing the screen.
                this.onBackPressed();
            }
        } else if (id == R.id.iv_back_action) {
            this.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears each selection through the adapter so the rows redraw, then switches off
        // selection mode.
        if (isDeleteMode) {
            int size = diaryVideos.size();
            for (int i = 0; i < size; i++) {
                if (diaryVideos.get(i).isSelected()) {
                    adapter.setVideoSelected(i, false);
                }
            }

            isDeleteMode = false;
            adapter.setSelectionMode(false);
        } else {
            // Outside delete mode, back leaves the screen as usual.
            super.onBackPressed();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Removes the MediaStore entry whose stored path equals the file's absolute path, and
         * reports success by the file's state on disk rather than by the delete call's row count.
         */
        public final boolean deleteMediaFile(@NotNull Activity activity, @NotNull File file) {
            String[] selectionArgs = new String[]{file.getAbsolutePath()};
            ContentResolver resolver = activity.getContentResolver();
            // Searches the external Files collection, which covers every media type, not only
            // video.
            Uri filesUri = MediaStore.Files.getContentUri("external");
            String where = "_data=?";
            resolver.delete(filesUri, where, selectionArgs);
            // Retry once if the file is still present
            if (file.exists()) {
                // A second delete request runs only when the file still exists after the first.
                resolver.delete(filesUri, where, selectionArgs);
            }

            // True means the file is gone, whether or not a MediaStore row matched.
            return !file.exists();
        }
    }
}
