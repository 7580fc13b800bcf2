/*
 * Keeps the preview model behind a ChangeEffectFragment: items with one effect each, durations
 * derived from a slide and a transition weight, and a three-slot window of rendered frames. reset
 * empties the window, and loadMissingSlots asks loadSlideAsync for consecutive items. Each request
 * marks its slot DECODING, decodes on a new thread through Glide, centres the frame with
 * renderFrame and stores it under this object's lock. advance shifts the window one item left and
 * refills the third slot, and the advances counter they share tells a late decode where its slot
 * moved. Load requests past the item count are ignored.
 */
package app.slideshow.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import app.ads.model.EffectItem
import app.ads.model.ScreenState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalvotix.slideshow.videomaker.videoeditor.fragment.ChangeEffectFragment
import java.util.Random
import java.util.concurrent.ExecutionException

class EffectPreviewState(fragment: ChangeEffectFragment) {

    private var fragment: ChangeEffectFragment? = fragment
    private var slideDuration = 0
    private var transitionDuration = 0
    /**
     * Duration granularity in milliseconds: each weight setter rounds its own duration down to a
     * multiple of 40.
     */
    private val stepSize = 40
    private var red = 0f
    private var green = 0f
    private var blue = 0f
    private val random = Random()
    private var firstBitmap: Bitmap? = null
    private var secondBitmap: Bitmap? = null
    private var thirdBitmap: Bitmap? = null
    private val slotIndices = IntArray(3)
    private val primaryEffects = EffectLibrary.getEffects()
    private val secondaryEffects: ArrayList<EffectItem>
    private val itemList = ArrayList<ScreenState>()
    private val selectedEffects = ArrayList<EffectItem>()
    private var ratioMode = 4
    private var outputWidth = 720
    private var outputHeight = 720
    private var backgroundColor = Color.BLACK
    private var startPosition = 0
    private var currentIndex = 0
    /**
     * Weights count tenths of a second, so 20 means 2000 ms before rounding; setProgress also uses
     * the transition-to-slide weight ratio.
     */
    private var slideWeight = 20
    private var transitionWeight = 20
    /**
     * Each slot holds one of LOADING, DECODING or DECODED; DECODING makes loadSlideAsync turn away
     * a second request for the same slot.
     */
    private var firstStatus = LOADING
    private var secondStatus = LOADING
    private var thirdStatus = LOADING
    private var transitionSteps = 0
    private var slideSteps = 0
    private var isAnimating = false
    private val frameRate = 25
    /**
     * Counts calls to advance; volatile because the failure path reads it outside the lock.
     */
    @Volatile
    private var advances = 0

    init {
        // effect id 1024 stands for "pick a random effect"
        for (effect in primaryEffects) {
            if (effect.itemId == 1024) {
                // Breaking right after remove ends the loop before its iterator is used again,
                // which would otherwise throw ConcurrentModificationException.
                primaryEffects.remove(effect)
                break
            }
        }
        secondaryEffects = EffectLibrary.getFlaggedEffects()
    }

    val items: List<ScreenState>
        get() = itemList

    fun getCurrentIndex(): Int = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun getFirstBitmap(): Bitmap? = firstBitmap

    fun setFirstBitmap(bmp: Bitmap?) {
        firstBitmap = bmp
    }

    fun getItemCount(): Int {
        return itemList.size
    }

    fun addItems(files: ArrayList<String>) {
        for (i in files.indices) {
            itemList.add(ScreenState(files[i], false))
        }
        // Every call redraws the effect of every item, including earlier items and choices made
        // through setEffect, because rebuildEffects starts from an empty list.
        rebuildEffects()
    }

    fun setSlideWeight(weight: Int) {
        isAnimating = false
        slideWeight = weight
        // The weight counts tenths of a second, rounded down to a multiple of stepSize: 20 gives
        // 2000 ms (50 steps of 40), and 7 gives 700, then 680. With transition weight 20,
        // transitionDuration is then scaled to 2000.
        slideDuration = weight * 1000 / 10
        slideSteps = (slideDuration * 1f / stepSize).toInt()
        slideDuration = stepSize * slideSteps
        // The scaled duration is truncated, not rounded to a step: slide weight 7 with transition
        // weight 20 gives 680 * 20 / 7, so 1942 ms.
        transitionDuration = (slideDuration * 1f * transitionWeight / weight).toInt()
    }

