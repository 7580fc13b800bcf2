/*
 * Holds the editor's state for VideoEditorActivity, whose context it requires. The constructor
 * derives 2000 ms slide and transition durations, and addItems, insertItem and removeItem edit
 * items and effects together. reset and loadMissingSlots request frames for consecutive items.
 * loadSlideAsync decodes each on a new thread, renderFrame centres it over the background colour,
 * and the frame is stored under this object's lock before the activity is told the first or second
 * slot is ready. advance shifts the window one item left and refills the third slot. setProgress
 * and getProgress convert between a total length in seconds and the two durations.
 */
package app.slideshow.effect

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import app.ads.model.EffectItem
import app.ads.model.ScreenState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalvotix.slideshow.videomaker.videoeditor.activity.VideoEditorActivity
import java.util.Random
import java.util.concurrent.ExecutionException

/**
 * Editor model: items with a per-item effect kept index-aligned, timing derived from the slide and
 * transition weights, and a three-slot window of rendered frames.
 */
class VideoEditorState(context: Context) {

    private val itemList = ArrayList<ScreenState>()
    private val itemEffect = ArrayList<EffectItem>()
    private val slotIndices = IntArray(3)

    private val primaryEffects: ArrayList<EffectItem>
    private val secondaryEffects: ArrayList<EffectItem>

    private var firstBitmap: Bitmap? = null
    private var secondBitmap: Bitmap? = null
    private var thirdBitmap: Bitmap? = null

    private val frameRate = 25
    private var slideSteps = 0
    private var transitionSteps = 0
    private var outputWidth = 640
    private var outputHeight = 640
    private var startIndex = 0
    private var currentIndex = 0
    private var red = 0f
    private var green = 0f
    private var blue = 0f
    private var backgroundColor = Color.BLACK
    private val random = Random()
    private var slideWeight = 20
    private var transitionWeight = 20
    private var isReady = true
    /**
     * Must be a VideoEditorActivity: loadSlideAsync casts it to Activity before a decode and to
     * VideoEditorActivity once a slot fills, and a null context stops loading.
     */
    private var context: Context? = context
    private var firstStatus = LOADING
    private var secondStatus = LOADING
    private var thirdStatus = LOADING
    private var slideDuration = 0
    /**
     * Duration granularity in milliseconds; each weight setter rounds its duration down to a
     * multiple of it.
     */
    private var stepSize = 40
    private var transitionDuration = 0
    private var lastUpdateTime: Long = 0
    /**
     * Counts calls to advance; a worker subtracts the count it read at request time to find its
     * slot's shift, and volatile covers the failure path's read outside the lock.
     */
    @Volatile
    private var advances = 0
    @JvmField
    var isAnimating = false

    /**
     * Last mode given to setRatioMode, stored even when it maps to no size; the direct output size
     * setters leave it as it is.
     */
    private var ratioMode = 4

    /**
     * The property initialisers above run first, so stepSize is already 40 when setSlideWeight
     * divides by it. Above that declaration, stepSize would still be 0. Both calls yield 2000 ms
     * slides and transitions.
     */
    init {
        slideWeight = 20
        transitionWeight = 20
        setSlideWeight(slideWeight)
        setTransitionWeight(transitionWeight)
        primaryEffects = EffectLibrary.getEffects()
        // effect id 1024 stands for "pick a random effect"
        for (effect in primaryEffects) {
            if (effect.itemId == 1024) {
                // Breaking right after remove ends the loop before the iterator is used again,
                // which would throw ConcurrentModificationException.
                primaryEffects.remove(effect)
                break
            }
        }
        secondaryEffects = EffectLibrary.getFlaggedEffects()
    }

    fun setSecondBitmap(bitmap: Bitmap?) {
        secondBitmap = bitmap
    }

    fun setThirdBitmap(bitmap: Bitmap?) {
        thirdBitmap = bitmap
    }

    fun getSecondBitmap(): Bitmap? = secondBitmap

    fun getCurrentIndex(): Int = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun getCount(): Int = itemList.size

    fun addItems(files: ArrayList<String>) {
        for (i in files.indices) {
            val file = files[i]
            itemList.add(ScreenState(file, false))
        }
        // Rebuilding redraws the effect of every item, not only the new ones, so earlier setEffect
        // choices are lost.
        rebuildEffects()
    }

