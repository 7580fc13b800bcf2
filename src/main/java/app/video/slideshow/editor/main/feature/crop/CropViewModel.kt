package app.video.slideshow.editor.main.feature.crop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** The crop screen's work: writes the cropped bitmap as a JPEG to the destination. */
class CropViewModel {

    fun saveBitmap(context: Context, bitmap: Bitmap, destination: Uri): Boolean {
        val out = context.contentResolver.openOutputStream(destination) ?: return false
        return out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
