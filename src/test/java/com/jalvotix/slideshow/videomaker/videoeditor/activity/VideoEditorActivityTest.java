/*
 * Exercises the slideshow editor, opened in open() with the extras the crop screen sends: three
 * cropped photo paths, 16:9 and rate 7, with tempPath and dataPath moved into a JUnit temporary
 * folder. Tests click menu, text and row views and read back the activity's fields, its
 * videoEditorState, photo adapter and tunePlayer, or the intents and results it exchanges with the
 * album, music picker, share screen and diary. Work that needs layout or runs off the main thread
 * is awaited with settle(), which sleeps and idles the looper until a condition holds, and row()
 * uses it to wait for a bound row. Saving runs without real photos or GL, so the encoder fails and
 * tests supply the video file themselves where one is needed.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.diary.DiaryActivity;
import com.jalvotix.slideshow.videomaker.videoeditor.fragment.ChangeEffectFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import app.ads.AppConstants;
import app.ads.model.ScreenState;
import app.diary.PhotoAdapter;
import app.model.TuneConfig;
import media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Kept so a test can recreate the activity through the same controller.
     */
    private ActivityController<VideoEditorActivity> controller;
    private VideoEditorActivity activity;

    /** Opens the editor with the extras the crop screen sends (16:9, three photos). */
    @Before
    public void open() throws Exception {
        FreshApp.reset();
        // Both paths are static fields the app reads; pointing them into the temp folder keeps
        // tunes and saved videos out of shared storage.
        AppConstants.tempPath = tmp.newFolder("DPixTunes").getPath();
        AppConstants.dataPath = new File(tmp.getRoot(), "DPixVideos").getPath();
        // lstPhotos is empty and lstCroppedPhotos holds the paths used; rate 7 becomes ratioMode
        // and the ratio label's 16:9 becomes dimensionRatio.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putExtra("lstPhotos", new ArrayList<String>())
                .putExtra("lstCroppedPhotos", new ArrayList<>(Arrays.asList("/p/a.jpg", "/p/b.jpg", "/p/c.jpg")))
                .putExtra("cropType", 4).putExtra("rate", 7).putExtra("ratio", "Wide 16:9").putExtra("icon", 3);
        // setup() runs create through resume, so views and state exist before each test.
        controller = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Runs the main looper, frames (layout) included. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets worker threads and the main looper run until done (at most about 10 s). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give the bound; the loop gives up without failing, so a condition
        // never met shows up in the assertion that follows.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private View row(int position, int id) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the wait
        // comes first.
        settle(() -> activity.rvPhotoList.findViewHolderForAdapterPosition(position) != null);
        return activity.rvPhotoList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void opensWithTheCropScreensExtras() {
        // The rate extra becomes ratioMode, and 16:9 gives a 1280 by 720 output with one state
        // item per photo.
        assertEquals(7, activity.ratioMode);
        assertEquals("16:9", activity.dimensionRatio);
        assertEquals(Arrays.asList("/p/a.jpg", "/p/b.jpg", "/p/c.jpg"), VideoEditorActivity.selectedPhotoPaths);
        assertEquals(3, activity.videoEditorState.getCount());
        assertEquals(1280, activity.videoEditorState.getOutputWidth());
        assertEquals(720, activity.videoEditorState.getOutputHeight());
        assertEquals(3, activity.photoAdapter.getItemCount());
        // No music has been chosen, so the default tune title shows.
        assertEquals(VideoEditorActivity.DEFAULT_TUNE_TITLE, activity.tvMusicName.getText().toString());
    }

    @Test
    public void menuAndTextClicksDoTheirJobs() {
        // The play button pauses and stays visible; a tap on the preview surface plays again.
        click(R.id.ivPlay);
        assertFalse(activity.playing);
        assertEquals(View.VISIBLE, activity.ivPlay.getVisibility());
        click(R.id.videoSurfaceView);
        assertTrue(activity.playing);
        click(R.id.ivMute);
        assertTrue(activity.muted);
        // The photo list opens without edit mode, while the effect view shows the same list with
        // edit mode on.
        click(R.id.photoListView);
        assertEquals(View.VISIBLE, activity.llPhotoList.getVisibility());
        assertFalse(activity.photoAdapter.editMode);
        click(R.id.effectView);
        assertEquals(View.VISIBLE, activity.selStyleView.getVisibility());
        assertTrue(activity.photoAdapter.editMode);
        click(R.id.frameView);
        assertEquals(View.VISIBLE, activity.llFrameList.getVisibility());
        click(R.id.stickView);
        assertEquals(View.VISIBLE, activity.llStickList.getVisibility());
        // Opening a panel hides the previous one: the time layout replaces the sticker list.
        click(R.id.timeView);
        assertEquals(View.VISIBLE, activity.llTimeLayout.getVisibility());
        assertEquals(View.GONE, activity.llStickList.getVisibility());
        click(R.id.textStickView);
        assertTrue(activity.isEditingText);
        assertEquals(View.VISIBLE, activity.rlText.getVisibility());
        // Text mode turns the next action label to Add.
        assertEquals(activity.getString(R.string.add), activity.tvNextAction.getText().toString());
        // Align and shadow keep their state in the view tag: after one click align's tag is 2 and
        // shadow's is 1.
        click(R.id.ivAlign);
        assertEquals(2, activity.ivAlign.getTag());
        click(R.id.icShadow);
        assertEquals(1, activity.icShadow.getTag());
        click(R.id.ivChangeColor);
        assertEquals(View.VISIBLE, activity.rvText.getVisibility());
        assertNotNull(activity.rvText.getAdapter());
        click(R.id.ivChangeFont);
        assertNotNull(activity.rvText.getAdapter());
        click(R.id.ivChangeText);
        assertEquals(View.VISIBLE, activity.edText.getVisibility());
        activity.edText.setText("Hello");
        // Text typed in edText is mirrored into edtText.
        assertEquals("Hello", activity.edtText.getText().toString());
        // The first back only leaves text editing; the second one finishes the activity.
        click(R.id.iv_back_action);
        assertFalse(activity.isEditingText);
        assertFalse(activity.isFinishing());
        click(R.id.iv_back_action);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void frameStickerAndTextGoOverTheVideo() throws Exception {
        click(R.id.frameView);
        // The lists fill after their panel opens, so the test waits for rows before clicking; the
        // frame list needs more than one row because row 1 is clicked.
        settle(() -> activity.rvFrame.getAdapter() != null && activity.rvFrame.getChildCount() > 1);
        activity.rvFrame.getChildAt(1).findViewById(R.id.ivUpperLayer).performClick();
        // Choosing a frame sets the frame image over the preview.
        assertNotNull(activity.ivVideoFrame.getDrawable());
        click(R.id.stickView);
        settle(() -> activity.rvStickerList.getChildCount() > 0);
        activity.rvStickerList.getChildAt(0).findViewById(R.id.ivUpperLayer).performClick();
        // A chosen sticker adds one child to rlStick.
        assertEquals(1, activity.rlStick.getChildCount());
        click(R.id.textStickView);
        activity.edText.setText("Hi");
        idle();
        click(R.id.ll_next_action);
        // Confirming the text adds a second rlStick child tagged text, leaves text mode and turns
        // the label back to Save.
        assertEquals(2, activity.rlStick.getChildCount());
        assertEquals("text", activity.rlStick.getChildAt(1).getTag());
        assertFalse(activity.isEditingText);
        assertEquals(activity.getString(R.string.save_button), activity.tvNextAction.getText().toString());
    }

    @Test
    public void previewSurfaceAndOverlayTakeTheCropScreensRatio() {
        idle();
        // After layout the overlay container is 16:9 within 0.01, and the preview surface fills it
        // exactly.
        assertEquals(16 / 9f, activity.flVideoComponents.getWidth() / (float) activity.flVideoComponents.getHeight(), 0.01f);
        assertEquals(activity.flVideoComponents.getWidth(), activity.videoSurfaceView.getWidth());
        assertEquals(activity.flVideoComponents.getHeight(), activity.videoSurfaceView.getHeight());
    }

    @Test
    public void overlayIsCapturedWithoutTheStickersEditHandles() {
        click(R.id.textStickView);
        activity.edText.setText("Our trip");
        idle();
        click(R.id.ll_next_action);
        // The captured bitmap must contain no pixel in any of the four colours checked, and at
        // least one white pixel from the text.
        Bitmap overlay = activity.captureOverlay();
        int[] pixels = new int[overlay.getWidth() * overlay.getHeight()];
        overlay.getPixels(pixels, 0, overlay.getWidth(), 0, 0, overlay.getWidth(), overlay.getHeight());
        int text = 0;
        for (int c : pixels) {
            assertFalse(c == Color.RED || c == Color.BLUE || c == Color.GREEN || c == Color.DKGRAY);
            if (c == Color.WHITE) text++;
        }
        assertTrue(text > 0);
        // Capturing leaves the sticker focusable, so it can still be edited afterwards.
        assertTrue(activity.rlStick.getChildAt(0).isFocusable());
    }

    @Test
    public void musicPickerResultPlaysTheUsersTuneAndDefaultGoesBack() {
        click(R.id.tvMusicName);
        // The music name opens the picker for a result; the music menu also starts MusicActivity
        // and shows the music panel.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MusicActivity.class.getName(), picker.getComponent().getClassName());
        click(R.id.musicView);
        assertEquals(MusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.llMusic.getVisibility());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", "/m/song.mp3").putExtra("name", "Song"));
        // A picked song switches the source to OWN_USER_SELECT with its path and shows its name.
        assertEquals(TuneConfig.TuneSource.OWN_USER_SELECT, activity.tunePlayer.source);
        assertEquals("/m/song.mp3", activity.tunePlayer.customPath);
        assertEquals("Song", activity.tvMusicName.getText().toString());
        // Default goes back to dpix_default_tune.m4a in tempPath and restores the default title.
        click(R.id.ivDefault);
        assertTrue(activity.tunePlayer.isDefaultSource());
        assertEquals(new File(AppConstants.tempPath, "dpix_default_tune.m4a").getPath(), activity.tunePlayer.customPath);
        assertEquals(VideoEditorActivity.DEFAULT_TUNE_TITLE, activity.tvMusicName.getText().toString());
    }

    @Test
    public void photoRowsDeleteAndAddFromTheAlbum() throws Exception {
        click(R.id.photoListView);
        // Deleting row 1 removes b.jpg from the paths and from the state, so state item 1 becomes
        // c.jpg.
        row(1, R.id.ivDelete).performClick();
        assertEquals(Arrays.asList("/p/a.jpg", "/p/c.jpg"), VideoEditorActivity.selectedPhotoPaths);
        assertEquals("/p/c.jpg", activity.videoEditorState.getItems().get(1).getTitle());
        idle();
        // The add button on row 0 opens the album in add mode with the editor's rate and ratio, so
        // new photos are cropped the same way.
        row(0, R.id.ivAddImg).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getBooleanExtra("add", false));
        assertEquals(7, album.getIntExtra("rate", 0));
        assertEquals("Wide 16:9", album.getStringExtra("ratio"));
        // Returned photos go in after the row whose add was pressed: x and y land between a and c,
        // giving four items in the paths, the state and the adapter.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putExtra("lstCroppedPhotos", new ArrayList<>(Arrays.asList("/p/x.jpg", "/p/y.jpg"))));
        assertEquals(Arrays.asList("/p/a.jpg", "/p/x.jpg", "/p/y.jpg", "/p/c.jpg"), VideoEditorActivity.selectedPhotoPaths);
        assertEquals("/p/y.jpg", activity.videoEditorState.getItems().get(2).getTitle());
        assertEquals(4, activity.photoAdapter.getItemCount());
    }

    @Test
    public void timingBarsSetTheStateDurations() {
        activity.sbPhotoTime.setProgress(30);
        activity.sbEffectTime.setProgress(15);
        // 1.5 s in 40 ms frames; the photo time keeps its 2:1 ratio to it.
        assertEquals(1480, activity.videoEditorState.getTransitionDuration());
        assertEquals(2960, activity.videoEditorState.getSlideDuration());
    }

    @Test
    public void effectButtonOpensTheFragmentWhoseApplySetsThatTransition() throws Exception {
        click(R.id.effectView);
        // The effect button on row 2 edits the transition at index 1, which is what
        // selectedItemPos holds and getEffectId(1) reads back.
        row(2, R.id.ivChangeEffect).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        settle(() -> fm.getBackStackEntryCount() == 1);
        ChangeEffectFragment fragment = (ChangeEffectFragment) fm.getFragments().get(0);
        assertEquals(1, fragment.selectedItemPos);
        settle(() -> fragment.rvEffect.getAdapter() != null && fragment.rvEffect.getChildCount() > 2);
        // the preview card above the effect items takes the editor's ratio
        assertTrue(fragment.cardVideo.getHeight() > 0);
        assertEquals(16 / 9f, fragment.cardVideo.getWidth() / (float) fragment.cardVideo.getHeight(), 0.01f);
        // A shown row other than the random one (the list opens scrolled to the current effect).
        RecyclerView.ViewHolder row = fragment.rvEffect.getChildViewHolder(fragment.rvEffect.getChildAt(1));
        if (fragment.effectsData.get(row.getAdapterPosition()).getItemId() == 1024) row = fragment.rvEffect.getChildViewHolder(fragment.rvEffect.getChildAt(2));
        int chosen = fragment.effectsData.get(row.getAdapterPosition()).getItemId();
        row.itemView.performClick();
        idle();
        // Next applies the chosen effect and pops the fragment; state index 1 then holds that
        // effect's id.
        fragment.getView().findViewById(R.id.ll_next_action).performClick();
        settle(() -> fm.getBackStackEntryCount() == 0);
        assertEquals(0, fm.getBackStackEntryCount());
        assertEquals(chosen, activity.videoEditorState.getEffectId(1));
    }

    /** The system rebuilds the open effect fragment through its no-argument constructor. */
    @Test
    public void effectFragmentRecreatedWithTheEditorListsTheEffects() throws Exception {
        click(R.id.effectView);
        row(2, R.id.ivChangeEffect).performClick();
        settle(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // open fragment by itself, so the test takes the new activity from the controller.
        activity = controller.recreate().get();
        ChangeEffectFragment fragment = (ChangeEffectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        settle(() -> fragment.rvEffect.getAdapter() != null);
        // The rebuilt fragment must show one row for each entry in effectsData.
        assertEquals(fragment.effectsData.size(), fragment.rvEffect.getAdapter().getItemCount());
    }

    @Test
    public void saveRendersIntoTheVideosFolderAndDoneRegistersAndShares() throws Exception {
        // Save picks a new .mp4 file directly inside dataPath.
        click(R.id.ll_next_action);
        File output = activity.outputFile;
        assertEquals(new File(AppConstants.dataPath), output.getParentFile());
        assertTrue(output.getPath().matches(".*/DPixVideos/[^/]+\\.mp4"));
        // The photos here are no files (and there is no GL): the encoder reports its failure and the dialog closes.
        settle(() -> !activity.saveDialog.isShowing());
        assertFalse(activity.saveDialog.isShowing());
        // A dialog later than saveDialog has been shown by the time the save ends.
        assertNotSame(activity.saveDialog, ShadowDialog.getLatestDialog());
        assertFalse(output.exists());
        // onDone is called by hand with the path the failed save never wrote; it still scans that
        // path into the media store and opens the share screen, marked as coming from a save.
        activity.onDone(output);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output.getAbsolutePath()));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(output.getAbsolutePath(), share.getStringExtra("DPixVideo"));
        assertTrue(share.getBooleanExtra("fromSave", false));
        // onDone starts exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSavedVideoIsListedInTheDiary() throws Exception {
        // as on a device, the public folders (Movies) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // dataPath becomes the folder MainActivity's getContent derives from the files dir, which
        // the diary's query covers, rather than the temp folder set in open().
        AppConstants.dataPath = Robolectric.buildActivity(MainActivity.class).get().getContent(activity.getFilesDir().getPath());
        click(R.id.ll_next_action);
        settle(() -> !activity.saveDialog.isShowing());
        // There is no GL here: the test writes the short video the encoder makes, with a frame for its thumbnail.
        String path = activity.outputFile.getAbsolutePath();
        Files.write(activity.outputFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The shadow retriever reports 320 by 240 and 2000 ms for that path, and a frame at 1 s,
        // 1_000_000 microseconds, for the diary's thumbnail.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        activity.onDone(activity.outputFile);
        DiaryActivity diary = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        // Waits until the diary has either built its adapter or shown its empty view.
        settle(() -> diary.adapter != null || diary.llNoDiary.getVisibility() == View.VISIBLE);
        // The diary lists exactly the saved file.
        assertEquals(1, diary.diaryVideos.size());
        assertEquals(activity.outputFile, diary.diaryVideos.get(0).getFile());
    }

    @Test
    public void defaultTuneMeasuresTheFileThatPlaysAndFallsBackToTheBundledOne() throws Exception {
        File tune = new File(activity.tunePlayer.customPath);
        // One byte makes the default tune file exist; the provider then reports 3000 ms for that
        // file and 9000 ms for any other source, so 3 s shows the length is measured on the file
        // itself.
        Files.write(tune.toPath(), new byte[]{1});
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(DataSource.toDataSource(tune.getPath())) ? 3000 : 9000, 0));
        assertEquals(3f, activity.tunePlayer.getDurationSeconds(), 0.001f);
        // a file that cannot be decoded: the bundled tune plays
        ShadowMediaPlayer.addException(DataSource.toDataSource(tune.getPath()), new IOException());
        activity.tunePlayer.play(0);
        assertTrue(activity.tunePlayer.isPlaying());
        assertEquals(9000, activity.tunePlayer.mediaPlayer.getDuration());
    }

    @Test
    public void photoListTakesBackTheMapItWasGiven() {
        LinkedHashMap<Integer, ScreenState> photos = new LinkedHashMap<>();
        photos.put(0, new ScreenState("/p/a.jpg", true));
        // The adapter is given the map, which then gets a second entry and is handed back to it;
        // if setPhotos cleared its own map and then copied from the argument, passing the same map
        // would leave it empty, and both counts of 2 rule that out.
        PhotoAdapter adapter = new PhotoAdapter(activity, photos, null);
        photos.put(1, new ScreenState("/p/b.jpg", true));
        adapter.setPhotos(photos);
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, photos.size());
    }
}
