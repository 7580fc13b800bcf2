/*
 * detect makes a copy of the bitmap in a form the platform FaceDetector accepts, finds at most one
 * face and turns its midpoint into fractions of the photo. cropAround then sizes and clamps the
 * crop from those fractions. The Quadrilateral is built from left, top, right and bottom
 * fractions; detect gives null when there is no bitmap, no usable size or no face.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.objectdetection

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.media.FaceDetector
import app.ads.shape.Quadrilateral

/**
 * Finds a face with the platform's face finder and gives the largest crop of the rate's aspect
 * (4 1:1, 5 4:3, 6 3:4, 7 16:9, 8 9:16) centred on it, kept inside the photo.
 */
class ModelDetection(val activity: Activity) {

    fun detect(context: Context, bitmap: Bitmap?, rate: Int): Quadrilateral? {
        if (bitmap == null) return null
        // The finder wants RGB_565 and an even width.
        val width = bitmap.width and 1.inv()
        if (width <= 0 || bitmap.height <= 0) return null
        // Scaling to the even width drops at most one column; the RGB_565 copy is a new bitmap,
        // recycled right after the search.
        val input = Bitmap.createScaledBitmap(bitmap, width, bitmap.height, false).copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = FaceDetector(width, input.height, 1).findFaces(input, faces)
        input.recycle()
        if (found < 1 || faces[0] == null) return null
        val mid = PointF()
        faces[0]!!.getMidPoint(mid)
        return cropAround(mid.x / width, mid.y / bitmap.height, width.toFloat() / bitmap.height, rate)
    }

    companion object {
        /** The crop, as fractions of the photo, for a face at (x, y) in a photo of aspect photoAspect. */
        fun cropAround(x: Float, y: Float, photoAspect: Float, rate: Int): Quadrilateral {
            // Any rate other than 5 to 8 gives a square.
            val aspect = when (rate) {
                5 -> 4f / 3f
                6 -> 3f / 4f
                7 -> 16f / 9f
                8 -> 9f / 16f
                else -> 1f
            }
            // Width and height as fractions: the widest rect of that aspect the photo holds.
            val w = minOf(1f, aspect / photoAspect)
            val h = minOf(1f, photoAspect / aspect)
            // Example: a 1600x1200 photo (aspect 1.333) with a square rate gives w 0.75 and h 1; a
            // face at x 0.9 wants left 0.525, which is clamped to 0.25 so the box ends at the
            // right edge.
            val left = (x - w / 2).coerceIn(0f, 1f - w)
            val top = (y - h / 2).coerceIn(0f, 1f - h)
            return Quadrilateral(left, top, left + w, top + h)
        }
    }
}
