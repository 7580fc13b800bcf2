/*
 * Tests VideoEditorState under Robolectric in three areas. The first is durations and progress,
 * which come from the slide and transition weights. The second is effect assignment, either to one
 * transition or to all of them, including an effect that resolves per transition. The third is an
 * asynchronous slide decode that has to follow its slot when the window of loaded slides moves on.
 * JUnit creates a new instance for each test, so the activity and state fields are fresh every
 * time.
 */
package app.slideshow.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.model.EffectItem;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorStateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final VideoEditorState state = new VideoEditorState(activity);

    @Test
    public void totalTimeIsSlidesPlusTheTransitionsBetweenThem() {
        state.addItems(new ArrayList<>(Arrays.asList("a", "b", "c")));
        // A slide weight of 30 gives 3000 ms and a transition weight of 10 gives 1000 ms, so the
        // factor is 100 ms per unit.
        state.setSlideWeight(30);
        state.setTransitionWeight(10);
        assertEquals(3000, state.getSlideDuration());
        assertEquals(1000, state.getTransitionDuration());
        // Three slides of 3 s plus the two transitions between them at 1 s each gives 11 s in
        // total.
        assertEquals(3 * 3.0f + 2 * 1.0f, state.getProgress(), 0.001f);
        // 22 is past the 11 s total and still reads back, so setProgress does not clamp the value
        // here.
        state.setProgress(22f);
        assertEquals(22f, state.getProgress(), 0.01f);
        // A 3000 ms slide is three 1000 ms transitions. The delta of 3 allows for rounding.
        assertEquals(3 * state.getTransitionDuration(), state.getSlideDuration(), 3);
    }

    @Test
    public void effectAppliesToOneTransitionOrAllAndRandomResolves() {
        state.addItems(new ArrayList<>(Arrays.asList("a", "b", "c", "d")));
        ArrayList<EffectItem> effects = EffectLibrary.getEffects();
        EffectItem none = effects.get(0);
        // Index -1 applies the effect to every transition. The first effect in the library gives
        // id 0.
        state.setEffect(none, -1);
        for (int i = 0; i < 4; i++) assertEquals(0, state.getEffectId(i));
        // effects.get(2) on transition 1 gives id 3 there and leaves transition 2 at 0.
        state.setEffect(effects.get(2), 1);
        assertEquals(3, state.getEffectId(1));
        assertEquals(0, state.getEffectId(2));
        // effects.get(1) is applied to every transition. The checks are that no transition keeps
        // id 1024 and that every effect it resolved to is locked.
        state.setEffect(effects.get(1), -1);
        for (int i = 0; i < 4; i++) {
            assertNotEquals(1024, state.getEffectId(i));
            assertTrue(state.getEffect(i).getLocked());
        }
    }

    private void awaitSecond() throws InterruptedException {
        // Polls up to 500 times 20 ms, about 10 s, and stops as soon as the second bitmap is set.
        for (int i = 0; i < 500 && state.getSecondBitmap() == null; i++) Thread.sleep(20);
    }

    /** A decode still running when the window advances lands in the slot its frame moved to. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void advanceMovesARunningDecodeWithItsSlot() throws Exception {
        // Four 8×8 PNGs, named 0.png to 3.png, in red, green, blue and yellow.
        ArrayList<String> files = new ArrayList<>();
        for (int color : new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}) {
            File file = new File(activity.getCacheDir(), files.size() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(file.getPath());
        }
        state.addItems(files);
        // Starts decoding slide 2, the blue one, without waiting for it.
        state.loadSlideAsync(2, 2, false, activity, false);
        // The advance happens while that decode may still be running. The blue frame moves into
        // the second slot, so the result must land there.
        state.advance();
        awaitSecond();
        // The pixel at (320, 320) lies outside an 8×8 image, so the decoded bitmap is larger than
        // its source.
        assertEquals(Color.BLUE, state.getSecondBitmap().getPixel(320, 320));
        // The next advance brings slide 3, the yellow one, into the second slot.
        state.advance();
        awaitSecond();
        assertEquals(Color.YELLOW, state.getSecondBitmap().getPixel(320, 320));
    }
}
