package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.app.Activity
import app.core.common.shared.base.ads.AdHelper
import app.core.common.shared.base.ads.picker.ImageChooser
import app.ads.InterstitialAdManager

class PermissionGrantCallback(private val option: ImageChooser.Option) : InterstitialAdManager.InterstitialListener {
    override fun onFinished() {
        // Runs once the interstitial finishes, on the latest crop screen.
        val actual: Activity = EditCropActivity.activity
        AdHelper.handleResult(actual, option)
    }
}
