/*
 * Keeps a crop box in bitmap pixels and draws the bitmap fitted and centred, with the box mapped
 * into view coordinates by imageMatrix and the outside dimmed. setBitmap resets the box and
 * reapplies the current ratio, and setAspectRatio refits it. Touches on a corner or inside the box
 * resize or move it, with view deltas divided by scale into bitmap pixels. getCroppedBitmap cuts
 * the bitmap to the box.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.croppylib.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio
import kotlin.math.abs

/**
 * Shows a bitmap fitted in the view with a crop box over it. A drag inside the box moves it, a
 * drag from a corner resizes it (keeping the ratio unless it is free). The box is kept in bitmap
 * pixels, inside the bitmap.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private var aspect = AspectRatio.ASPECT_FREE
    /** The crop box in bitmap pixels. */
    val cropRect = RectF()
    private val imageMatrix = Matrix()
    private var scale = 1f
    /**
     * The corner held since the last down: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left,
     * or -1 for none.
     */
    private var corner = -1
    private var moving = false
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Corner grab distance on each axis, 24 dp in view pixels.
     */
    private val touchSize = 24 * resources.displayMetrics.density
    private val minSize = 32f
    private val dimPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        // The box starts as the full bitmap, so the ratio fit below centres on the bitmap's
        // centre.
        cropRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        setAspectRatio(aspect)
        updateMatrix()
        invalidate()
    }

    /** Sets the largest box of the ratio that the bitmap holds, centred where the box was. */
    fun setAspectRatio(aspectRatio: AspectRatio) {
        aspect = aspectRatio
        val b = bitmap ?: return
        // A widthRatio of 0 is the free ratio, and the box becomes the whole bitmap.
        if (aspectRatio.widthRatio == 0) {
            cropRect.set(0f, 0f, b.width.toFloat(), b.height.toFloat())
        } else {
            val ratio = aspectRatio.widthRatio.toFloat() / aspectRatio.heightRatio
            // Widest box of the ratio that fits: a 4000 by 3000 bitmap gives 4000 by 2250 at 16:9,
            // and 3000 by 3000 at 1:1.
            val w = minOf(b.width.toFloat(), b.height * ratio)
            val h = w / ratio
            // The old centre is clamped so the new box stays inside; in the 1:1 case above, cx is
            // held between 1500 and 2500.
            val cx = cropRect.centerX().coerceIn(w / 2, b.width - w / 2)
            val cy = cropRect.centerY().coerceIn(h / 2, b.height - h / 2)
            cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
        }
        invalidate()
    }

    /** The bitmap cut to the crop box. */
    fun getCroppedBitmap(): Bitmap? {
        val b = bitmap ?: return null
        // Clamps keep createBitmap's arguments inside the bitmap and the result at least 1 by 1.
        // Fractions are truncated.
        val x = cropRect.left.toInt().coerceIn(0, b.width - 1)
        val y = cropRect.top.toInt().coerceIn(0, b.height - 1)
        return Bitmap.createBitmap(b, x, y, cropRect.width().toInt().coerceIn(1, b.width - x),
            cropRect.height().toInt().coerceIn(1, b.height - y))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val b = bitmap ?: return
        if (width == 0 || height == 0) return
        // Fit-centre: a 4000 by 3000 bitmap in a 1080 by 1080 view gives scale 0.27 and a 135 px
        // top offset.
        scale = minOf(width.toFloat() / b.width, height.toFloat() / b.height)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate((width - b.width * scale) / 2, (height - b.height * scale) / 2)
    }

    /**
     * A mapped copy, so cropRect itself stays in bitmap pixels.
     */
    private fun viewRect(): RectF = RectF(cropRect).also { imageMatrix.mapRect(it) }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        canvas.drawBitmap(b, imageMatrix, null)
        val box = viewRect()
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            // Opposite winding cuts the box out of the full-view rectangle, so only the outside is
            // dimmed.
            addRect(box, Path.Direction.CCW)
        }
        canvas.drawPath(outside, dimPaint)
        canvas.drawRect(box, boxPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val b = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val box = viewRect()
                val corners = floatArrayOf(box.left, box.top, box.right, box.top, box.right, box.bottom, box.left, box.bottom)
                // Corners are tested in index order, and a corner hit takes priority over moving.
                corner = (0 until 4).firstOrNull {
                    abs(event.x - corners[it * 2]) < touchSize && abs(event.y - corners[it * 2 + 1]) < touchSize
                } ?: -1
                moving = corner == -1 && box.contains(event.x, event.y)
                lastX = event.x
                lastY = event.y
                // Returning false for a touch on neither lets the gesture go elsewhere, and this
                // view then gets none of its later events.
                return corner != -1 || moving
            }
            MotionEvent.ACTION_MOVE -> {
                // Converts view pixels to bitmap pixels: at scale 0.27, a 27 px drag is 100 bitmap
                // pixels.
                val dx = (event.x - lastX) / scale
                val dy = (event.y - lastY) / scale
                lastX = event.x
                lastY = event.y
                if (moving) {
                    // Each offset is clamped to the room left to the bitmap's edges, so the box
                    // never leaves it.
                    cropRect.offset(dx.coerceIn(-cropRect.left, b.width - cropRect.right),
                        dy.coerceIn(-cropRect.top, b.height - cropRect.bottom))
                } else if (corner != -1) {
                    resize(b, dx, dy)
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                corner = -1
                moving = false
            }
        }
        return true
    }

    /** Moves the held corner; the opposite corner stays. */
    private fun resize(b: Bitmap, dx: Float, dy: Float) {
        val left = corner == 0 || corner == 3
        val top = corner == 0 || corner == 1
        // A left or top corner grows the box when dragged left or up, hence the negated delta.
        var w = (cropRect.width() + if (left) -dx else dx).coerceAtLeast(minSize)
        var h = (cropRect.height() + if (top) -dy else dy).coerceAtLeast(minSize)
        // The room from the fixed edge to the bitmap's far edge.
        val maxW = if (left) cropRect.right else b.width - cropRect.left
        val maxH = if (top) cropRect.bottom else b.height - cropRect.top
        if (aspect.widthRatio != 0) {
            val ratio = aspect.widthRatio.toFloat() / aspect.heightRatio
            w = minOf(w, maxW, maxH * ratio)
            // With a ratio the height follows the width, so vertical drag is ignored. At 1:1 with
            // 1100 wanted, maxW 3500 and maxH 2500, the box becomes 1100 by 1100.
            h = w / ratio
        } else {
            w = minOf(w, maxW)
            h = minOf(h, maxH)
        }
        if (left) cropRect.left = cropRect.right - w else cropRect.right = cropRect.left + w
        if (top) cropRect.top = cropRect.bottom - h else cropRect.bottom = cropRect.top + h
    }
}
