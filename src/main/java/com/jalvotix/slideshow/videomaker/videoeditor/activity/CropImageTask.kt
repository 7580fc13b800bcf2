/*
 * Makes the edited copy of the current image on a background thread: it decodes the item's file,
 * scales it through the activity, crops it with the quad's crop rect and saves it. The saved path,
 * or the untouched source path, goes into paths[0]. That array is shared with CroppedPathCallback,
 * which reads it after an interstitial started in onPostExecute. So the slot must be filled before
 * onPostExecute runs.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ads.shape.Quadrilateral
import app.ads.model.ScreenState
import app.ads.InterstitialAdManager
import task.BackgroundTask

class CropImageTask(private val quad: Quadrilateral?,
                    private val currentItem: ScreenState,
                    private val activity: EditCropActivity,
                    private val paths: Array<String?>,
                    private val position: Int) : BackgroundTask<Void>() {
    override fun doInBackground(): Void? {
        if (quad != null && quad.cropRect != null) {
            val original = BitmapFactory.decodeFile(currentItem.title)
            // A file that cannot be decoded passes through unchanged, as without a quad.
            val bitmap = if (original != null) activity.scaleBitmap(currentItem.title, original) else null
            if (null != bitmap) {
                // Items of mode 9 are saved without cutting the crop rect
                if (currentItem.mode == 9) {
                    paths[0] = activity.saveImage(bitmap, position)
                } else {
                    // The crop is cut from the full scaled size.
                    val cropped: Bitmap? = quad.cropBitmap(bitmap, bitmap.width, bitmap.height)
                    paths[0] = activity.saveImage(cropped, position)
                    // Recycled only after saveImage returns, so saving must be done with the
                    // bitmap by then.
                    if (null != cropped && !cropped.isRecycled()) {
                        cropped.recycle()
                    }
                }
            } else {
                paths[0] = currentItem.title
            }
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle()
            }
            // The isRecycled check guards against a double recycle if scaleBitmap returned the
            // decoded bitmap itself.
            if (original != null && !original.isRecycled) {
                original.recycle()
            }
        } else {
            paths[0] = currentItem.title
        }
        // Set on the worker thread, before onPostExecute.
        activity.editPos = position
        activity.editFile = activity.getEditedImage(position)
        return null
    }

    override fun onPostExecute(result: Void?) {
        if (quad != null && quad.cropRect != null) {
            activity.hideLoading()
        }
        // The ads run on the static EditCropActivity.activity, while the callback keeps this
        // task's activity.
        InterstitialAdManager().apply {
            initAds(EditCropActivity.activity, CroppedPathCallback(activity, paths))
        }
    }
}