    fun setTransitionWeight(weight: Int) {
        isAnimating = false
        transitionWeight = weight
        // This uses the same rounding, driven by the transition weight. slideDuration follows so
        // the two durations keep the slide:transition ratio.
        transitionDuration = weight * 1000 / 10
        transitionSteps = (transitionDuration * 1.0f / stepSize).toInt()
        transitionDuration = stepSize * transitionSteps
        slideDuration = (transitionDuration * 1f * slideWeight / weight).toInt()
    }

    fun reset(onDemand: Boolean, startPosition: Int) {
        // Empties all three slots and marks them LOADING, so loadMissingSlots requests
        // startPosition and the two items after it, where they exist.
        this.startPosition = startPosition
        firstBitmap = null
        secondBitmap = null
        thirdBitmap = null
        firstStatus = LOADING
        secondStatus = LOADING
        thirdStatus = LOADING
        currentIndex = startPosition
        loadMissingSlots()
    }

    fun rebuildEffects() {
        // One fresh random effect per item keeps selectedEffects the same length as itemList, so
        // an item index also indexes its effect.
        selectedEffects.clear()
        for (i in 0 until getItemCount()) {
            selectedEffects.add(pickRandomEffect())
        }
    }

    fun getSecondBitmap(): Bitmap? = secondBitmap

    fun pickRandomEffect(): EffectItem {
        // The flagged list must not be empty, since Random.nextInt throws IllegalArgumentException
        // for a bound of zero; draws are independent, so items can share an effect.
        var index = random.nextInt(secondaryEffects.size)
        if (index >= secondaryEffects.size) {
            index = secondaryEffects.size - 1
        }
        return secondaryEffects[index]
    }

