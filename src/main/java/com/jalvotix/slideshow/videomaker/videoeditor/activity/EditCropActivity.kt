/*
 * Lets the user review picked photos, choose a frame aspect ratio and an optional detection-based
 * crop, crop or filter single photos, and then render every photo into JPEG files before moving
 * on. Image paths from the intent become ScreenState entries in lstPhotos. Face detection, the
 * cropper and filter screens (through onActivityResult) and the Next handler all update or read
 * that list, and CropAdapter shows it. Ratio choices are integer keys, 2 for no frame and 4 to 8
 * for the five ratios, mapped to labels and icons; setRate keeps rate, ratio and ratioIcon in
 * step. With the "add" extra the results go back to the caller through setResult, otherwise
 * VideoEditorActivity starts, and powerMenu must be built in onCreate before setCropPhoto or
 * applyFaceCrop run, since both read its selected position.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalvotix.slideshow.videomaker.videoeditor.R
import app.diary.CropAdapter
import app.diary.CropRatioAdapter
import app.ads.model.ScreenState
import app.ads.shape.Quadrilateral
import com.jalvotix.slideshow.videomaker.videoeditor.cropper.EffectConstants
import app.placeholder.MessageDialog
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import com.jalvotix.slideshow.videomaker.videoeditor.editor.crop.CropLauncher
import com.jalvotix.slideshow.videomaker.videoeditor.editor.crop.CropTheme
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio
import app.ui.callbacks.GestureListener
import app.ui.callbacks.HolderListener
import com.jalvotix.slideshow.videomaker.videoeditor.objectdetection.ModelDetection
import app.prefs.AppPrefs
import com.jalvotix.slideshow.videomaker.videoeditor.utilities.Constants
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ads.RewardedAdManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.suke.widget.SwitchButton

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import kotlin.math.abs

import task.TaskCallback
import task.TaskExecutor

/**
 * Implements HolderListener so rows of the photo adapter can start a drag through onStartDrag.
 */
class EditCropActivity : ParentActivity(), HolderListener {

    //region Variables
    @BindView(R.id.faceCropView)
    @JvmField
    var faceCropView: ConstraintLayout? = null

    @BindView(R.id.ivViewType)
    @JvmField
    var ivViewType: ImageView? = null

    @BindView(R.id.llCropType)
    @JvmField
    var llCropType: LinearLayout? = null

    @BindView(R.id.llPhotos)
    @JvmField
    var llPhotos: LinearLayout? = null

    @BindView(R.id.rvCropType)
    @JvmField
    var rvCropType: RecyclerView? = null

    @BindView(R.id.rv_photos)
    @JvmField
    var rvPhotos: RecyclerView? = null

    @BindView(R.id.switchFaceCrop)
    @JvmField
    var switchFaceCrop: SwitchButton? = null

    /**
     * Shows the keys of mCropTypeMap; a clicked position is turned back into a key through the
     * keys list built in onCreate.
     */
    private var mCropTypeAdapter: CropRatioAdapter? = null
    /**
     * Rebuilt by changesListView whenever the list or grid mode changes, and given lstPhotos, rate
     * and the grid flag at that moment.
     */
    private var mPhotoCropAdapter: CropAdapter? = null
    /**
     * Created anew by setCropPhoto each time detection starts, and used by every DetectFace task
     * of that run.
     */
    private var modelDetection: ModelDetection? = null
    /**
     * Holds each photo's path, mode and crop detail; the Next handler emits one output path per
     * entry, in this order.
     */
    private val lstPhotos = ArrayList<ScreenState?>()
    /**
     * Current ratio key: 2 for no frame, or 4 to 8, which onCropClick maps to 1:1, 4:3, 3:4, 16:9
     * and 9:16.
     */
    var rate = 4
    /**
     * Ratio key the caller asked for in add mode; it survives the reset of rate to 4 and decides
     * the output size in setSizeFromRate.
     */
    private var mAddRate = 4
    /**
     * Last option given to setCropPhoto; 2 makes the cropper offer every aspect ratio, including a
     * free one.
     */
    private var cropType = 1
    /**
     * Crop type from the caller's "cropType" extra; 2 means photos are fitted into the caller's
     * frame on Next.
     */
    private var addCropType = 1
    /**
     * Drawable id for the current rate, looked up in mCropTypeIcon and passed on to
     * VideoEditorActivity.
     */
    var ratioIcon = 0
    /**
     * Full label from the "ratio" extra; it is set only in add mode and read only on add-mode
     * paths.
     */
    private lateinit var fullRatioName: String
    /**
     * Ratio as "w:h", taken from the part of a label after its first space.
     */
    var ratio: String? = "1:1"
    /**
     * Caller's ratio, kept apart from ratio and split on ":" on Next when addCropType is 2.
     */
    private var mAddRatio: String? = "1:1"
    /**
     * Output frame size in add mode, set by setSizeFromRate and used by drawImgtoCanvas.
     */
    private var mAddHeightPicture = 720
    private var mAddWidthPicture = 720
    /**
     * Index of the photo sent to the cropper or filter editor; onActivityResult writes the result
     * back to this position.
     */
    var editPos = 0
    /**
     * File the cropper or filter editor writes to; its path replaces the photo's title on a
     * successful result.
     */
    var editFile: File? = null
    /**
     * Flag word written by loadFaceCropPhoto and set to 1 by DetectFace after each photo.
     */
    var label = 0
    /**
     * True only when the "add" extra is true; it picks the output size and where the results go.
     */
    private var isFromAdd = false
    /**
     * Key to label and key to icon; in add mode with addCropType other than 2 each holds only the
     * caller's key.
     */
    private var mCropTypeMap: MutableMap<Int, String?> = HashMap()
    private var mCropTypeIcon: MutableMap<Int, Int> = HashMap()

    //region FaceCrop Dialog
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Ratio rows of the bottom sheet, found in setupDialog and wired each time the Next handler
     * shows the sheet.
     */
    lateinit var rate_1_1: LinearLayout
    lateinit var rate_4_3: LinearLayout
    lateinit var rate_3_4: LinearLayout
    lateinit var rate_16_9: LinearLayout
    lateinit var rate_9_16: LinearLayout
    //endregion

