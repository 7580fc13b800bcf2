package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.core.common.shared.base.geometry.Quadrilateral
import app.ads.model.ScreenState
import app.ads.InterstitialAdManager
import task.BackgroundTask

/**
 * paths is a one-slot output: doInBackground writes paths[0], CroppedPathCallback reads it.
 */
class CropImageTask(private val quad: Quadrilateral?,
                    private val currentItem: ScreenState,
                    private val activity: EditCropActivity,
                    private val paths: Array<String?>,
                    private val position: Int) : BackgroundTask<Void>() {
    override fun doInBackground(): Void? {
        // Without a quad or its corners, the source path passes through unchanged.
        if (quad != null && quad.corners() != null) {
            val original = BitmapFactory.decodeFile(currentItem.path)
            val s: String? = currentItem.path
            // The !! throws if the file cannot be decoded.
            val bitmap = activity.prepareBitmap(s, original!!)
            if (null != bitmap) {
                // Items of type 9 are saved without the perspective transform
                if (currentItem.mode == 9) {
                    paths[0] = EditCropActivity.saveEditedImageFor(activity, bitmap, position)
                } else {
                    val roi: Bitmap? = quad.transform(bitmap, bitmap.width, bitmap.height)
                    paths[0] = EditCropActivity.saveEditedImageFor(activity, roi, position)
                    if (null != roi && !roi.isRecycled()) {
                        roi.recycle()
                    }
                }
            }
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle()
            }
            if (!original.isRecycled) {
                original.recycle()
            }
        } else {
            paths[0] = currentItem.path
        }
        // Runs on both branches, so selection and edit file always follow position.
        activity.setSelectedPos(position)
        activity.setEditFile(EditCropActivity.createImageFileFor(activity, position))
        return null
    }

    override fun onPostExecute(result: Void?) {
        if (quad != null && quad.corners() != null) {
            activity.ratioIcon()
        }
        // The editor opens only after the interstitial finishes, using paths[0].
        InterstitialAdManager().apply {
            initAds(EditCropActivity.currentActivity(), CroppedPathCallback(activity, paths))
        }
    }
}