    fun insertItem(index: Int, file: String) {
        // itemList and itemEffect must keep the same length and order, so inserts and removals touch
        // both at the same index. An out-of-range index throws.
        itemList.add(index, ScreenState(file, false))
        itemEffect.add(index, pickRandomEffect())
    }

    fun removeItem(index: Int) {
        // Later items and effects shift down together; the frame slots and currentIndex are left
        // unchanged.
        itemList.removeAt(index)
        itemEffect.removeAt(index)
    }

    val items: List<ScreenState>
        get() = itemList

    fun setSlideWeight(weight: Int) {
        isAnimating = false
        slideWeight = weight
        // A weight counts tenths of a second, rounded down to a 40 ms step: weight 7 gives 700,
        // then 680.
        slideDuration = weight * 1000 / 10
        slideSteps = (slideDuration * 1.0f / stepSize).toInt()
        slideDuration = stepSize * slideSteps
        // The scaled duration keeps the weight ratio but is truncated, not stepped: 680 * 20 / 7
        // gives 1942 ms.
        transitionDuration = (slideDuration * 1.0f * transitionWeight / weight).toInt()
    }

    fun setTransitionWeight(weight: Int) {
        isAnimating = false
        transitionWeight = weight
        // Mirrors setSlideWeight with the transition weight, rescaling slideDuration to keep the
        // slide:transition ratio.
        transitionDuration = weight * 1000 / 10
        transitionSteps = (transitionDuration * 1.0f / stepSize).toInt()
        transitionDuration = stepSize * transitionSteps
        slideDuration = (transitionDuration * 1.0f * slideWeight / weight).toInt()
    }

    fun selectItem(index: Int) {
        // Marks exactly one item visible; an out-of-range index returns before deselectAll, so
        // existing marks stay.
        if (index >= 0 && index < getCount()) {
            deselectAll()
            itemList[index].visible = true
        }
    }

    fun setProgress(progress: Float) {
        isAnimating = true
        val time = (1000 * progress).toLong()
        if (time > 0) {
            // Splits the time so count*slideDuration + (count-1)*transitionDuration matches it,
            // with transitionDuration kept at transitionWeight/slideWeight times slideDuration. A
            // time of zero or less changes nothing.
            val weightRatio = transitionWeight * 1.0f / slideWeight
            // For example, 10 seconds over 5 items with weights 20 and 10 gives ratio 0.5, total
            // weight 7, slides of 1428 ms and transitions of 714 ms.
            val totalWeight = getCount() + (getCount() - 1) * weightRatio
            slideDuration = (time * 1.0f / totalWeight).toInt()
            transitionDuration = (weightRatio * slideDuration).toInt()
        }
    }

    fun getProgress(): Float {
        // Total length in seconds, the inverse of setProgress up to truncation: a split of 1428 ms
        // slides and 714 ms transitions over 5 items reads back as about 9.996.
        return (getCount() * slideDuration + (getCount() - 1) * transitionDuration) * 0.001f
    }

    fun getFirstBitmap(): Bitmap? = firstBitmap

    fun setFirstBitmap(bitmap: Bitmap?) {
        firstBitmap = bitmap
    }

    fun getPosition(): Int = currentIndex

    fun getEffect(position: Int): EffectItem? {
        if (position >= itemEffect.size || position < 0) return null
        return itemEffect[position]
    }

    fun getEffectId(position: Int): Int {
        if (position >= itemEffect.size || position < 0) return 0
        return itemEffect[position].itemId
    }

    fun setEffect(effect: EffectItem, index: Int) {
        // An index of -1 applies to every item, with id 1024 drawing a separate random effect for
        // each; any other negative index reaches the list and throws.
        if (index >= getCount()) return
        if (index == -1) {
            for (i in itemEffect.indices) {
                if (effect.itemId == 1024) {
                    itemEffect[i] = pickRandomEffect()
                } else {
                    itemEffect[i] = effect
                }
            }
        } else if (effect.itemId == 1024) {
            itemEffect[index] = pickRandomEffect()
        } else {
            itemEffect[index] = effect
        }
    }

    fun getSlideDuration(): Int = slideDuration

    fun getTransitionDuration(): Int = transitionDuration

    /**
     * True once currentIndex reaches the item count, so an empty list is finished at once.
     */
    fun isFinished(): Boolean = currentIndex >= getCount()

    fun computeTime(index: Int): Int {
        // Start of item index on the timeline: index 2 with 2000 ms slides and transitions gives
        // 8000.
        return slideDuration * index + transitionDuration * index
    }