    private var cropTypePos = 0
    /**
     * Two-item menu: position 0 is plain crop, position 1 the detection crop, and its selected
     * position is read as the current crop mode.
     */
    lateinit var powerMenu: PowerMenu
    /**
     * Attached to rvPhotos by changesListView and replaced on each rebuild.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Crop mode as last stored, so applyFaceCrop can tell whether the mode really changed.
     */
    private var isOldFaceCrop = false
    /**
     * Set once the detection option has been granted, so later picks skip the reward dialog.
     */
    var isAdShown = false
    private var editCounterPref = 0
    /**
     * Created only when ad details exist; while it is null the detection option is granted without
     * an ad.
     */
    var rewardAds: RewardedAdManager? = null
    //endregion

    private fun setSizeFromRate() {
        // Maps the caller's key to a frame size, e.g. key 7 gives 1280x720 and key 6 gives
        // 540x720; any other key leaves the previous size, 720x720 at start.
        when (mAddRate) {
            4 -> {
                mAddWidthPicture = 720
                mAddHeightPicture = 720
            }

            5 -> {
                mAddWidthPicture = 720
                mAddHeightPicture = 540
            }

            6 -> {
                mAddWidthPicture = 540
                mAddHeightPicture = 720
            }

            7 -> {
                mAddWidthPicture = 1280
                mAddHeightPicture = 720
            }

            8 -> {
                mAddWidthPicture = 720
                mAddHeightPicture = 1280
            }
        }
    }

    /**
     * Stores the mode and passes it to the adapter, then reloads the ratio on all photos only when
     * the mode differs from isOldFaceCrop and the first photo is not in mode 2, which the no-frame
     * key sets.
     */
    fun applyFaceCrop(isSmartCrop: Boolean) {
        AppPreference(activity).setPreference(AppPrefs.PrefKey.IS_FACE_CROP, isSmartCrop)
        mPhotoCropAdapter!!.setFaceCrop(isSmartCrop)
        // Callers run powerMenu.setSelectedPosition(position) first, so the selected position is read after that call.
        if (isOldFaceCrop != (powerMenu.selectedPosition != 0)) {
            if (lstPhotos.size > 0 && lstPhotos[0]!!.mode != 2) {
                showPhotosWithRatio(rate, ratio)
            }
        }
        // Read back from the preference so the next call compares against what was stored.
        isOldFaceCrop = AppPreference(activity).getPreference(AppPrefs.PrefKey.IS_FACE_CROP) as Boolean
    }

    //region override Method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(this)
        setContentView(R.layout.activity_edit_crop)
        ButterKnife.bind(this)
        // The companion reference must be set before anything reads activity, including the ad
        // loads below and DetectFace.
        activity = this@EditCropActivity
        NativeAdManager.loadNativeAd(activity)
        // Rewarded ads load only when ad details exist; otherwise rewardAds stays null.
        if (AppPreference(activity).adsDetails != null) {
            rewardAds = RewardedAdManager()
            rewardAds!!.loadRewardedAd(activity)
        }

        if (intent != null && intent.hasExtra("add")) {
            isFromAdd = intent.getBooleanExtra("add", false)
            if (isFromAdd) {
                // Add mode takes rate, crop type, label and icon from the caller's extras.
                rate = intent.getIntExtra("rate", 4)
                addCropType = intent.getIntExtra("cropType", 1)
                fullRatioName = intent.getStringExtra("ratio") as String
                assert(fullRatioName != null)
                // Takes the text after the first space, e.g. a label "Wide 16:9" gives "16:9"; a
                // label without a space is used whole.
                ratio = if (fullRatioName.contains(" ")) {
                    fullRatioName.split(" ".toRegex()).toTypedArray()[1]
                } else {
                    fullRatioName
                }
                ratioIcon = intent.getIntExtra("icon", 0)
                mAddRatio = ratio
                mAddRate = rate
                // For crop type 2 the screen itself works at 1:1, while mAddRate and mAddRatio
                // keep the caller's ratio for the final frame.
                if (addCropType == 2) {
                    rate = 4
                    ratio = "1:1"
                }
                setSizeFromRate()
            }
        }

        // Throws when the intent carries no "selectedImages" list; each path starts as a
        // ScreenState built with false.
        val images = getImages(intent)!!
        for (i in 0 until images.size) {
            val image = images[i]
            lstPhotos.add(ScreenState(image, false))
        }

        setupDialog()

        // In add mode with a crop type other than 2 the ratio list offers only the caller's ratio;
        // otherwise it offers key 2 and the five ratios.
        if (isFromAdd && addCropType != 2) {
            mCropTypeMap[rate] = fullRatioName
            mCropTypeIcon[rate] = ratioIcon
        } else {
            mCropTypeMap[2] = getString(R.string.none)
            mCropTypeMap[4] = getString(R.string.rate_1_1)
            mCropTypeMap[5] = getString(R.string.rate_4_3)
            mCropTypeMap[6] = getString(R.string.rate_3_4)
            mCropTypeMap[7] = getString(R.string.rate_16_9)
            mCropTypeMap[8] = getString(R.string.rate_9_16)
            mCropTypeIcon[2] = R.drawable.ic_none
            mCropTypeIcon[4] = R.drawable.ic_square
            mCropTypeIcon[5] = R.drawable.ic_landscape
            mCropTypeIcon[6] = R.drawable.ic_portrait
            mCropTypeIcon[7] = R.drawable.ic_wide
            mCropTypeIcon[8] = R.drawable.ic_story
        }

        // rate must be a key of mCropTypeIcon or this throws; forcing rate to 4 for crop type 2
        // keeps that true.
        ratioIcon = mCropTypeIcon[rate]!!

        // Adapter positions become keys through this snapshot of the key set, so the adapter must
        // list keys in the same iteration order.
        val keys = ArrayList(mCropTypeMap.keys)

