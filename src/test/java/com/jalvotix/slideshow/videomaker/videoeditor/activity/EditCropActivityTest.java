/*
 * Drives EditCropActivity end to end under Robolectric, opened on two real JPEGs written in setUp.
 * Tests tap its ratio bar, photo rows and toolbar, then read back the adapter's ScreenState list,
 * stored preferences, started intents and files written. The helpers share the fields edit, a and
 * b, so open must run before row, tapRow, tapRatio or photos. Work finishing off the main thread
 * is waited for with await. Screens it hands off to, CropActivity and FilterEditorActivity, are
 * answered by replaying their result through receiveResult.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static com.jalvotix.slideshow.videomaker.videoeditor.activity.AlbumActivityTest.click;
import static com.jalvotix.slideshow.videomaker.videoeditor.activity.AlbumActivityTest.idle;
import static com.jalvotix.slideshow.videomaker.videoeditor.activity.AlbumActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.croppylib.cropview.CropView;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import com.jalvotix.slideshow.videomaker.videoeditor.editor.crop.CropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.AppConstants;
import app.ads.model.ScreenState;
import app.ads.shape.Quadrilateral;
import app.diary.CropAdapter;
import app.diary.CropRatioAdapter;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCropActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private EditCropActivity edit;
    private File a, b;

    /**
     * Polls done every 20 ms, calling idle between polls so posted main-thread work and callbacks
     * from background tasks are delivered. After 20 s of uptime it stops waiting, and the final
     * assert fails the test instead of returning quietly.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 20000;
        while (!done.getAsBoolean() && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * RecyclerView creates no view holders until a layout pass, so this measures and lays the list
     * out by hand. The tall 4000 px height lets every row of these short lists be laid out at
     * once; otherwise findViewHolderForAdapterPosition returns null.
     */
    static RecyclerView.ViewHolder row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Clicks the child button with the given id in a photo row, then idles so the click's handlers
     * run.
     */
    private void tapRow(int position, int button) {
        row(edit, R.id.rv_photos, position).itemView.findViewById(button).performClick();
        idle();
    }

    /**
     * Selects a ratio bar entry. These tests use 0 for none and 4 for 16:9, which the first test
     * maps to rate 7.
     */
    private void tapRatio(int position) {
        row(edit, R.id.rvCropType, position).itemView.performClick();
        idle();
    }

    private List<ScreenState> photos() {
        // Returns the adapter's own items field, not a copy, so assertions see changes made by
        // later taps.
        return ((CropAdapter) ((RecyclerView) edit.findViewById(R.id.rv_photos)).getAdapter()).items;
    }

    /** The crop screen as the album's Done opens it. */
    private EditCropActivity open(Intent intent) {
        // setup runs create through resume, so the photo list is built before open returns.
        edit = Robolectric.buildActivity(EditCropActivity.class, intent).setup().get();
        return edit;
    }

    private Intent fromAlbum() {
        // selectedImages lists a then b, so adapter positions 0 and 1 are a and b unless rows
        // move.
        return new Intent(app, EditCropActivity.class).putExtra("add", false)
                .putStringArrayListExtra("selectedImages", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath())));
    }

    private static int[] size(String path) {
        // Decodes only the header, giving {width, height} without allocating pixels.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        app = RuntimeEnvironment.getApplication();
        // cachePath is static, so each test sets it to a new folder under the rule's root, which
        // TemporaryFolder deletes afterwards.
        AppConstants.cachePath = folder.newFolder("DPixPhotos").getPath();
        // a is 400x300 (4:3) and b is 300x500. a's 4:3 shape is what lets it pass unchanged in add
        // mode at rate 5.
        a = photo("a.jpg", 400, 300, 1000);
        b = photo("b.jpg", 300, 500, 2000);
    }

    @Test
    public void ratioBarSetsRateAndRatio_noneSetsMode2() {
        open(fromAlbum());
        // Entry 4 sets rate 7, the "16:9" ratio and a 1280x720 frame, and switches every photo to
        // mode 1.
        tapRatio(4);
        assertEquals(7, edit.getRate());
        assertEquals("16:9", edit.getRatio());
        assertEquals(1280, edit.videoWidth);
        assertEquals(720, edit.videoHeight);
        for (ScreenState p : photos()) assertEquals(1, p.mode);
        tapRatio(0);
        // Choosing none (entry 0) sets mode 2 on every photo.
        for (ScreenState p : photos()) assertEquals(2, p.mode);
    }

    @Test
    public void viewTypeTogglesGridAndList() {
        open(fromAlbum());
        AppPreference prefs = new AppPreference(app);
        // The starting layout comes from the stored preference, so the assertions hold whichever
        // default it has.
        boolean grid = (Boolean) prefs.getPreference(AppPrefs.PrefKey.IS_GRID);
        click(edit, R.id.ivViewType);
        assertEquals(!grid, prefs.getPreference(AppPrefs.PrefKey.IS_GRID));
        RecyclerView.LayoutManager lm = ((RecyclerView) edit.findViewById(R.id.rv_photos)).getLayoutManager();
        // Grid mode is a GridLayoutManager with three spans. The preference and the manager must
        // flip together.
        assertEquals(!grid, lm instanceof GridLayoutManager && ((GridLayoutManager) lm).getSpanCount() == 3);
        click(edit, R.id.ivViewType);
        assertEquals(grid, ((RecyclerView) edit.findViewById(R.id.rv_photos)).getLayoutManager() instanceof GridLayoutManager);
        // Switching layouts keeps both photos in the adapter.
        assertEquals(2, photos().size());
    }

    @Test
    public void faceCropRunsTheFinderOnEveryPhotoAfterTheWarning() throws Exception {
        open(fromAlbum());
        click(edit, R.id.ivFaceCrop);
        // Menu entry 1 turns face crop on, but only once the warning dialog that follows is
        // confirmed.
        edit.powerMenu.getMenuListView().performItemClick(null, 1, 1);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(true, new AppPreference(app).getPreference(AppPrefs.PrefKey.IS_FACE_CROP));
        assertEquals(1, edit.powerMenu.getSelectedPosition());
        // The finder runs in the background. The wait ends once getLabel reports 1 and the latest
        // dialog exists but is no longer showing.
        await(() -> edit.getLabel() == 1 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // the stand-in face finder sees no face in a plain photo: no crop is set
        for (ScreenState p : photos()) assertNull(p.detail);
        // the switch keeps the face-crop preference
        edit.switchFaceCrop.toggle(false);
        idle();
        assertEquals(edit.switchFaceCrop.isChecked(), new AppPreference(app).getPreference(AppPrefs.PrefKey.IS_FACE_CROP));
        // A second toggle checks that the preference follows the switch back again, whatever state
        // the first toggle left.
        edit.switchFaceCrop.toggle(false);
        idle();
        assertEquals(edit.switchFaceCrop.isChecked(), new AppPreference(app).getPreference(AppPrefs.PrefKey.IS_FACE_CROP));
    }

    @Test
    public void manualCropReturnsASmallerPhoto() throws Exception {
        open(fromAlbum());
        tapRatio(0); // none: every ratio may be picked
        tapRow(0, R.id.ivCrop);
        // The row's crop button starts CropActivity. Its intent is replayed into a real
        // CropActivity to act out the user's crop.
        Intent start = shadowOf(edit).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), start.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, start).setup().get();
        row(crop, R.id.recyclerViewAspectRatios, 1).itemView.performClick(); // 1:1
        CropView view = crop.findViewById(R.id.cropView);
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        // An 800x600 view shows the 400x300 photo at scale 2. The 1:1 box starts as tall as the
        // photo, 300 photo pixels.
        assertEquals(300f, view.getCropRect().width(), 0.5f);
        // the photo (400x300) fills the view at scale 2: drag the box's lower right corner 100 px in
        float x = view.getCropRect().right * 2, y = view.getCropRect().bottom * 2;
        long t = SystemClock.uptimeMillis();
        // Touches are in view pixels, so moving the corner 100 view px shrinks the box by 50 photo
        // px, from 300 to the 250 checked below.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - 100, y - 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x - 100, y - 100, 0));
        // Next confirms the crop, and CropActivity sets RESULT_OK with the cropped file.
        click(crop, R.id.ll_next_action);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Robolectric does not pass results between activities on its own, so the crop's result
        // intent is handed to edit by hand.
        shadowOf(edit).receiveResult(start, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ScreenState cropped = photos().get(0);
        // After the result, row 0 has mode 9 and its title is edit's getEditFile path, which holds
        // the 250x250 crop.
        assertEquals(9, cropped.mode);
        assertEquals(edit.getEditFile().getPath(), cropped.title);
        assertEquals(Arrays.toString(new int[]{250, 250}), Arrays.toString(size(cropped.title)));
    }

    @Test
    public void filterOpensTheEditorAndTakesItsPhoto() throws Exception {
        open(fromAlbum());
        tapRow(1, R.id.ivEdit);
        // The editor is started only after work off the main thread, so the test waits for the
        // intent.
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent filter = shadowOf(edit).getNextStartedActivity();
        assertEquals(FilterEditorActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(b.getPath(), filter.getStringExtra("image"));
        // processedPhoto names the file the filter editor is to write. A RESULT_OK with no data is
        // enough for row 1 to take that path and be marked loaded.
        String processed = filter.getStringExtra("processedPhoto");
        shadowOf(edit).receiveResult(filter, Activity.RESULT_OK, null);
        assertEquals(processed, photos().get(1).title);
        assertTrue(photos().get(1).loaded);
    }

    @Test
    public void anUnreadablePhotoWithACropGoesOnAsItIs() throws Exception {
        open(fromAlbum());
        ScreenState gone = photos().get(1);
        gone.detail = new Quadrilateral(0, 0, 0.5f, 0.5f);
        // Row 1 is given a crop and then its file is deleted, so reading it must fail.
        assertTrue(b.delete());
        String[] paths = new String[1];
        // doInBackground runs directly on the test thread. When the photo can't be read, the task
        // stores the untouched source path in paths[0] instead of a cropped file.
        new CropImageTask(gone.detail, gone, edit, paths, 1).doInBackground();
        assertEquals(b.getPath(), paths[0]);
        tapRow(1, R.id.ivEdit);
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        // The filter editor is still handed b's original path.
        assertEquals(b.getPath(), shadowOf(edit).getNextStartedActivity().getStringExtra("image"));
        click(edit, R.id.ll_next_action);
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        // Next with the current ratio passes both original paths on, in list order, under
        // lstCroppedPhotos.
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), shadowOf(edit).getNextStartedActivity().getStringArrayListExtra("lstCroppedPhotos"));
        tapRatio(0);
        // With none chosen, Next asks for a rate, and rate_16_9 frames each photo; the unreadable
        // b still goes on at its own path.
        click(edit, R.id.ll_next_action);
        edit.rate_16_9.performClick();
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(b.getPath(), shadowOf(edit).getNextStartedActivity().getStringArrayListExtra("lstCroppedPhotos").get(1));
    }

    @Test
    public void faceCropWithEveryPhotoDeleted() {
        open(fromAlbum());
        tapRow(0, R.id.ivDelete);
        // The second tap on row 0 removes what was row 1, leaving the list empty.
        tapRow(0, R.id.ivDelete);
        click(edit, R.id.ivFaceCrop);
        edit.powerMenu.getMenuListView().performItemClick(null, 1, 1);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming face crop with no photos still selects entry 1; reaching this line shows the
        // empty list did not stop the flow.
        assertEquals(1, edit.powerMenu.getSelectedPosition());
    }

    @Test
    public void deleteRemovesThePhoto() {
        open(fromAlbum());
        tapRow(0, R.id.ivDelete);
        assertEquals(1, photos().size());
        // Deleting row 0 shifts b up to position 0.
        assertEquals(b.getPath(), photos().get(0).title);
    }

    @Test
    public void nextWithNoneFramesEveryPhotoAndOpensTheEditor() throws Exception {
        open(fromAlbum());
        tapRatio(0);
        click(edit, R.id.ll_next_action);
        // With none chosen, Next offers the rates, and rate_16_9 picks 16:9.
        edit.rate_16_9.performClick();
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent editor = shadowOf(edit).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), editor.getComponent().getClassName());
        ArrayList<String> framed = editor.getStringArrayListExtra("lstCroppedPhotos");
        assertEquals(2, framed.size());
        // Every photo, whatever its shape, is written as a full 1280x720 frame.
        for (String path : framed) assertEquals("[1280, 720]", Arrays.toString(size(path)));
        assertEquals(2, ((List<?>) editor.getSerializableExtra("lstPhotos")).size());
        assertEquals(7, editor.getIntExtra("rate", 0));
        // cropType carries the mode 2 that none set. ratio and icon carry the chosen rate's label
        // string and drawable.
        assertEquals(2, editor.getIntExtra("cropType", 0));
        assertEquals(edit.getString(R.string.rate_16_9), editor.getStringExtra("ratio"));
        assertEquals(R.drawable.ic_wide, editor.getIntExtra("icon", 0));
    }

    @Test
    public void addModeFramesThePhotosForTheRatioAndReturnsThem() throws Exception {
        // Add mode arrives with rate 5, a 720x540 frame. It returns its photos to the caller
        // instead of opening the editor.
        open(fromAlbum().putExtra("add", true).putExtra("rate", 5).putExtra("cropType", 2)
                .putExtra("ratio", "Landscape 4:3").putExtra("icon", R.drawable.ic_landscape));
        click(edit, R.id.ll_next_action);
        // Finishing is the sign that framing has ended and the result is set.
        await(() -> edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        ArrayList<String> fitted = shadowOf(edit).getResultIntent().getStringArrayListExtra("lstCroppedPhotos");
        // a 4:3 photo already fits; the other is framed at the 4:3 size
        assertEquals(a.getPath(), fitted.get(0));
        // b is 300x500, not 4:3, so it is written as a new 720x540 file.
        assertEquals("[720, 540]", Arrays.toString(size(fitted.get(1))));
    }

    @Test
    public void selectionFollowsLongMovesAndNewLabelsAreShown() {
        open(fromAlbum());
        List<ScreenState> items = new ArrayList<>();
        for (String title : new String[]{"A", "B", "C", "D"}) items.add(new ScreenState(title, true));
        CropAdapter photos = new CropAdapter(edit, items, 4, false, null);
        photos.selectedPosition = 2;
        // Moving item 0 to 3 turns A B C D into B C D A. C moves from 2 to 1, and the selection
        // follows C rather than staying at position 2.
        photos.moveItem(0, 3);
        assertEquals("C", photos.getSelectedItem().getTitle());
        // Moving 3 back to 0 restores A B C D, and C, at 2 again, is still selected.
        photos.moveItem(3, 0);
        assertEquals("C", photos.getSelectedItem().getTitle());

        Map<Integer, Integer> icons = new LinkedHashMap<>();
        Map<Integer, String> labels = new LinkedHashMap<>();
        for (int key = 1; key <= 3; key++) icons.put(key, R.drawable.ic_wide);
        labels.put(1, "1:1 Square");
        CropRatioAdapter ratios = new CropRatioAdapter(edit, icons, labels, null);
        Map<Integer, String> more = new LinkedHashMap<>(labels);
        more.put(2, "4:3 Landscape");
        more.put(3, "16:9 Wide");
        // Only key 1 had a label at construction. setLabels brings in keys 2 and 3 after the
        // adapter exists.
        ratios.setLabels(more);
        CropRatioAdapter.CropRatioViewHolder holder = ratios.onCreateViewHolder(new FrameLayout(edit), 0);
        // Position 2 is the third key, 3. Its label "16:9 Wide" is shown only up to the space.
        ratios.onBindViewHolder(holder, 2);
        assertEquals("16:9", holder.ratioText.getText().toString());
    }

    @Test
    public void aRowReboundBeforeItsLoadEndsShowsOnlyTheNewPhoto() throws Exception {
        open(fromAlbum());
        RecyclerView.ViewHolder holder = row(edit, R.id.rv_photos, 0);
        ImageView photo = holder.itemView.findViewById(R.id.ivPhoto);
        // The first load of a's photo must finish first, so the later rebind finds it cached.
        await(() -> photo.getDrawable() != null);
        File red = new File(folder.getRoot(), "red.jpg");
        Bitmap fill = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        fill.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            fill.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CropAdapter adapter = (CropAdapter) ((RecyclerView) edit.findViewById(R.id.rv_photos)).getAdapter();
        // the row is bound to a red photo, then back to a's (cached) before the red one loads
        adapter.items.get(0).title = red.getPath();
        adapter.bindViewHolder(holder, 0);
        adapter.items.get(0).title = a.getPath();
        adapter.bindViewHolder(holder, 0);
        // Gives the slower red load about 2 s to finish. Its result must be dropped, because the
        // holder no longer shows that path.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idle();
        }
        int pixel = ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0);
        // The red file is fully red, so a red value below 128 at the corner shows the stale load
        // was not drawn.
        assertTrue(Color.red(pixel) < 128);
    }
}
