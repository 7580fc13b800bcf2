/*
 * Tests the diary list of videos saved in DPixVideos: which files are shown and in what order,
 * opening the share screen, deleting a selection, drag-selecting a range, and clearing thumbnails.
 * Setup registers MediaStoreProvider under the media store authority so the activity's media
 * queries resolve during tests. video writes a file with a chosen size and modification time and
 * can register metadata and a frame with the retriever shadow; open builds the activity and polls
 * until the list has loaded or the empty view shows. row, click and drag are small helpers that
 * act on list rows and run the main looper.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.diary;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.EmptyNativeAd;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.VideoShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.diary.DiaryVideoAdapter;
import app.model.MyVideo;
import media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DiaryActivityTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        folder = new File(Environment.getExternalStorageDirectory(), "DPixVideos");
        folder.mkdirs();
    }

    /** A saved video; with a thumbnail, the retriever's shadow gives a frame for it. */
    private File video(String name, int bytes, boolean thumbnail, long modified) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[bytes]);
        // The modification time is what sets list order; the tests give each file a larger time so
        // they know which file is newest.
        file.setLastModified(modified);
        if (thumbnail) {
            String path = file.getAbsolutePath();
            // The metadata describes a 320×240 clip lasting 2000 ms; the frame sits at 1 000 000
            // µs, one second in.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        }
        return file;
    }

    private DiaryActivity open() throws Exception {
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        // Loading is asynchronous, so this waits up to 500 × 10 ms until either an adapter exists
        // or the empty view is visible; the final 100 ms idle lets rows be laid out.
        for (int i = 0; i < 500 && activity.adapter == null && activity.llNoDiary.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static View row(DiaryActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // call then throws a NullPointerException.
        return activity.rvDiaryVideos.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSavedVideosNewestFirstAndOpensTheShareScreen() throws Exception {
        File older = video("older.mp4", 64, true, 1_000_000L);
        File newer = video("newer.mp4", 64, true, 2_000_000L);
        video("empty.mp4", 0, true, 3_000_000L);
        video("broken.mp4", 64, false, 4_000_000L);
        DiaryActivity activity = open();
        // Trace: of four files, empty.mp4 (0 bytes) and broken.mp4 (no metadata) are left out; the
        // rest sort by modification time, newest first, so newer (2 000 000) comes before older (1
        // 000 000).
        assertEquals(Arrays.asList(newer, older), Arrays.asList(activity.diaryVideos.get(0).getFile(), activity.diaryVideos.get(1).getFile()));
        assertEquals(2, activity.rvDiaryVideos.getAdapter().getItemCount());

        // Row 1 is older.mp4; a tap outside delete mode opens the share screen with fromSave
        // false.
        click(row(activity, 1));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), share.getStringExtra("DPixVideo"));
        assertFalse(share.getBooleanExtra("fromSave", true));
    }

    @Test
    public void deletesTheSelectedVideosAndShowsTheEmptyView() throws Exception {
        File first = video("1.mp4", 64, true, 1_000_000L);
        File second = video("2.mp4", 64, true, 2_000_000L);
        File third = video("3.mp4", 64, true, 3_000_000L);
        DiaryActivity activity = open();
        // The first tap on deleteView turns on delete mode; rows 0 and 1 are 3.mp4 and 2.mp4, and
        // the second tap asks for two confirmations in turn.
        click(activity.deleteView);
        click(row(activity, 0));
        click(row(activity, 1));
        click(activity.deleteView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertFalse(third.exists());
        assertFalse(second.exists());
        assertTrue(first.exists());
        // The deleted path is passed to the media scanner so the media store drops it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(third.getAbsolutePath()));
        assertEquals(1, activity.rvDiaryVideos.getAdapter().getItemCount());
        assertFalse(activity.isDeleteMode);

        // Deleting the last remaining video makes the empty view appear.
        click(activity.deleteView);
        click(row(activity, 0));
        click(activity.deleteView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertFalse(first.exists());
        assertEquals(View.VISIBLE, activity.llNoDiary.getVisibility());
    }

    @Test
    public void longPressAndDragSelectsARangeOfVideosOnly() throws Exception {
        for (int i = 0; i < 4; i++) video(i + ".mp4", 64, true, 1_000_000L * (i + 1));
        DiaryActivity activity = open();
        click(activity.deleteView);
        // The long press starts drag selection at row 0; moving over row 2 and back to row 1
        // shrinks the range to rows 0–1, so two rows stay selected.
        row(activity, 0).performLongClick();
        drag(activity.rvDiaryVideos, row(activity, 0), MotionEvent.ACTION_MOVE);
        drag(activity.rvDiaryVideos, row(activity, 2), MotionEvent.ACTION_MOVE);
        drag(activity.rvDiaryVideos, row(activity, 1), MotionEvent.ACTION_MOVE);
        drag(activity.rvDiaryVideos, row(activity, 1), MotionEvent.ACTION_UP);
        assertEquals(2, activity.adapter.countSelected());
        assertTrue(activity.diaryVideos.get(1).isSelected());

        // A separate adapter whose middle row is an ad shows that selecting rows 0 to 2 skips ad
        // rows, counting two.
        List<MyVideo> rows = new ArrayList<>(Arrays.asList(new MyVideo(false, new File("a")), new MyVideo(), new MyVideo(false, new File("b"))));
        rows.get(1).setNativeAd(new EmptyNativeAd());
        DiaryVideoAdapter adapter = new DiaryVideoAdapter(activity, rows);
        adapter.setRangeSelected(0, 2, true);
        assertEquals(2, adapter.countSelected());
        assertFalse(rows.get(1).isSelected());
    }

    @Test
    public void aClearedThumbnailLoadLeavesNoImageBehind() throws Exception {
        File file = video("1.mp4", 64, true, 1_000_000L);
        // The file is replaced with a 32×32 PNG so the loaded thumbnail has a width the test can
        // recognise.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DiaryActivity activity = open();
        ImageView thumbnail = row(activity, 0).findViewById(R.id.imagePost);
        // Glide decodes off the main thread, so this polls until the drawable has the PNG's width.
        for (int i = 0; i < 500 && thumbnail.getDrawable().getIntrinsicWidth() != 32; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(32, thumbnail.getDrawable().getIntrinsicWidth());
        Glide.with((Activity) activity).onDestroy(); // the manager the adapter loads through
        assertNull(thumbnail.getDrawable());
    }

    private static void drag(RecyclerView list, View over, int action) {
        long time = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the RecyclerView, so the event lands on the middle of
        // the row in the list's own coordinates.
        MotionEvent event = MotionEvent.obtain(time, time, action, over.getLeft() + over.getWidth() / 2f, over.getTop() + over.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
    }
}