    fun loadSlideAsync(index: Int, slotIndex: Int, selectOnly: Boolean, host: ChangeEffectFragment, advance: Boolean) {
        // A request at or past the item count returns before any status changes, so its slot keeps
        // its current state.
        if (index >= getItemCount()) return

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
        // A selectOnly request fills the slot without moving currentIndex and never chains a load
        // into the next slot.
        if (!selectOnly) {
            currentIndex = requestIndex
            slotIndices[slotIndex] = requestIndex
        }
        if (fragment == null) return
        val advancesAtRequest = advances
        val thread = Thread {
            // Glide decodes at the output size read when the thread runs, with fitCenter and no
            // disk cache; future.get blocks only this worker thread.
            val future = Glide.with(host).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(items[requestIndex].title)
                    .apply(RequestOptions().override(getOutputWidth(), getOutputHeight()).fitCenter())
                    .submit()
            try {
                val bmp = future.get()
                val frame = renderFrame(bmp, requestIndex)
                // Each advance since the request has moved this slot one to the left; a frame
                // moved out of the window is dropped. The slot is chosen and filled under the lock
                // that advance shifts the slots under.
                synchronized(this) {
                    // For example, a slot 2 request followed by two advances gives 2 - 2 = 0 and
                    // fills the first slot; a third advance gives -1 and drops the frame.
                    val slot = slotIndex - (advances - advancesAtRequest)
                    if (slot < 0) return@Thread
                    // without a fragment to notify, a decoded slot also fills the following slots
                    if (slot == 0) {
                        setFirstBitmap(frame)
                        firstStatus = DECODED
                        val owner = fragment
                        if (owner != null) {
                            // stopIfPlay is called on this worker thread while the lock is held.
                            owner.stopIfPlay()
                            // With advance set, each fill requests the next item into the
                            // following slot, so one call can fill slots 0, 1 and 2 in turn; the
                            // nested call re-enters the same lock, which Java monitors allow.
                            if (!selectOnly && getItemCount() > 1 && advance && fragment != null) {
                                setCurrentIndex(currentIndex + 1)
                                loadSlideAsync(currentIndex, 1, false, fragment!!, true)
                            }
                            return@Thread
                        }
                    }
                    if (slot == 0 || slot == 1) {
                        setSecondBitmap(frame)
                        secondStatus = DECODED
                        val owner = fragment
                        if (owner != null) {
                            // The chain reaches the third slot only when there are more than two
                            // items.
                            owner.pauseIfPlaying()
                            if (!selectOnly && getItemCount() > 2 && advance && fragment != null) {
                                setCurrentIndex(currentIndex + 1)
                                loadSlideAsync(currentIndex, 2, false, fragment!!, true)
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

    /**
     * Centres source on a canvas of the output size filled with backgroundColor, by translation
     * only, since Glide's fitCenter has already scaled it: a 720x405 source on a 720x720 output is
     * offset by (0, 157.5). OutOfMemoryError or IllegalStateException gives null.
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

    fun getRed(): Float = red

    fun getGreen(): Float = green

    fun getBlue(): Float = blue

    fun getSlideDuration(): Int = slideDuration

    fun getTransitionDuration(): Int = transitionDuration

    fun isAnimating(): Boolean = isAnimating

    fun computeTime(index: Int): Int {
        // Start of item index on the timeline, one slide and one transition per earlier item:
        // index 3 at 2000 ms each gives 12000.
        return slideDuration * index + transitionDuration * index
    }

    fun setEffect(effect: EffectItem, index: Int) {
        // An index of -1 means every item, and id 1024 then draws a separate effect for each; any
        // other negative index reaches the list and throws IndexOutOfBoundsException.
        if (index >= getItemCount()) return
        if (index == -1) {
            val count = selectedEffects.size
            for (j in 0 until count) {
                if (effect.itemId == 1024) {
                    selectedEffects[j] = pickRandomEffect()
                } else {
                    selectedEffects[j] = effect
                }
            }
        } else if (effect.itemId == 1024) {
            selectedEffects[index] = pickRandomEffect()
        } else {
            selectedEffects[index] = effect
        }
    }

    /**
     * Only slots both empty and LOADING are requested, so a slot already decoding or decoded is
     * left alone; the pre-increments leave currentIndex on the last item asked for, e.g. items 3,
     * 4 and 5 after a reset to position 3.
     */
    fun loadMissingSlots() {
        if (firstBitmap == null && firstStatus == LOADING) {
            val host = fragment
            if (host != null) {
                loadSlideAsync(currentIndex, 0, false, host, false)
            }
        }
        if (secondBitmap == null && secondStatus == LOADING) {
            val host = fragment
            if (host != null) {
                loadSlideAsync(++currentIndex, 1, false, host, false)
            }
        }
        if (thirdBitmap == null && thirdStatus == LOADING) {
            val host = fragment
            if (host != null) {
                loadSlideAsync(++currentIndex, 2, false, host, false)
            }
        }
    }

    fun getEffectId(index: Int): Int {
        if (index >= selectedEffects.size || index < 0) return 0
        return selectedEffects[index].itemId
    }

    fun advance() {
        // Slots and their statuses shift one to the left, and a decode still running fills the slot
        // its frame moved to. Only the third is refilled, with the item after currentIndex if one
        // exists.
        synchronized(this) {
            firstBitmap = secondBitmap
            secondBitmap = thirdBitmap
            thirdBitmap = null
            firstStatus = secondStatus
            secondStatus = thirdStatus
            advances++
            thirdStatus = LOADING
        }
        // With 5 items and currentIndex 4 nothing is requested, so the third slot stays empty and
        // LOADING.
        if (currentIndex < getItemCount() - 1 && fragment != null) {
            loadSlideAsync(++currentIndex, 2, false, fragment!!, false)
        }
    }

    fun getOutputHeight(): Int = outputHeight

    fun getOutputWidth(): Int = outputWidth

    fun setRatioMode(mode: Int) {
        // Modes 4 to 8 pick an output size; any other mode is stored but keeps the previous size.
        // Only frames rendered afterwards use the new size.
        ratioMode = mode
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

    fun setSecondBitmap(bitmap: Bitmap?) {
        secondBitmap = bitmap
    }

    fun setThirdBitmap(bitmap: Bitmap?) {
        thirdBitmap = bitmap
    }

    companion object {
        const val LOADING = 400
        const val DECODING = 401
        const val DECODED = 402
    }

    fun setProgress(progress: Float) {
        // isAnimating is set only here and cleared by both weight setters, so it shows whether the
        // durations last came from a total time.
        isAnimating = true
        val time = (1000 * progress).toLong()
        if (time > 0) {
            // Splits the time so count*slideDuration + (count-1)*transitionDuration equals it. For
            // example, 10 s over 5 items with equal weights gives 9 parts of 1111 ms. A time of
            // zero or less leaves the durations unchanged.
            val weightRatio = transitionWeight * 1.0f / slideWeight
            // With one item there is no transition term and the whole time becomes the slide
            // duration.
            val effectiveSlots = getItemCount() + (getItemCount() - 1) * weightRatio
            slideDuration = (time * 1.0f / effectiveSlots).toInt()
            transitionDuration = (weightRatio * slideDuration).toInt()
        }
    }
}
