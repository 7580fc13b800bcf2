/*
 * Exercises FilterEditorActivity's tools on a uniform 300x200 JPEG: colour and overlay layers,
 * frames, brightness, contrast and saturation, image and text stickers, and saving. Tests act like
 * a user, sending clicks, key presses on seek bars and touches placed in window coordinates. They
 * then read the editor's fields, the views' drawn pixels and the saved file. Each action is
 * followed by idle, which advances the main looper 50 ms. A save is detected by the activity
 * finishing, after which the processedPhoto file is decoded.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ui.picker.StickerView;

/** The filter editor as the crop screen opens it, on a 300x200 photo made for the run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The path the editor is told to write. It exists only after a save, which the cancel tests
     * rely on.
     */
    private File processed;
    private FilterEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        File photo = tmp.newFile("photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A single colour makes any pixel a fair sample of the unedited photo.
        bitmap.eraseColor(Color.rgb(90, 120, 150));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Nothing here creates the crop folder, so a save that succeeds has made it.
        processed = new File(tmp.getRoot(), "crop/14122026_1010100000.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterEditorActivity.class)
                .putExtra("image", photo.getAbsolutePath()).putExtra("processedPhoto", processed.getAbsolutePath());
        editor = Robolectric.buildActivity(FilterEditorActivity.class, intent).setup().get();
        // Waits up to 10 s for stickerAdapter to be non-null, so the panels' lists are filled
        // before a test acts.
        await(() -> editor.stickerAdapter != null);
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 50 ms of Robolectric time, including delayed
        // ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Same polling as the crop screen's await, but with 10 ms sleeps and a 10 s wall-clock limit.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /** Taps a row of a list: its own view, or the child with that id. */
    private static void pick(RecyclerView list, int position, int id) {
        // Idling first lets a just-shown list lay out its rows. A row with no holder would make
        // the next line throw.
        idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        idle();
    }

    /** A touch on the screen at a point of the given view. */
    private void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        // Events go through the activity, which takes window coordinates, so the view's window
        // offset is added. The touch then reaches whatever view is topmost at that point.
        view.getLocationInWindow(at);
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
        idle();
    }

    private void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void userSlide(SeekBar bar, int steps) {
        for (int i = 0; i < steps; i++) {
            // A DPAD right press moves a SeekBar by its key increment and reports the change as
            // fromUser, unlike setProgress.
            bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
    }

    private static int pixel(View view, float x, float y) {
        // Draws the view into a bitmap of its size, so the sample includes everything the view
        // paints, not just its drawable.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    private StickerView lastSticker() {
        // New stickers are added as later children of rlStick, so the last child is the newest.
        // Returns null if that child is something else, as after a delete.
        View last = editor.rlStick.getChildAt(editor.rlStick.getChildCount() - 1);
        return last instanceof StickerView ? (StickerView) last : null;
    }

    @Test
    public void colourLayerIsPickedMovedAndFaded() {
        click(R.id.colorsView);
        assertEquals(View.VISIBLE, editor.llColorsList.getVisibility());
        pick(editor.rvColors, 1, R.id.ivUpperLayer);
        assertNotNull(editor.ivColorsImage.getDrawable());
        drag(editor.ivColorsImage, 100, 30, 30, 0);
        // Dragging 30 px right moves the layer by translation, not by resizing.
        assertEquals(30f, editor.ivColorsImage.getTranslationX(), 0.5f);
        userSlide(editor.sbColors, 2);
        // The layer's image alpha follows the seek bar's progress directly.
        assertEquals(editor.sbColors.getProgress(), editor.ivColorsImage.getImageAlpha());
        assertTrue(editor.hasEdits);
    }

    @Test
    public void overlayLayerIsPickedMovedAndFaded() {
        click(R.id.overlayView);
        pick(editor.rvOverlays, 2, R.id.ivUpperLayer);
        assertNotNull(editor.ivOverlayImage.getDrawable());
        drag(editor.ivOverlayImage, 100, 30, 0, 25);
        // A vertical drag of 25 px becomes a 25 px Y translation.
        assertEquals(25f, editor.ivOverlayImage.getTranslationY(), 0.5f);
        userSlide(editor.sbOverlay, 3);
        assertEquals(editor.sbOverlay.getProgress(), editor.ivOverlayImage.getImageAlpha());
    }

    @Test
    public void frameIsPutAroundThePhoto() {
        click(R.id.frameView);
        pick(editor.rvFrame, 1, R.id.ivUpperLayer);
        assertTrue(editor.ivImgFrame.getBackground() instanceof BitmapDrawable);
        pick(editor.rvFrame, 0, R.id.ivUpperLayer);
        // Row 0 is no frame and clears the background again.
        assertNull(editor.ivImgFrame.getBackground());
    }

    @Test
    public void adjustChangesThePhoto() {
        click(R.id.adjustView);
        userSlide(editor.sbBrightness, 20);
        Bitmap bright = ((BitmapDrawable) editor.ivPhoto.getDrawable()).getBitmap();
        // photoBitmap stays the unedited source; brightness raises red by more than 15 over it.
        assertTrue(Color.red(bright.getPixel(10, 10)) > Color.red(editor.photoBitmap.getPixel(10, 10)) + 15);
        userSlide(editor.sbContrast, 50);
        Bitmap contrast = ((BitmapDrawable) editor.ivPhoto.getDrawable()).getBitmap();
        // Contrast is applied on top and must bring red more than 10 below the original.
        assertTrue(Color.red(contrast.getPixel(10, 10)) < Color.red(editor.photoBitmap.getPixel(10, 10)) - 10);
        // Saturation is checked on the drawn output of the photo view.
        int before = pixel(editor.ivPhoto, 100, 100);
        userSlide(editor.sbSaturation, 20);
        assertNotEquals(before, pixel(editor.ivPhoto, 100, 100));
    }

    @Test
    public void imageStickerIsMovedResizedFlippedRecolouredAndDeleted() {
        click(R.id.stickView);
        pick(editor.rvStickerList, 0, R.id.ivUpperLayer);
        StickerView sticker = lastSticker();
        assertNotNull(sticker);
        // The sticker's tag is the asset name of list entry 0.
        assertEquals("sticker_0.png", sticker.getTag());
        assertTrue(editor.hasEdits);
        RectF start = sticker.getContentRect();
        drag(sticker, start.centerX(), start.centerY(), 20, 10);
        RectF moved = sticker.getContentRect();
        // A drag from the centre moves the sticker by the drag distance.
        assertEquals(start.left + 20, moved.left, 0.5f);
        // Pulling the lower-right corner out a quarter of the size each way takes the
        // centre-to-corner span from 1/2 to 3/4 of the size, so the sticker grows 1.5 times.
        drag(sticker, moved.right, moved.bottom, moved.width() / 4, moved.height() / 4);
        RectF resized = sticker.getContentRect();
        assertEquals(moved.width() * 1.5f, resized.width(), 1f);
        tap(sticker, resized.left, resized.bottom);
        // A tap on the lower-left corner leaves the sticker in place and still last.
        assertSame(sticker, lastSticker());
        tap(sticker, resized.right, resized.top);
        // The top-right corner opens the colour list, and entry 6 is clicked as a whole row.
        assertEquals(View.VISIBLE, editor.rvColorList.getVisibility());
        pick(editor.rvColorList, 6, 0);
        assertEquals(0xFF2196F3, pixel(sticker, resized.centerX(), resized.centerY()));
        tap(sticker, resized.left, resized.top);
        // A tap on the top-left corner removes the sticker.
        assertNull(lastSticker());
    }

    @Test
    public void textStickerIsAddedAndReopenedWithItsSettings() {
        click(R.id.textStickView);
        assertEquals(View.VISIBLE, editor.rlText.getVisibility());
        editor.edText.setText("Hello");
        // edText and edtText are separate views; typing in edText is mirrored into edtText.
        assertEquals("Hello", editor.edtText.getText().toString());
        click(R.id.ivChangeFont);
        pick(editor.rvText, 0, 0);
        // rvText shows fonts or colours depending on the last button pressed, so each pick is
        // checked through the field it sets.
        assertEquals("fonts/Comfortaa-Bold.ttf", editor.fontPath);
        click(R.id.ivChangeColor);
        pick(editor.rvText, 2, 0);
        assertEquals(0xFFF44336, editor.textColor);
        pick(editor.rvText, 0, 0);
        assertEquals(Color.WHITE, editor.textColor);
        click(R.id.ivAlign);
        click(R.id.icShadow);
        click(R.id.ll_next_action);
        // With the text panel open, the top-bar action adds the text sticker and closes the panel
        // instead of saving.
        assertEquals(View.GONE, editor.rlText.getVisibility());
        StickerView sticker = lastSticker();
        assertEquals("Hello", sticker.getText());
        assertEquals(Color.WHITE, sticker.getColor());
        assertEquals("fonts/Comfortaa-Bold.ttf", sticker.getFont());
        assertEquals(2, sticker.getAlign());
        // One tap of align gives alignment 2, and one tap of shadow gives shadow 1, as stored on
        // the sticker.
        assertEquals(1, sticker.getShadow());
        assertTrue(editor.hasEdits);

        RectF content = sticker.getContentRect();
        tap(sticker, content.right, content.top);
        // Tapping the text sticker's top-right corner reopens the panel with its saved settings.
        assertEquals(View.VISIBLE, editor.rlText.getVisibility());
        assertEquals("Hello", editor.edText.getText().toString());
        assertEquals(2, editor.ivAlign.getTag());
        assertEquals(1, editor.icShadow.getTag());
        editor.edText.setText("Bye");
        idle();
        int count = editor.rlStick.getChildCount();
        click(R.id.ll_next_action);
        // Editing an existing text updates that sticker in place: the child count is unchanged.
        assertEquals(count, editor.rlStick.getChildCount());
        assertEquals("Bye", sticker.getText());
    }

    @Test
    public void backFromEditingATextKeepsItAndTheNextTextIsNew() {
        click(R.id.textStickView);
        editor.edText.setText("Hello");
        idle();
        click(R.id.ll_next_action);
        StickerView sticker = lastSticker();
        RectF content = sticker.getContentRect();
        tap(sticker, content.right, content.top);
        assertEquals(View.VISIBLE, editor.rlText.getVisibility());
        // Back from a reopened text leaves that sticker as it was, and the next text becomes a new
        // sticker.
        editor.onBackPressed();
        click(R.id.textStickView);
        editor.edText.setText("New");
        idle();
        int count = editor.rlStick.getChildCount();
        click(R.id.ll_next_action);
        assertEquals(count + 1, editor.rlStick.getChildCount());
        assertEquals("Hello", sticker.getText());
    }

    @Test
    public void textPanelOpensBelowTheTopBarAndAboveTheTabs() {
        click(R.id.textStickView);
        // Idles 500 ms, longer than idle, before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The top bar is taken as the Save button's parent.
        View bar = (View) editor.findViewById(R.id.ll_next_action).getParent();
        int[] barAt = new int[2], panelAt = new int[2], tabsAt = new int[2];
        bar.getLocationInWindow(barAt);
        editor.rlText.getLocationInWindow(panelAt);
        editor.findViewById(R.id.llMenu).getLocationInWindow(tabsAt);
        assertTrue(panelAt[1] >= barAt[1] + bar.getHeight());
        assertTrue(panelAt[1] + editor.rlText.getHeight() <= tabsAt[1]);
    }

    @Test
    public void saveWritesTheEditedPhoto() throws Exception {
        click(R.id.colorsView);
        pick(editor.rvColors, 1, R.id.ivUpperLayer);
        Bitmap saved = save();
        ShadowActivity shadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(processed.getAbsolutePath(), shadow.getResultIntent().getStringExtra("processedPhoto"));
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // the square colour layer covers the photo's middle, not its sides
        int photo = editor.photoBitmap.getPixel(20, 100);
        // At x 20 the saved pixel matches the photo, while the centre differs.
        assertEquals(photo, saved.getPixel(20, 100));
        assertNotEquals(photo, saved.getPixel(150, 100));
    }

    @Test
    public void frameAndTextCoverJustThePhotoInTheSave() throws Exception {
        click(R.id.frameView);
        pick(editor.rvFrame, 1, R.id.ivUpperLayer);
        click(R.id.textStickView);
        editor.edText.setText("Hello there");
        idle();
        click(R.id.ll_next_action);
        // rlMain keeps the photo's height after the text is added, so the saved frame sits on the
        // photo's edges.
        assertEquals(editor.ivPhoto.getHeight(), editor.rlMain.getHeight());
        Bitmap saved = save();
        assertEquals(200, saved.getHeight());
        // frame_1's colour along all four edges, with no empty band
        for (int[] at : new int[][] {{150, 1}, {150, 198}, {1, 100}, {298, 100}}) {
            // Samples one pixel in from each of the four edges.
            assertEquals(0xFFE53935, saved.getPixel(at[0], at[1]));
        }
    }

    /** Saves through the Save button and reads the photo written. */
    private Bitmap save() throws Exception {
        click(R.id.ll_next_action);
        // Finishing is the sign that the file has been written.
        await(editor::isFinishing);
        try (FileInputStream in = new FileInputStream(processed)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void noEditOrBackReturnsThePhotoUnchanged() {
        click(R.id.ll_next_action);
        assertTrue(editor.isFinishing());
        // With no edits, Save finishes with RESULT_CANCELED and writes nothing, so the caller
        // keeps its original photo.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertFalse(processed.exists());
    }

    @Test
    public void backAfterAnEditCancels() {
        click(R.id.frameView);
        pick(editor.rvFrame, 1, R.id.ivUpperLayer);
        editor.onBackPressed();
        // Back discards the frame edit, and no file is written.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertFalse(processed.exists());
    }
}
