/*
 * Packs the crop options into an intent for CropActivity and starts it for a result. The EXTRA_
 * constants are the keys CropActivity reads back, so the two must change together. Ratios travel
 * as a serializable list of the enum, and the accent as its colour resource id.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.editor.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio

/**
 * Opens the crop screen for a result: it crops sourceUri, writes the JPEG to destinationUri and
 * answers requestCode with RESULT_OK. Only the allowed ratios are offered.
 */
object CropLauncher {
    const val EXTRA_SOURCE = "cropSource"
    const val EXTRA_DESTINATION = "cropDestination"
    const val EXTRA_RATIOS = "cropRatios"
    const val EXTRA_ACCENT = "cropAccent"

    class Options(
        val sourceUri: Uri,
        val destinationUri: Uri,
        val requestCode: Int,
        val excluded: ArrayList<Any>,
        val allowedRatios: ArrayList<AspectRatio>,
        val theme: CropTheme
    )

    @JvmStatic
    fun start(activity: Activity, options: Options) {
        val intent = Intent(activity, CropActivity::class.java)
            .putExtra(EXTRA_SOURCE, options.sourceUri)
            .putExtra(EXTRA_DESTINATION, options.destinationUri)
            .putExtra(EXTRA_RATIOS, options.allowedRatios)
            .putExtra(EXTRA_ACCENT, options.theme.accentColor)
        /**
         * The answer arrives in the caller's onActivityResult under options.requestCode.
         */
        activity.startActivityForResult(intent, options.requestCode)
    }
}
