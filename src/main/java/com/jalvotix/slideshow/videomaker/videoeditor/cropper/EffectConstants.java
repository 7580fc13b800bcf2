/*
 * Holds one enum, PROPERTIES, whose only constant is RATE.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.cropper;

/** Names of the crop screen's settings. */
public final class EffectConstants {
    public enum PROPERTIES {
        RATE
    }
}