    fun isAnimating(): Boolean = isAnimating

    fun getRed(): Float = red

    fun getGreen(): Float = green

    fun getBlue(): Float = blue

    fun setBackgroundColor(color: Int) {
        // Keeps the 0..1 channel floats in step with the colour, e.g. 0xFFFF8000 gives 1.0, about
        // 0.502 and 0.0; frames already rendered keep their old background.
        backgroundColor = color
        red = Color.red(backgroundColor) / 255.0f
        green = Color.green(backgroundColor) / 255.0f
        blue = Color.blue(backgroundColor) / 255.0f
    }

    fun getSlideWeight(): Int = slideWeight

    fun getTransitionWeight(): Int = transitionWeight

    fun setRatioMode(mode: Int) {
        ratioMode = mode
        // Modes 4 to 8 select an output size; any other mode keeps the previous size.
        when (mode) {
            4 -> {
                outputHeight = 720
                outputWidth = 720
            }
            5 -> {
                outputHeight = 540
                outputWidth = 720
            }
            6 -> {
                outputHeight = 720
                outputWidth = 540
            }
            7 -> {
                outputHeight = 720
                outputWidth = 1280
            }
            8 -> {
                outputHeight = 1280
                outputWidth = 720
            }
        }
    }

    fun getRatioMode(): Int = ratioMode

    fun getOutputWidth(): Int = outputWidth

    fun setOutputWidth(width: Int) {
        outputWidth = width
    }

    fun getOutputHeight(): Int = outputHeight

    fun setOutputHeight(height: Int) {
        outputHeight = height
    }

