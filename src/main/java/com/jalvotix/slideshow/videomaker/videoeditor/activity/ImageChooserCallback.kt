package com.jalvotix.slideshow.videomaker.videoeditor.activity

import app.core.common.shared.base.ads.AdHelper
import app.core.common.shared.base.ads.picker.ImageChooser
import app.ads.InterstitialAdManager

class ImageChooserCallback(private val option: ImageChooser.Option) : InterstitialAdManager.InterstitialListener {
    override fun onFinished() {
        // Runs once the interstitial finishes, on the latest crop screen.
        AdHelper.handleResult(EditCropActivity.activity, option)
    }
}
