/*
 * CROP_DIR is read from AppConstants.cachePath anew on every access.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.utilities

import app.ads.AppConstants

object Constants {
    /** Cropped and framed photos are written to the app's photo folder. */
    val CROP_DIR: String
        get() = AppConstants.cachePath
}
