package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.app.Activity
import app.core.common.shared.base.ads.AdHelper
import app.core.common.shared.base.ads.picker.ImageChooser
import app.ads.InterstitialAdManager

class PermissionGrantCallback(private val option: ImageChooser.Option) : InterstitialAdManager.InterstitialListener {
    override fun onFinished() {
        // Runs once the interstitial finishes; the !! throws if no current activity is available.
        val actual: Activity = EditCropActivity.currentActivity()!!
        AdHelper.handleResult(actual, option)
    }
}