        mCropTypeAdapter = CropRatioAdapter(activity, mCropTypeIcon, mCropTypeMap) { view, position ->
            cropTypePos = position
            if (keys.size > 0) {
                val key = keys[position]
                mCropTypeAdapter!!.setSelectedIndex(position)
                // Any key but 2 reloads every photo at option 1 with the label's ratio part.
                if (key != 2) {
                    showPhotosWithRatio(
                        key,
                        if (mCropTypeMap[key]?.contains(" ") == true) mCropTypeMap[key]?.split(" ".toRegex())
                            ?.toTypedArray()?.get(1) else mCropTypeMap[key]
                    )
                } else {
                    // Key 2 sets the rate to 2 and gives option 2 to the selected photo, or to
                    // every photo (-1) when none is selected; option 2 never starts detection.
                    setCurrentValue(
                        EffectConstants.PROPERTIES.RATE,
                        key,
                        if (mCropTypeMap[key]?.contains(" ") == true) mCropTypeMap[key]?.split(" ".toRegex())
                            ?.toTypedArray()?.get(1) else mCropTypeMap[key]
                    )
                    if (mPhotoCropAdapter != null) {
                        setCropPhoto(
                            if (mPhotoCropAdapter!!.getSelectedItem() == null) -1 else mPhotoCropAdapter!!.getSelectedPosition(),
                            key
                        )
                        mPhotoCropAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        rvCropType!!.adapter = mCropTypeAdapter
        // changesListView calls into mCropTypeAdapter, so it must run after the adapter is
        // created.
        changesListView()

        // The switch only writes the preference; the menu path below also updates the adapter and
        // photos.
        switchFaceCrop!!.setOnCheckedChangeListener { view, isChecked ->
            AppPreference(activity).setPreference(
                AppPrefs.PrefKey.IS_FACE_CROP, isChecked
            )
        }

        val typeface = ResourcesCompat.getFont(activity, R.font.pangram_regular)!!
        powerMenu = PowerMenu.Builder(activity).addItem(
            PowerMenuItem(
                getString(R.string.crop),
                true
            )
        ).addItem(PowerMenuItem(getString(R.string.face_crop), false)).setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setMenuRadius(10f).setMenuShadow(10f).setSelectedEffect(true).setTextColor(
                ContextCompat.getColor(activity, R.color.white)
            ).setTextGravity(Gravity.LEFT)
            .setTextTypeface(typeface)
            .setSelectedTextColor(Color.WHITE).setMenuColor(ContextCompat.getColor(activity, R.color.backgroundBlack))
            .setSelectedMenuColor(ContextCompat.getColor(activity, R.color.themeColor))
            .setOnMenuItemClickListener { position, item ->
                when (position) {
                    // Plain crop needs no gate.
                    0 -> {
                        powerMenu.setSelectedPosition(position)
                        applyFaceCrop(false)
                    }

                    1 -> {
                        // The first pick of the detection option asks the user to watch a rewarded
                        // ad.
                        if (!isAdShown) {
                            MessageDialog(activity, true).setTitle(
                                getString(R.string.remove_face_crop)
                            ).setMessage(
                                getString(R.string.remove_face_crop_msg)
                            ).setNegativeText(getString(R.string.alert_no))
                                .setPositiveText(
                                    getString(R.string.alert_watch)
                                ).setOnPositiveListener(object : MessageDialog.OnPositiveListener {
                                    override fun onPositive(appAlertDialog: MessageDialog) {
                                        appAlertDialog.dismissDialog()
                                        // With no rewarded ad manager the option is granted at
                                        // once and remembered in isAdShown.
                                        if (rewardAds == null) {
                                            powerMenu.setSelectedPosition(position)
                                            isAdShown = true
                                            applyFaceCrop(true)
                                            return
                                        }
                                        // The ad's outcome goes to PowerMenuListener together with
                                        // the chosen position.
                                        rewardAds?.showRewardedAd(activity, PowerMenuListener(this@EditCropActivity, position))
                                    }
                                }).show()
                        } else {
                            powerMenu.setSelectedPosition(position)
                            applyFaceCrop(true)
                        }
                    }
                }
                // The menu closes right after any click, while the reward dialog may still be
                // open.
                powerMenu.dismiss()
            }.build()

        // The screen starts with plain crop selected.
        powerMenu.setSelectedPosition(0)
    }

    /**
     * Starts a DetectFace task for photoIndex, carrying index as the start marker; DetectFace
     * calls back here with the next photo index until the list ends.
     */
    private fun loadFaceCropPhoto(index: Int, photoIndex: Int) {
        label = 0
        label = label or Int.MIN_VALUE
        if ((label and Int.MIN_VALUE) != 0) {
            // When photoIndex is past the end, e.g. index 0 on an empty list, the loading view is
            // hidden instead.
            if (photoIndex < lstPhotos.size) {
                DetectFace(index, photoIndex).execute()
                return
            }
            hideLoading()
            if (label == 0) {
                notifyRecyclePhotos()
            }
            return
        }
        label = label or Int.MIN_VALUE
        loadFaceCropPhoto(index, 0)
    }

    /**
     * Handles the back arrow, the list and grid toggle, the crop menu and the Next button.
     */
    @OnClick(R.id.iv_back_action, R.id.ivViewType, R.id.ivFaceCrop, R.id.ll_next_action)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ivFaceCrop -> {
                // The platform's status bar height, or 0 when the dimen is not found.
                val statusBarHeightId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")

                // Places the menu 20 px in from faceCropView's right edge and 20 px above its
                // bottom plus the status bar; e.g. right 1080 and menu width 400 give x = 660.
                powerMenu.showAtLocation(
                    faceCropView,
                    faceCropView!!.right - powerMenu.contentViewWidth - 20,
                    faceCropView!!.height + (if (statusBarHeightId > 0) resources.getDimensionPixelSize(
                        statusBarHeightId
                    ) else 0) - 20
                )
            }

            R.id.ivViewType -> {
                // Flips the stored grid flag, then rebuilds the photo adapter and drag helper for
                // the new layout.
                val isGrid = AppPreference(activity).getPreference(AppPrefs.PrefKey.IS_GRID) as Boolean
                AppPreference(activity).setPreference(AppPrefs.PrefKey.IS_GRID, !isGrid)
                changesListView()
            }

            R.id.iv_back_action -> onBackPressed()

            R.id.ll_next_action -> {
                // Paths for the next screen; every branch below adds exactly one per photo.
                val lstNewPhotos = ArrayList<String?>()
                // Counts photos with a crop rect; progress in the crop branches divides by it, and
                // those branches run only for such photos, so it is at least 1 there.
                var newSize = 0
                for (i in lstPhotos.indices) {
                    val photo = lstPhotos[i]!!
                    val detail = photo.detail
                    if (detail != null && detail.cropRect != null) newSize++
                }

                if (isFromAdd) {
                    showProgressDialog(activity)
                    // One-element array so the callback object can update the count.
                    val savedCount = intArrayOf(0)
                    TaskExecutor.getInstance()
                        .execute(object : TaskCallback<Void?, Int?>() {
                            // Each photo is decoded, scaled by scaleBitmap, rendered, saved as a
                            // new JPEG when needed, and both bitmaps are recycled before the next
                            // one.
                            override fun doInBackground(): Void? {
                                for (i in lstPhotos.indices) {
                                    val item = lstPhotos[i]!!
                                    val detail = item.detail
                                    // decodeFile returns null for an unreadable file, which then
                                    // passes on as it is.
                                    val originalBitmap = BitmapFactory.decodeFile(item.title)
                                    val resizeBitmap = if (originalBitmap == null) null else
                                        this@EditCropActivity.scaleBitmap(
                                            item.title,
                                            originalBitmap
                                        )
                                    if (resizeBitmap == null) lstNewPhotos.add(item.title)
                                    if (resizeBitmap != null) {
                                        // Crop type 2 renders into the caller's frame of
                                        // mAddWidthPicture by mAddHeightPicture.
                                        if (addCropType == 2) {
                                            val rateParts = mAddRatio!!.split(":".toRegex()).toTypedArray()
                                            // aspect ratio of the target frame, e.g. 4:3 -> 1.333
                                            val frameAspect = rateParts[0].toInt().toFloat() / rateParts[1].toInt()
                                            // Compared within 0.00001, e.g. a 1280x720 bitmap
                                            // gives 1.7778 and matches a 16:9 frame.
                                            val bitmapAspect =
                                                resizeBitmap.width.toFloat() / resizeBitmap.height

                                            // A photo with a detail that has not come from the
                                            // cropper (mode 9) is cropped, saved as it is when at
                                            // the frame aspect, otherwise fitted by
                                            // drawImgtoCanvas.
                                            if (item.mode != 9 && detail != null) {
                                                val cropped: Bitmap?
                                                if (abs(bitmapAspect - frameAspect) < 0.00001f) {
                                                    cropped = detail.cropBitmap(
                                                        resizeBitmap,
                                                        resizeBitmap.width,
                                                        resizeBitmap.height
                                                    )
                                                    lstNewPhotos.add(saveImage(cropped, i))
                                                } else {
                                                    cropped = detail.cropBitmap(
                                                        resizeBitmap,
                                                        resizeBitmap.width,
                                                        resizeBitmap.height
                                                    )
                                                    lstNewPhotos.add(saveImage(drawImgtoCanvas(cropped), i))
                                                }
                                                // The cropped bitmap is freed once its file is
                                                // written.
                                                if (cropped != null && !cropped.isRecycled) cropped.recycle()
                                            } else if (abs(bitmapAspect - frameAspect) < 0.00001f) {
                                                lstNewPhotos.add(item.title)
                                            } else {
                                                // Otherwise the photo is scaled to the video width
                                                // and centered vertically; e.g. video 1280x720 and a
                                                // 720x720 photo give scale 1.78, height 1280 and dy
                                                // -280, so 280 px are cut top and bottom, then
                                                // drawImgtoCanvas fits the result into the add
                                                // frame.
                                                val edited = Bitmap.createBitmap(
                                                    videoWidth,
                                                    videoHeight, Bitmap.Config.ARGB_8888
                                                )
                                                val bitmapWidth =
                                                    resizeBitmap.width
                                                        .toFloat()
                                                val bitmapHeight =
                                                    resizeBitmap.height
                                                        .toFloat()

                                                val canvas =
                                                    Canvas(edited!!)
                                                val scale =
                                                    this@EditCropActivity.videoWidth / bitmapWidth
                                                val dy =
                                                    (this@EditCropActivity.videoHeight - bitmapHeight * scale) / 2.0f
                                                val transformation = Matrix()
                                                transformation.postTranslate(0.0f, dy)
                                                // preScale goes before the earlier translate, so a
                                                // point is scaled first and then moved down by dy:
                                                // (0,0) ends at (0, dy).
                                                transformation.preScale(scale, scale)
                                                val paint = Paint()
                                                paint.isFilterBitmap = true
                                                canvas.drawBitmap(
                                                    resizeBitmap,
                                                    transformation,
                                                    paint
                                                )

                                                lstNewPhotos.add(
                                                    saveImage(
                                                        drawImgtoCanvas(edited),
                                                        i
                                                    )
                                                )
                                                if (!edited.isRecycled) edited.recycle()
                                            }
                                            // Progress by position, e.g. the second of four photos
                                            // gives 50.
                                            publishProgress((i + 1) * 100 / lstPhotos.size)
                                        } else if (detail == null || detail.cropRect == null) {
                                            lstNewPhotos.add(item.title)
                                        } else {
                                            // Mode 9 photos already hold the cropper's output, so
                                            // they are only resized and saved.
                                            if (item.mode == 9) {
                                                lstNewPhotos.add(
                                                    saveImage(
                                                        resizeBitmap,
                                                        i
                                                    )
                                                )
                                            } else {
                                                val cropped = detail.cropBitmap(
                                                    resizeBitmap,
                                                    resizeBitmap.width, resizeBitmap.height
                                                )
                                                lstNewPhotos.add(saveImage(cropped, i))
                                                if (cropped != null && !cropped.isRecycled) cropped.recycle()
                                            }
                                            savedCount[0] = savedCount[0] + 1
                                            // e.g. the third of four cropped photos gives 75.
                                            publishProgress(savedCount[0] * 100 / newSize)
                                        }
                                    }
                                    if (resizeBitmap != null && !resizeBitmap.isRecycled) {
                                        resizeBitmap.recycle()
                                    }
                                    if (originalBitmap != null && !originalBitmap.isRecycled) originalBitmap.recycle()
                                }

                                return null
                            }

                            override fun onProgressUpdate(progress: Int?) {
                                updateProgress(progress!!)
                            }

                            override fun onPostExecute(result: Void?) {
                                // Continues with the paths built in doInBackground.
                                startEditVideo(lstNewPhotos)
                            }
                        })
                } else {
                    // When the first photo is in mode 2 (no frame chosen) a ratio sheet opens
                    // instead, and applyRate renders every photo.
                    if (lstPhotos.size > 0 && lstPhotos[0]!!.mode == 2) {
                        // Listeners are set each time the sheet opens, replacing earlier ones.
                        rate_1_1.setOnClickListener { view -> applyRate(4) }
                        rate_4_3.setOnClickListener { view -> applyRate(5) }
                        rate_3_4.setOnClickListener { view -> applyRate(6) }
                        rate_16_9.setOnClickListener { view -> applyRate(7) }
                        rate_9_16.setOnClickListener { view -> applyRate(8) }
                        bottomSheetDialog.show()
                    } else {
                        showProgressDialog(activity)
                        val savedCount = intArrayOf(0)
                        TaskExecutor.getInstance()
                            .execute(object : TaskCallback<Void?, Int>() {
                                override fun doInBackground(): Void? {
                                    for (i in lstPhotos.indices) {
                                        val item = lstPhotos[i]!!
                                        val detail = item.detail
                                        // Only photos with a crop rect get a new file; the others
                                        // pass on their original path.
                                        if (detail != null && detail.cropRect != null) {
                                            val originalBitmap =
                                                BitmapFactory.decodeFile(item.title)
                                            // An unreadable file passes on as it is.
                                            val resizedBitmap = if (originalBitmap == null) null else
                                                this@EditCropActivity.scaleBitmap(
                                                    item.title,
                                                    originalBitmap
                                                )
                                            if (resizedBitmap == null) lstNewPhotos.add(item.title)
                                            if (resizedBitmap != null) {
                                                // Output of the cropper is saved as it is, with no
                                                // further crop.
                                                if (item.mode == 9) {
                                                    lstNewPhotos.add(
                                                        saveImage(
                                                            resizedBitmap,
                                                            i
                                                        )
                                                    )
                                                } else {
                                                    val cropped = detail.cropBitmap(
                                                        resizedBitmap,
                                                        resizedBitmap.width,
                                                        resizedBitmap.height
                                                    )
                                                    lstNewPhotos.add(saveImage(cropped, i))
                                                    if (cropped != null && !cropped.isRecycled)
                                                        cropped.recycle()
                                                }
                                            }
                                            if (resizedBitmap != null && !resizedBitmap.isRecycled) {
                                                resizedBitmap.recycle()
                                            }
                                            if (originalBitmap != null && !originalBitmap.isRecycled) originalBitmap.recycle()
                                            savedCount[0] = savedCount[0] + 1
                                            // Same percentage as above, counted over cropped
                                            // photos only.
                                            publishProgress(savedCount[0] * 100 / newSize)
                                        } else {
                                            lstNewPhotos.add(item.title)
                                        }
                                    }
                                    return null
                                }

                                override fun onProgressUpdate(progress: Int) {
                                    updateProgress(progress)
                                }

                                override fun onPostExecute(result: Void?) {
                                    startEditVideo(lstNewPhotos)
                                }
                            })
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The result belongs to the photo at editPos, which was set before the other screen
            // opened.
            val photo = lstPhotos[editPos]
            // Uses editFile's path when editFile is set and its path is not empty; otherwise the
            // photo keeps its own path.
            val path =
                if (editFile != null) if (editFile!!.absolutePath != "") editFile!!.absolutePath else photo!!.title else photo!!.title
            photo!!.title = path

            if (requestCode == REQUEST_EDIT_PHOTO) {
                // Mode 9 marks the photo as already cropped, so Next saves it without cropBitmap.
                photo.mode = 9
                lstPhotos[editPos] = photo
            } else if (requestCode == REQUEST_FILTER_EDITOR) {
                // The filter editor's output replaces the crop: detail is cleared, so no crop rect
                // is applied to this photo on Next.
                photo.loaded = true
                photo.detail = null
                lstPhotos[editPos] = photo
                mPhotoCropAdapter!!.setLoading(true)
            } else {
                return
            }
            // Only the changed row is redrawn.
            mPhotoCropAdapter!!.notifyItemChanged(editPos)
        }
    }

    /**
     * Called by adapter rows; itemTouchHelper exists once changesListView has run.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) = itemTouchHelper!!.startDrag(viewHolder)

    override fun onBackPressed() {
        super.onBackPressed()
    }
    //endregion

    //region Other Methods
    private fun setupDialog() {

        // Builds the ratio sheet once; the Next handler wires its rows and shows it.
        bottomSheetDialog = BottomSheetDialog(this, R.style.RatioDialogTheme)
        // Clears the window background so only the sheet layout draws.
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet)

        // Each lookup throws if the layout lacks that row.
        rate_1_1 = bottomSheetDialog.findViewById<LinearLayout>(R.id.rate_1_1)!!
        rate_4_3 = bottomSheetDialog.findViewById<LinearLayout>(R.id.rate_4_3)!!
        rate_3_4 = bottomSheetDialog.findViewById<LinearLayout>(R.id.rate_3_4)!!
        rate_16_9 = bottomSheetDialog.findViewById<LinearLayout>(R.id.rate_16_9)!!
        rate_9_16 = bottomSheetDialog.findViewById<LinearLayout>(R.id.rate_9_16)!!
    }

    /**
     * Sets the rate to key and renders every photo into a frame of the video size, then continues
     * to the next screen.
     */
    private fun applyRate(key: Int) {
        showProgressDialog(activity)
        val newPhotos = ArrayList<String?>()

        val callback = object : TaskCallback<Void?, Int>() {
            override fun doInBackground(): Void? {
                // The label's part after its first space, e.g. "3:4".
                val ratioString =
                    if (mCropTypeMap[key]?.contains(" ") == true) mCropTypeMap[key]?.split(" ".toRegex())
                        ?.toTypedArray()?.get(1) else mCropTypeMap[key]
                assert(ratioString != null)
                val rateParts = ratioString!!.split(":".toRegex()).toTypedArray()
                // The new rate is stored before any photo is rendered.
                setRate(key, ratioString)
                for (i in lstPhotos.indices) {
                    val original = BitmapFactory.decodeFile(lstPhotos[i]!!.title)
                    // An unreadable file passes on as it is.
                    val resized = if (original == null) null else this@EditCropActivity.scaleBitmap(lstPhotos[i]!!.title, original)
                    if (resized == null) newPhotos.add(lstPhotos[i]!!.title)

                    if (resized != null) {
                        // aspect ratio of the target frame, e.g. 4:3 -> 1.333
                        val frameAspect =
                            rateParts[0].toInt().toFloat() / rateParts[1].toInt()
                        val bitmapAspect =
                            resized.width.toFloat() / resized.height
                        // Photos already at the frame aspect within 0.00001 are saved as they are;
                        // others are fitted by drawImgtoCanvas.
                        if (abs(bitmapAspect - frameAspect) < 0.00001f) {
                            newPhotos.add(saveImage(resized, i))
                        } else {
                            newPhotos.add(saveImage(drawImgtoCanvas(resized), i))
                        }
                    }
                    if (resized != null && !resized.isRecycled) resized.recycle()
                    if (original != null && !original.isRecycled) original.recycle()
                    // Progress by position, e.g. the third of six photos gives 50.
                    publishProgress((i + 1) * 100 / lstPhotos.size)
                }
                return null
            }

            override fun onProgressUpdate(progress: Int) {
                updateProgress(progress)
            }

            override fun onPostExecute(result: Void?) {
                startEditVideo(newPhotos)
            }
        }
        TaskExecutor.getInstance().execute(callback)
    }

    /**
     * Scales bitmap to fit a new frame of the add size or the video size and draws it centered on
     * that frame, which the caller then owns.
     */
    fun drawImgtoCanvas(bitmap: Bitmap?): Bitmap {

        val outputWidth = if (isFromAdd) mAddWidthPicture else videoWidth
        val outputHeight = if (isFromAdd) mAddHeightPicture else videoHeight

        val frameBuffer = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frameBuffer)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)

        var scaledWidth = outputWidth
        var scaledHeight = outputHeight

        // Landscape bitmaps fill the width, all others the height; e.g. 1000x500 into 1280x720
        // gives 1280x640 at y offset 40, and 600x800 gives 540x720 at x offset 370.
        if (bitmap!!.width > bitmap.height) {
            scaledHeight = bitmap.height * outputWidth / bitmap.width
        } else {
            scaledWidth = bitmap.width * outputHeight / bitmap.height
        }

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        canvas.drawBitmap(
            scaledBitmap!!, ((outputWidth - scaledBitmap.width) / 2).toFloat(),
            ((outputHeight - scaledBitmap.height) / 2).toFloat(), paint
        )

        // The scaled copy is freed once drawn.
        if (!scaledBitmap.isRecycled) scaledBitmap.recycle()

        return frameBuffer
    }

    /**
     * Stores rate and ratio through setCurrentValue, resets every photo to option 1, which starts
     * detection when that mode is on, then passes the new key and ratio to the adapter.
     */
    private fun showPhotosWithRatio(rate: Int, ratio: String?) {
        this.setCurrentValue(EffectConstants.PROPERTIES.RATE, rate, ratio)
        this.setCropPhoto(-1, 1)
        if (mPhotoCropAdapter != null) {
            mPhotoCropAdapter!!.setCropRatioType(rate)
            mPhotoCropAdapter!!.setAspectRatio(ratio)
        }
    }

    private fun startEditVideo(finalPictures: ArrayList<String?>) {
        hideLoading()
        // Closes the ratio sheet if applyRate was started from it.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()

        // Add mode returns both lists to the caller and closes this screen.
        if (isFromAdd) {
            val intent = Intent()
            // The ScreenState elements must be serializable to go into the extras.
            intent.putExtra("lstPhotos", lstPhotos)
            intent.putExtra("lstCroppedPhotos", finalPictures)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Otherwise the editor opens after the interstitial flow finishes; the ratio extra
            // carries the full label of rate.
            InterstitialAdManager().initAds(activity, object : InterstitialAdManager.InterstitialListener {
                override fun onFinished() {
                    val intent = Intent(activity, VideoEditorActivity::class.java)
                    intent.putExtra("lstPhotos", lstPhotos)
                    intent.putExtra("lstCroppedPhotos", finalPictures)
                    intent.putExtra("cropType", cropType)
                    intent.putExtra("rate", rate)
                    intent.putExtra("ratio", mCropTypeMap[rate])
                    intent.putExtra("icon", ratioIcon)

                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Builds a name from a millisecond timestamp followed by pos and creates CROP_DIR when
     * missing; the file itself is not created here.
     */
    fun getEditedImage(pos: Int): File {

        val storageDir = Constants.CROP_DIR

        val imageName = "${
            SimpleDateFormat(
                "ddMMyyyy_HHmmssSSS",
                Locale.US
            ).format(Date())
        }${pos}.jpg"

        if (!File(storageDir).exists()) File(storageDir).mkdirs()
        val imageFile = File(storageDir, imageName)

        return imageFile
    }

    /**
     * editFile must be set first, as onEditClick does before calling this.
     */
    fun openPhotoEditor(value: String) {
        val intent = Intent(activity, FilterEditorActivity::class.java)
        intent.putExtra("image", value)
        intent.putExtra("processedPhoto", editFile!!.absolutePath)
        startActivityForResult(intent, REQUEST_FILTER_EDITOR)
    }

    /**
     * Writes the bitmap as a full-quality JPEG under a timestamp-and-pos name in CROP_DIR and
     * returns its absolute path.
     */
    fun saveImage(finalBitmap: Bitmap?, pos: Int): String {

        val storageDir = Constants.CROP_DIR
        val imageName = "${
            SimpleDateFormat(
                "ddMMyyyy_HHmmssSSS",
                Locale.US
            ).format(Date())
        }${pos}.jpg"
        if (!File(storageDir).exists()) File(storageDir).mkdirs()
        val pictureFile = File(storageDir, imageName)

        // An older file of the same name is deleted first.
        if (pictureFile.exists()) pictureFile.delete()
        // A write error, or a null bitmap, is caught and printed, and the path is still returned.
        try {
            FileOutputStream(pictureFile).use { out ->
                finalBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pictureFile.absolutePath
    }

    /**
     * Null when the intent is null or has no "selectedImages" extra.
     */
    fun getImages(intent: Intent?): List<String>? {
        return intent?.getStringArrayListExtra("selectedImages")
    }

    fun changesListView() {
        val isGrid = AppPreference(activity).getPreference(AppPrefs.PrefKey.IS_GRID) as Boolean
        // The icon shows the mode the next toggle switches to.
        ivViewType!!.setImageResource(if (isGrid) R.drawable.ic_list else R.drawable.ic_grid)
        rvCropType!!.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvPhotos!!.layoutManager =
            if (isGrid) GridLayoutManager(activity, 3) else LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL, false
            )
        // Selection in the ratio list is turned on only in grid mode.
        mCropTypeAdapter!!.setSelectionEnabled(isGrid)

        // A fresh adapter with the current rate and grid flag; its listener and the drag helper
        // below are rebuilt with it.
        mPhotoCropAdapter = CropAdapter(activity, lstPhotos, rate, isGrid, this)
        mPhotoCropAdapter!!.setCropListener(object : CropAdapter.CropListener {
            override fun onCropClick(view: View, pos: Int) {
                // editPos and editFile are read back in onActivityResult.
                editPos = pos
                editFile = getEditedImage(pos)

                val ratioModes =
                    ArrayList<AspectRatio>()
                // Crop type 2 offers a free ratio and all five ratios; otherwise only the ratio of
                // rate is offered.
                if (cropType == 2) {
                    ratioModes.add(AspectRatio.ASPECT_FREE)
                    ratioModes.add(AspectRatio.ASPECT_INS_1_1)
                    ratioModes.add(AspectRatio.ASPECT_4_3)
                    ratioModes.add(AspectRatio.ASPECT_3_4)
                    ratioModes.add(AspectRatio.ASPECT_16_9)
                    ratioModes.add(AspectRatio.ASPECT_9_16)
                } else {
                    when (rate) {
                        4 -> ratioModes.add(AspectRatio.ASPECT_INS_1_1)
                        5 -> ratioModes.add(AspectRatio.ASPECT_4_3)
                        6 -> ratioModes.add(AspectRatio.ASPECT_3_4)
                        7 -> ratioModes.add(AspectRatio.ASPECT_16_9)
                        8 -> ratioModes.add(AspectRatio.ASPECT_9_16)
                    }
                }

                val sourceUri = Uri.fromFile(File(lstPhotos[pos]!!.title))
                val destinationUri = Uri.fromFile(editFile)
                val attachedFilters = ArrayList<Any>()

                val cropTheme = CropTheme(
                    R.color.colorPrimary
                )
                val cropOptions = CropLauncher.Options(
                    sourceUri,
                    destinationUri,
                    REQUEST_EDIT_PHOTO,
                    attachedFilters,
                    ratioModes, cropTheme
                )

                // The cropper opens after the interstitial flow; its result returns with
                // REQUEST_EDIT_PHOTO.
                InterstitialAdManager().initAds(activity, object : InterstitialAdManager.InterstitialListener {
                    override fun onFinished() {
                        CropLauncher.start(activity, cropOptions)
                    }
                })
            }

            override fun onEditClick(view: View, pos: Int) {

                // One-element array written in doInBackground and read in onPostExecute.
                val editPath = arrayOf(
                    ""
                )
                val photo = lstPhotos[pos]!!
                val detail = photo.detail
                // The loading view is shown only when a crop has to be rendered first.
                if (detail != null && detail.cropRect != null) {
                    showLoading(activity, true)
                }
                TaskExecutor.getInstance().execute(object : TaskCallback<Void?, Int>() {
                    override fun doInBackground(): Void? {
                        if (detail != null && detail.cropRect != null) {
                            // Crops the full decoded original, not a scaled copy, and saves it, so
                            // the editor starts from the cropped image.
                            val original = BitmapFactory.decodeFile(photo.title)
                            // An unreadable file goes to the editor as it is.
                            editPath[0] = if (original == null) photo.title else
                                saveImage(detail.cropBitmap(original, original.width, original.height), pos)
                        } else {
                            editPath[0] = photo.title
                        }
                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        hideLoading()
                        // editPos and editFile are set just before the editor opens.
                        editPos = pos
                        editFile = getEditedImage(pos)
                        openPhotoEditor(editPath[0])
                    }
                })
            }

            override fun onDeleteClick(view: View, pos: Int) {
                // Removes the photo from lstPhotos, which the Next handler reads, and tells the
                // adapter.
                lstPhotos.removeAt(pos)
                mPhotoCropAdapter!!.notifyItemRemoved(pos)
            }
        })
        rvPhotos!!.adapter = mPhotoCropAdapter
        // Rows are dragged to reorder the photos.
        itemTouchHelper?.attachToRecyclerView(null)
        // Rows drag in all four directions; swiping is off.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

            // Returns the adapter's answer for the move.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
                mPhotoCropAdapter!!.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Lets the row react when a drag starts.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) (viewHolder as? GestureListener)?.onDragStart()
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                (viewHolder as? GestureListener)?.onDragEnd()
            }
        }).also { it.attachToRecyclerView(rvPhotos) }
    }

    /**
     * Redraws every row; called once loadFaceCropPhoto finds label at 0.
     */
    fun notifyRecyclePhotos() {
        mPhotoCropAdapter?.notifyDataSetChanged()
    }

    /**
     * Reaches setRate through setCurrentVal and setCurrentRate when properties is RATE.
     */
    fun setCurrentValue(properties: EffectConstants.PROPERTIES, rate: Int, ratio: String?) {
        this.setCurrentVal(this, properties, rate, false, 4, ratio)
    }

    fun setRate(rate: Int, ratio: String?) {
        this.rate = rate
        // Throws for a key missing from mCropTypeIcon, e.g. any key but the caller's in add mode
        // with addCropType other than 2.
        ratioIcon = mCropTypeIcon[rate]!!
        this@EditCropActivity.ratio = ratio
        onRateChanged(this.rate)
    }

    fun setCurrentVal(
        editCropActivity: EditCropActivity?,
        properties: EffectConstants.PROPERTIES,
        rate: Int,
        flag: Boolean,
        defaultMask: Int,
        ratio: String?
    ) {
        // Bit 4 of defaultMask forces the flag to true. setCurrentValue always passes 4.
        this.setCurrentRate(properties, rate, ratio, if ((defaultMask and 4) != 0) true else flag)
    }

    /**
     * Records the option, sets the photo modes and, when the menu's selected position is nonzero and the option
     * is 1, starts face detection. An index of -1 lets DetectFace step through every photo in
     * turn.
     */
    fun setCropPhoto(index: Int, cropOption: Int) {
        cropType = cropOption
        this.setCropProperties(index, cropOption)
        val isFaceCrop = powerMenu.selectedPosition != 0
        if (isFaceCrop && cropOption == 1) {
            showLoading(activity, true)
            this@EditCropActivity.modelDetection =
                ModelDetection(
                    activity
                )
            // Detection always begins at the first photo; index only decides whether DetectFace
            // goes on past it.
            this.loadFaceCropPhoto(index, 0)
        }
    }

    /**
     * An index of -1 sets every photo; an index past the end is ignored.
     */
    fun setCropProperties(index: Int, cropOption: Int) {
        if (index == -1) {
            for (photo in lstPhotos) {
                photo!!.mode = cropOption
            }
        } else {
            if (index < lstPhotos.size) {
                lstPhotos[index]!!.mode = cropOption
            }
        }
    }

    /**
     * Only RATE leads to a change, through setRate.
     */
    fun setCurrentRate(properties: EffectConstants.PROPERTIES, rate: Int, ratio: String?, flag: Boolean) {
        if (properties == EffectConstants.PROPERTIES.RATE) {
            setRate(rate, ratio)
        }
    }

    /**
     * Called by DetectFace; mode 3 marks a detected crop, and quad becomes the detail whose
     * cropBitmap is used on Next.
     */
    fun setCropParams(index: Int, quad: Quadrilateral?) {
        if (index < lstPhotos.size) {
            lstPhotos[index]!!.mode = 3
            lstPhotos[index]!!.detail = quad
        }
    }

    //endregion


    //region Inner Classes
    inner class DetectFace(startPos: Int, photoIndex: Int) :
        AsyncTask<Void, Void, Void>() {
        /**
         * Start index from setCropPhoto; -1 keeps the chain going through all photos.
         */
        var pos: Int = 0
        /**
         * Photo this task works on.
         */
        var index: Int = 0

        override fun doInBackground(vararg p0: Void): Void? {
            val context = EditCropActivity.activity
            // Loads with no disk cache into a software bitmap fitted within 300x300, so detection
            // reads a small image whose pixels are accessible.
            val requestBuilder = Glide.with(context)
                .asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)

            val futureTarget: Future<*> = requestBuilder
                .load(
                    lstPhotos[index]!!.title
                ).apply(
                    RequestOptions()
                        .override(300, 300)
                        .fitCenter()
                        .disallowHardwareConfig()
                ).submit()

            // get blocks until the load ends; on failure resource is null and is still passed to
            // detect.
            val resource: Bitmap? = try {
                futureTarget.get() as Bitmap
            } catch (e: ExecutionException) {
                e.printStackTrace()
                null
            } catch (e: InterruptedException) {
                e.printStackTrace()
                null
            }

            // detect gets the current rate; a null result leaves the photo's crop as it was.
            val cropParams = modelDetection!!.detect(
                context,
                resource,
                rate
            )
            if (cropParams != null) setCropParams(index, cropParams)
            label = 1

            return null
        }

        /**
         * Redraws the photo's row, then for a start of -1 either starts the next photo or hides
         * loading after the last one.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (mPhotoCropAdapter != null) mPhotoCropAdapter!!.notifyItemChanged(index)
            if (pos == -1) {
                if (index + 1 < lstPhotos.size) {
                    loadFaceCropPhoto(
                        pos,
                        index + 1
                    )
                } else hideLoading()
            }
        }

        /**
         * Copies the constructor values into the fields read by both task methods.
         */
        init {
            pos = startPos
            index = photoIndex
        }
    }

    companion object {
        /**
         * Set in onCreate and read by DetectFace and by the ad and adapter calls.
         */
        lateinit var activity: Activity
        /**
         * Request codes that tell onActivityResult which screen answered.
         */
        private val REQUEST_EDIT_PHOTO = 5
        private val REQUEST_FILTER_EDITOR = 35
    }
    //endregion
}
