/*
 * Builds a fixed, hand-written list of effect entries, each pairing a number with a label string,
 * an icon drawable and a raw resource, and offers a filtered view of that list. getEffects creates
 * a fresh list with every call, with the none entry first and the random entry second.
 * getFlaggedEffects calls getEffects and keeps only items whose getLocked reports true. The two
 * lists therefore always agree on which items exist and on their relative order. No state is kept
 * between calls.
 */
package app.slideshow.effect;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import app.ads.model.EffectItem;

import java.util.ArrayList;

/**
 * Holds only static methods. The catalogue lives in code, so adding an effect means adding one
 * more add call in getEffects.
 */
public final class EffectLibrary {

    /**
     * Returns a new mutable list of 76 newly built items on each call, so callers may sort, remove
     * or edit entries without affecting later calls. The first constructor argument is distinct
     * across all 76 entries. The numbers not used below 82 are 8, 19, 71, 72 and 77 to 80, and
     * 1024 is used only by the random entry.
     */
    @org.jetbrains.annotations.NotNull
    public static final ArrayList<EffectItem> getEffects() {
        ArrayList<EffectItem> effectItems = new ArrayList<>();

        // Added first, so index 0 of the returned list is always this no-effect item. It passes
        // false explicitly.
        effectItems.add(new EffectItem(0, R.string.effect_none, R.drawable.ic_none_effect, R.raw.fs_none_effect, false));
        // Uses 1024, far outside the 0 to 82 range of the other entries. Its fourth argument is
        // the same string id as its label rather than a raw resource.
        effectItems.add(new EffectItem(1024, R.string.effect_random, R.drawable.ic_random, R.string.effect_random, false));

        // From here on, entries use the four-argument constructor unless a fifth boolean is given.
        // The list order is hand-chosen and does not follow the first numbers, for example 3, 35,
        // 42, 24.
        effectItems.add(new EffectItem(3, R.string.effect_right, R.drawable.ic_right, R.raw.fs_right));
        effectItems.add(new EffectItem(35, R.string.effect_up, R.drawable.ic_up, R.raw.fs_up));
        effectItems.add(new EffectItem(42, R.string.effect_down, R.drawable.ic_down, R.raw.fs_down));
        effectItems.add(new EffectItem(24, R.string.effect_raindrop, R.drawable.ic_raindrop, R.raw.fs_raindrop));
        effectItems.add(new EffectItem(29, R.string.effect_heart, R.drawable.ic_heart, R.raw.fs_heart));
        // Broken, triangles, 3d, web, pattern, transparent, love and hearts all pass fs_hearts as
        // their raw resource, so the raw id alone does not tell entries apart.
        effectItems.add(new EffectItem(64, R.string.effect_broken, R.drawable.ic_broken, R.raw.fs_hearts));
        effectItems.add(new EffectItem(63, R.string.effect_triangles, R.drawable.ic_triangles, R.raw.fs_hearts));
        effectItems.add(new EffectItem(56, R.string.effect_3d, R.drawable.ic_3d, R.raw.fs_hearts));
        effectItems.add(new EffectItem(11, R.string.effect_perl, R.drawable.ic_perl, R.raw.fs_perl));
        effectItems.add(new EffectItem(60, R.string.effect_web, R.drawable.ic_web, R.raw.fs_hearts));
        effectItems.add(new EffectItem(53, R.string.effect_door, R.drawable.ic_door, R.raw.fs_door));
        effectItems.add(new EffectItem(43, R.string.effect_page, R.drawable.ic_page, R.raw.fs_page));
        effectItems.add(new EffectItem(21, R.string.effect_stretch, R.drawable.ic_stretch, R.raw.fs_stretch));
        effectItems.add(new EffectItem(2, R.string.effect_movie, R.drawable.ic_movie, R.raw.fs_movie));
        effectItems.add(new EffectItem(59, R.string.effect_pattern, R.drawable.ic_pattern, R.raw.fs_hearts));
        // Paint, intimate, spiral, zebra, sweet, puzzle, inside and kiss likewise all share
        // fs_paint.
        effectItems.add(new EffectItem(69, R.string.effect_paint, R.drawable.ic_paint, R.raw.fs_paint));
        effectItems.add(new EffectItem(70, R.string.effect_intimate, R.drawable.ic_intimate, R.raw.fs_paint));
        effectItems.add(new EffectItem(23, R.string.effect_wipe, R.drawable.ic_wipe, R.raw.fs_wipe));
        effectItems.add(new EffectItem(34, R.string.effect_zoom, R.drawable.ic_zoom, R.raw.fs_zoom));
        effectItems.add(new EffectItem(66, R.string.effect_transparent, R.drawable.ic_transparent, R.raw.fs_hearts));
        effectItems.add(new EffectItem(30, R.string.effect_dreamy, R.drawable.ic_dreamy, R.raw.fs_dreamy));
        effectItems.add(new EffectItem(33, R.string.effect_ripple, R.drawable.ic_ripple, R.raw.fs_ripple));
        // Stripes and shiver are the only entries that pass true as the fifth argument. Thirteen
        // others pass false, and the rest take whatever value the four-argument constructor sets
        // inside EffectItem.
        effectItems.add(new EffectItem(82, R.string.effect_stripes, R.drawable.ic_stripes, R.raw.fs_stripes, true));
        effectItems.add(new EffectItem(81, R.string.effect_shiver, R.drawable.ic_shiver, R.raw.fs_shiver, true));
        effectItems.add(new EffectItem(31, R.string.effect_wheel, R.drawable.ic_wheel, R.raw.fs_wheel));
        effectItems.add(new EffectItem(57, R.string.effect_love, R.drawable.ic_love, R.raw.fs_hearts));
        effectItems.add(new EffectItem(54, R.string.effect_greyscale, R.drawable.ic_greyscale, R.raw.fs_greyscale));
        effectItems.add(new EffectItem(51, R.string.effect_swap, R.drawable.ic_swap, R.raw.fs_swap));
        effectItems.add(new EffectItem(61, R.string.effect_spiral, R.drawable.ic_spiral, R.raw.fs_paint));
        effectItems.add(new EffectItem(52, R.string.effect_wind, R.drawable.ic_wind, R.raw.fs_wind));
        effectItems.add(new EffectItem(36, R.string.effect_dots, R.drawable.ic_dots, R.raw.fs_dots));
        effectItems.add(new EffectItem(45, R.string.effect_cube, R.drawable.ic_cube, R.raw.fs_cube));
        effectItems.add(new EffectItem(65, R.string.effect_hearts, R.drawable.ic_hearts, R.raw.fs_hearts, false));
        effectItems.add(new EffectItem(62, R.string.effect_zebra, R.drawable.ic_zebra, R.raw.fs_paint));
        effectItems.add(new EffectItem(46, R.string.effect_pixel, R.drawable.ic_pixel, R.raw.fs_pixel));
        effectItems.add(new EffectItem(20, R.string.effect_mystery, R.drawable.ic_mystery, R.raw.fs_mystery));
        effectItems.add(new EffectItem(68, R.string.effect_sweet, R.drawable.ic_sweet, R.raw.fs_paint, false));
        effectItems.add(new EffectItem(41, R.string.effect_illusion, R.drawable.ic_illusion, R.raw.fs_illusion));
        effectItems.add(new EffectItem(74, R.string.effect_puzzle, R.drawable.ic_puzzle, R.raw.fs_paint));
        effectItems.add(new EffectItem(73, R.string.effect_inside, R.drawable.ic_inside, R.raw.fs_paint));
        effectItems.add(new EffectItem(67, R.string.effect_kiss, R.drawable.ic_kiss, R.raw.fs_paint, false));
        effectItems.add(new EffectItem(47, R.string.effect_digital, R.drawable.ic_digital, R.raw.fs_digital));
        effectItems.add(new EffectItem(27, R.string.effect_spread, R.drawable.ic_spread, R.raw.fs_spread, false));
        effectItems.add(new EffectItem(48, R.string.effect_rotate, R.drawable.ic_rotate, R.raw.fs_rotate));
        effectItems.add(new EffectItem(49, R.string.effect_squares, R.drawable.ic_squares, R.raw.fs_squares));
        effectItems.add(new EffectItem(40, R.string.effect_window, R.drawable.ic_window, R.raw.fs_window));
        effectItems.add(new EffectItem(50, R.string.effect_squeeze, R.drawable.ic_squeeze, R.raw.fs_squeeze));
        effectItems.add(new EffectItem(1, R.string.effect_hexagon, R.drawable.ic_hexagon, R.raw.fs_hexagon));
        effectItems.add(new EffectItem(7, R.string.effect_grid, R.drawable.ic_grid_anim, R.raw.fs_grid));
        effectItems.add(new EffectItem(75, R.string.effect_magnify, R.drawable.ic_magnify, R.raw.fs_magnify));
        effectItems.add(new EffectItem(4, R.string.effect_lines, R.drawable.ic_lines, R.raw.fs_lines));
        effectItems.add(new EffectItem(6, R.string.effect_vertical, R.drawable.ic_vertical, R.raw.fs_vertical));
        effectItems.add(new EffectItem(5, R.string.effect_horizontal, R.drawable.ic_horizontal, R.raw.fs_horizontal));
        effectItems.add(new EffectItem(9, R.string.effect_falling, R.drawable.ic_falling, R.raw.fs_falling));
        effectItems.add(new EffectItem(10, R.string.effect_rising, R.drawable.ic_rising, R.raw.fs_rising));
        effectItems.add(new EffectItem(12, R.string.effect_mosaic, R.drawable.ic_mosaic, R.raw.fs_mosaic));
        effectItems.add(new EffectItem(13, R.string.effect_focus, R.drawable.ic_focus, R.raw.fs_focus));
        effectItems.add(new EffectItem(14, R.string.effect_cyclone, R.drawable.ic_cyclone, R.raw.fs_cyclone));
        effectItems.add(new EffectItem(16, R.string.effect_bounce, R.drawable.ic_bounce, R.raw.fs_bounce));
        effectItems.add(new EffectItem(15, R.string.effect_flyeye, R.drawable.ic_flyeye, R.raw.fs_flyeye, false));
        effectItems.add(new EffectItem(17, R.string.effect_circle, R.drawable.ic_circle, R.raw.fs_circle));
        effectItems.add(new EffectItem(22, R.string.effect_net, R.drawable.ic_net, R.raw.fs_net));
        effectItems.add(new EffectItem(58, R.string.effect_leaves, R.drawable.ic_leaves, R.raw.fs_leaves, false));
        effectItems.add(new EffectItem(25, R.string.effect_open, R.drawable.ic_open, R.raw.fs_open));
        effectItems.add(new EffectItem(26, R.string.effect_blink, R.drawable.ic_blink, R.raw.fs_blink));
        effectItems.add(new EffectItem(28, R.string.effect_smooth, R.drawable.ic_smooth, R.raw.fs_smooth, false));
        effectItems.add(new EffectItem(76, R.string.effect_wavy, R.drawable.ic_wavy, R.raw.fs_wavy, false));
        effectItems.add(new EffectItem(55, R.string.effect_spark, R.drawable.ic_spark, R.raw.fs_spark));
        effectItems.add(new EffectItem(32, R.string.effect_slice, R.drawable.ic_slice, R.raw.fs_slice));
        effectItems.add(new EffectItem(37, R.string.effect_radial, R.drawable.ic_radial, R.raw.fs_radial));
        effectItems.add(new EffectItem(18, R.string.effect_tremble, R.drawable.ic_tremble, R.raw.fs_tremble, false));
        effectItems.add(new EffectItem(44, R.string.effect_bright, R.drawable.ic_bright, R.raw.fs_bright));
        effectItems.add(new EffectItem(39, R.string.effect_color, R.drawable.ic_color, R.raw.fs_color, false));
        // This is the last entry, so anything added below it will appear at the end of both lists.
        effectItems.add(new EffectItem(38, R.string.effect_ghost, R.drawable.ic_ghost, R.raw.fs_ghost, false));

        return effectItems;
    }

    /**
     * Builds the full list and then filters it, so every call allocates all 76 items even when few
     * of them pass. The result keeps the order from getEffects, and it is an empty list, never
     * null, when no item reports locked.
     */
    @org.jetbrains.annotations.NotNull
    public static final ArrayList<EffectItem> getFlaggedEffects() {
        ArrayList<EffectItem> effectItems = getEffects();
        ArrayList<EffectItem> result = new ArrayList<>();
        // Makes a single pass in which membership depends only on getLocked. For four-argument
        // entries, that value is decided in the EffectItem constructor.
        for (EffectItem effectItem : effectItems) {
            if (effectItem.getLocked()) {
                result.add(effectItem);
            }
        }
        return result;
    }
}
