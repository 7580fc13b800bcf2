package app.slideshow.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.model.EffectItem;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorStateTest {
    private final VideoEditorState state = new VideoEditorState(Robolectric.buildActivity(Activity.class).get());

    @Test
    public void totalTimeIsSlidesPlusTheTransitionsBetweenThem() {
        state.addItems(new ArrayList<>(Arrays.asList("a", "b", "c")));
        state.setFadeWeight(30);
        state.setHoldWeight(10);
        assertEquals(3000, state.getSlideDuration());
        assertEquals(1000, state.getTransitionDuration());
        assertEquals(3 * 3.0f + 2 * 1.0f, state.getProgress(), 0.001f);
        state.setProgress(22f);
        assertEquals(22f, state.getProgress(), 0.01f);
        assertEquals(3 * state.getTransitionDuration(), state.getSlideDuration(), 3);
    }

    @Test
    public void effectAppliesToOneTransitionOrAllAndRandomResolves() {
        state.addItems(new ArrayList<>(Arrays.asList("a", "b", "c", "d")));
        ArrayList<EffectItem> effects = EffectLibrary.getEffects();
        EffectItem none = effects.get(0);
        state.setEffect(none, -1);
        for (int i = 0; i < 4; i++) assertEquals(0, state.getEffectId(i));
        state.setEffect(effects.get(2), 1);
        assertEquals(3, state.getEffectId(1));
        assertEquals(0, state.getEffectId(2));
        state.setEffect(effects.get(1), -1);
        for (int i = 0; i < 4; i++) {
            assertNotEquals(1024, state.getEffectId(i));
            assertTrue(state.getEffect(i).getLocked());
        }
    }
}
