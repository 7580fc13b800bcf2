/*
 * Once the interstitial finishes, it opens the photo editor on the path that CropImageTask stored
 * in paths[0].
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import app.ads.InterstitialAdManager

class CroppedPathCallback(private val activity: EditCropActivity,
                          private val paths: Array<String?>) : InterstitialAdManager.InterstitialListener {
    override fun onFinished() {
        activity.openPhotoEditor(paths[0]!!)
    }
}
