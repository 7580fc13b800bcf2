/*
 * Each constant stores its width and height terms as given; ASPECT_FREE holds 0 for both, so no
 * ratio can be computed from it.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model;

/** The crop screen's ratios, width to height; free has none. */
public enum AspectRatio {
    ASPECT_FREE(0, 0),
    ASPECT_INS_1_1(1, 1),
    ASPECT_4_3(4, 3),
    ASPECT_3_4(3, 4),
    ASPECT_16_9(16, 9),
    ASPECT_9_16(9, 16);

    public final int widthRatio;
    public final int heightRatio;

    AspectRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