    fun loadSlideAsync(index: Int, slotIndex: Int, selectOnly: Boolean, context: Context, advance: Boolean) {
        lastUpdateTime = System.currentTimeMillis()
        if (index >= getCount()) return

        when (slotIndex) {
            0 -> {
                if (firstStatus == DECODING) return
                firstStatus = DECODING
            }
            1 -> {
                if (secondStatus == DECODING) return
                secondStatus = DECODING
            }
            2 -> {
                if (thirdStatus == DECODING) return
                thirdStatus = DECODING
            }
        }
        val requestIndex = index
        if (!selectOnly) {
            currentIndex = requestIndex
            slotIndices[slotIndex] = requestIndex
        }
        // The context property decides whether loading goes ahead; the context argument is only
        // handed to Glide.
        val ctx = this.context ?: return
        // nothing is loaded once the host activity is closing
        if ((ctx as Activity).isFinishing) return
        val advancesAtRequest = advances
        val thread = Thread {
            // Glide decodes at the output size read when the worker runs, with fitCenter and no
            // disk cache; future.get blocks only this worker thread.
            val future = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(itemList[requestIndex].title)
                    .apply(RequestOptions().override(getOutputWidth(), getOutputHeight()).fitCenter())
                    .submit()
            try {
                val bmp = future.get()
                val frame = renderFrame(bmp, requestIndex)
                // Each advance since the request has moved this slot one to the left; a frame
                // moved out of the window is dropped. The slot is chosen and filled under the lock
                // that advance shifts the slots under.
                synchronized(this) {
                    // For example, a slot 1 request followed by one advance gives 1 - 1 = 0 and
                    // fills the first slot; two advances give -1 and drop the frame.
                    val slot = slotIndex - (advances - advancesAtRequest)
                    if (slot < 0) return@Thread
                    // without a context to notify, a decoded slot also fills the following slots
                    if (slot == 0) {
                        setFirstBitmap(frame)
                        firstStatus = DECODED
                        // onFirstFrameReady and onSecondFrameReady run on this worker thread while
                        // this object's lock is held.
                        if (this.context != null) {
                            (this.context as VideoEditorActivity).onFirstFrameReady()
                            // With advance set, each fill chains a load of the next item into the
                            // following slot, so one call can fill slots 0, 1 and 2; the nested
                            // call re-enters the same lock, which Java monitors allow.
                            if (!selectOnly && getCount() > 1 && advance && this.context != null) {
                                setCurrentIndex(getPosition() + 1)
                                loadSlideAsync(getPosition(), 1, false, this.context!!, true)
                            }
                            return@Thread
                        }
                    }
                    if (slot == 0 || slot == 1) {
                        setSecondBitmap(frame)
                        secondStatus = DECODED
                        if (this.context != null) {
                            (this.context as VideoEditorActivity).onSecondFrameReady()
                            // The chain reaches the third slot only when there are more than two
                            // items.
                            if (!selectOnly && getCount() > 2 && advance && this.context != null) {
                                setCurrentIndex(getPosition() + 1)
                                loadSlideAsync(getPosition(), 2, false, this.context!!, true)
                            }
                            return@Thread
                        }
                    }
                    if (slot == 0 || slot == 1 || slot == 2) {
                        setThirdBitmap(frame)
                        thirdStatus = DECODED
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
                // A failed decode leaves its slot LOADING again, so a later load can retry it.
                when (slotIndex - (advances - advancesAtRequest)) {
                    0 -> firstStatus = LOADING
                    1 -> secondStatus = LOADING
                    2 -> thirdStatus = LOADING
                }
            }
        }
        thread.start()
    }

    fun advance() {
        synchronized(this) {
            firstBitmap = secondBitmap
            secondBitmap = thirdBitmap
            thirdBitmap = null
            // The statuses move with the frames, and a decode still running fills the slot its
            // frame moved to. Resetting to LOADING lets the DECODING guard accept the reload of the
            // third slot.
            firstStatus = secondStatus
            secondStatus = thirdStatus
            advances++
            thirdStatus = LOADING
        }
        val ctx = context
        // With 5 items and currentIndex 4 nothing is requested, so the third slot stays empty and
        // LOADING.
        if (ctx != null && currentIndex < getCount() - 1) {
            loadSlideAsync(++currentIndex, 2, false, ctx, false)
        }
    }

    fun reset(keepPosition: Boolean, startAt: Int) {
        // Empties every slot and marks it LOADING, so loadMissingSlots requests startAt and the
        // two items after it, e.g. items 2, 3 and 4 for startAt 2 when they exist.
        startIndex = startAt
        firstBitmap = null
        secondBitmap = null
        thirdBitmap = null
        firstStatus = LOADING
        secondStatus = LOADING
        thirdStatus = LOADING
        currentIndex = startAt
        loadMissingSlots()
    }

    fun loadMissingSlots() {
        // Only slots both empty and LOADING are requested; the pre-increments leave currentIndex
        // on the last item asked for.
        if (firstBitmap == null && firstStatus == LOADING) {
            val ctx = context
            if (ctx != null) {
                loadSlideAsync(currentIndex, 0, false, ctx, false)
            }
        }
        if (secondBitmap == null && secondStatus == LOADING) {
            val ctx = context
            if (ctx != null) {
                loadSlideAsync(++currentIndex, 1, false, ctx, false)
            }
        }
        if (thirdBitmap == null && thirdStatus == LOADING) {
            val ctx = context
            if (ctx != null) {
                loadSlideAsync(++currentIndex, 2, false, ctx, false)
            }
        }
    }

    fun deselectAll() {
        for (i in 0 until getCount()) {
            itemList[i].visible = false
        }
    }

    /**
     * Centres source by translation over a canvas filled with backgroundColor, since Glide's
     * fitCenter already scaled it: a 720x405 source on a 720x1280 output is offset by (0, 437.5).
     * OutOfMemoryError or IllegalStateException gives null.
     */
    fun renderFrame(source: Bitmap?, index: Int): Bitmap? {
        if (source == null) return null
        try {
            val config = source.config ?: Bitmap.Config.ARGB_4444
            val output = Bitmap.createBitmap(outputWidth, outputHeight, config)
            val canvas = Canvas(output)
            canvas.drawColor(backgroundColor)
            val matrix = Matrix()
            matrix.preTranslate((output.width - source.width) / 2.0f, (output.height - source.height) / 2.0f)
            canvas.drawBitmap(source, matrix, null)
            return output
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            return null
        }
        return null
    }

    fun pickRandomEffect(): EffectItem {
        // The flagged list must not be empty, since Random.nextInt throws IllegalArgumentException
        // for a bound of zero; draws are independent, so items may share an effect.
        var index = random.nextInt(secondaryEffects.size)
        if (index >= secondaryEffects.size) {
            index = secondaryEffects.size - 1
        }
        return secondaryEffects[index]
    }

    fun rebuildEffects() {
        itemEffect.clear()
        for (i in 0 until getCount()) {
            itemEffect.add(pickRandomEffect())
        }
    }

    companion object {
        /**
         * LOADING lets a request start, DECODING turns a second request for the slot away, and
         * DECODED marks a stored frame.
         */
        const val LOADING = 400
        const val DECODING = 401
        const val DECODED = 402
    }
}
