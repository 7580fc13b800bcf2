/*
 * Hosts the crop screen that CropLauncher starts. onCreate reads the two URIs, the allowed ratios
 * and an accent colour resource from extras keyed by CropLauncher's constants, decodes the source
 * and hands the bitmap to the CropView. The ratio list changes the crop view's aspect through its
 * onItemSelected callback. Next asks the crop view for the cropped bitmap and CropViewModel to
 * write it. Every way out sets a result before finishing.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.editor.crop

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.video.slideshow.editor.main.feature.crop.CropViewModel
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.activity.ParentActivity
import com.jalvotix.slideshow.videomaker.videoeditor.aspectratiorecyclerview.aspectratio.AspectRatioRecyclerView
import com.jalvotix.slideshow.videomaker.videoeditor.croppylib.cropview.CropView
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio

/**
 * The crop screen CropLauncher opens: the photo with its crop box and the allowed ratios below.
 * Next writes the cropped JPEG to the destination and answers RESULT_OK; back answers
 * RESULT_CANCELED.
 */
class CropActivity : ParentActivity() {
    private val viewModel = CropViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_image_crop)
        // Both URIs are required; a launch without them throws a null-pointer exception here.
        val source = intent.getParcelableExtra<Uri>(CropLauncher.EXTRA_SOURCE)!!
        val destination = intent.getParcelableExtra<Uri>(CropLauncher.EXTRA_DESTINATION)!!
        @Suppress("UNCHECKED_CAST")
        val ratios = intent.getSerializableExtra(CropLauncher.EXTRA_RATIOS) as ArrayList<AspectRatio>
        // The extra carries a colour resource id, not a colour; it is resolved here and falls back
        // to colorPrimary.
        val accent = ContextCompat.getColor(this, intent.getIntExtra(CropLauncher.EXTRA_ACCENT, R.color.colorPrimary))

        val cropView = findViewById<CropView>(R.id.cropView)
        cropView.boxPaint.color = accent
        // A stream that cannot be opened or decoded yields null, and the screen closes at once
        // with RESULT_CANCELED.
        val bitmap = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The first allowed ratio is the starting one; an empty list starts free.
        cropView.setAspectRatio(ratios.firstOrNull() ?: AspectRatio.ASPECT_FREE)
        cropView.setBitmap(bitmap)

        val ratioList = findViewById<AspectRatioRecyclerView>(R.id.recyclerViewAspectRatios)
        ratioList.onItemSelected = { cropView.setAspectRatio(it) }
        ratioList.setItems(ratios, accent)
        // A single allowed ratio leaves nothing to choose.
        ratioList.visibility = if (ratios.size > 1) View.VISIBLE else View.GONE

        findViewById<View>(R.id.iv_back_action).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.ll_next_action).setOnClickListener {
            val cropped = cropView.getCroppedBitmap()
            // The result carries the destination as its data only when a cropped bitmap exists and
            // saveBitmap reports success.
            if (cropped != null && viewModel.saveBitmap(this, cropped, destination)) {
                setResult(RESULT_OK, Intent().setData(destination))
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
