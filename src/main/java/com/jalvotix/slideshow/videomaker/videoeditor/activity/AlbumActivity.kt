/*
 * Lets the user gather photos from the device gallery, the camera and the system picker into an
 * ordered selection and passes it on to EditCropActivity. onCreate binds views, sets
 * currentActivity and runs init, then asks for storage access; on grant, allImages fills imageList
 * from MediaStore and setImageList attaches the grid adapter. imageList feeds the grid and
 * selectedImageList feeds the strip of chosen photos; both are shared with their adapters, so each
 * change is followed by a notify call. Grid taps toggle entries through selectImage and
 * unSelectImage, while camera and picker results arrive in onActivityResult and reach addImage.
 * Done reverses the selection and opens the editor after an interstitial.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication
import com.jalvotix.slideshow.videomaker.videoeditor.R
import app.diary.ImageAdapter
import app.diary.SelectedImageAdapter
import app.ads.config.AdConfig
import app.ads.model.NativeAdHolder
import app.placeholder.MessageDialog
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.CRImageView
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.FreeGrowUpParentRelativeLayout
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.SweetView
import app.slideshow.effect.DialogHelper
import app.ads.AppConstants
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.MuteThisAdListener
import com.google.android.gms.ads.MuteThisAdReason
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlbumActivity : ParentActivity() {

    /**
     * currentActivity is set in onCreate before init and serves as the context for init, the ad
     * loaders and the dialogs; reading it before then throws UninitializedPropertyAccessException.
     */
    companion object Companion {
        /**
         * Request codes matched in onActivityResult to tell a camera shot from a picker result.
         */
        const val CAMERA_REQUEST_CODE = 1
        const val PICK_IMAGE_REQUEST_CODE = 2
        /**
         * Passed by isStoragePermissionGranted and matched in onRequestPermissionsResult, which
         * loads the gallery when the answer comes back granted.
         */
        const val STORAGE_PERMISSION_CODE = 100
        const val CAMERA_PERMISSION_CODE = 101
        lateinit var currentActivity: Activity
    }

    /**
     * Used only when the screen was opened with the "add" extra; the editor's result under this
     * code is copied into this screen's own result.
     */
    private val editCropRequestCode = 12
    /**
     * resImg and title are parallel arrays read by setImagePickerList; title needs at least as
     * many entries as resImg. Both start empty, so nothing is inserted by default.
     */
    var resImg: IntArray = intArrayOf()
    var title: Array<String> = arrayOf()
    /**
     * Only the file-path column is read, both by allImages and by addImagesFromUri.
     */
    var projection: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
    private var isGridReady = true
    private val adInterval = 16
    /**
     * Absolute path of the last file made by createImageFile; onActivityResult reads it back when
     * the camera returns.
     */
    var mCurrentPhotoPath: String? = null
    var image: File? = null
    /**
     * Set from the "add" extra; it changes what back does, whether Done demands two photos and how
     * EditCropActivity is started.
     */
    private var isFromAdd = false
    /**
     * Filled by addAdToList from AppPreference; addGoogleNativeAd reads it only when
     * DPixApplication.isFirstLaunch is false.
     */
    lateinit var adsData: AdConfig
    /**
     * Chosen paths with the newest at index 0; SelectedImageAdapter reads this same list, so every
     * change here needs a matching notify on that adapter.
     */
    lateinit var selectedImageList: ArrayList<String>
    lateinit var rvPhotos: RecyclerView
    var selectedImageAdapter: SelectedImageAdapter? = null
    /**
     * Grid entries. A NativeAdHolder serves as the item: headline holds an image path, loaded
     * marks it selected, nativeAd marks an ad slot, and position and body carry the
     * setImagePickerList items. Entries without a headline are never matched by path.
     */
    lateinit var imageList: ArrayList<NativeAdHolder>
    var imageAdapter: ImageAdapter? = null
    @BindView(R.id.freeGrowUpParentF)
    @JvmField
    var freeGrowUpParentF: FreeGrowUpParentRelativeLayout? = null
    @BindView(R.id.fl_sweetview)
    @JvmField
    var flSweetView: FrameLayout? = null
    @BindView(R.id.rvSelectedPhotos)
    @JvmField
    var rvSelectedPhotos: RecyclerView? = null
    @BindView(R.id.llClear)
    @JvmField
    var llClear: LinearLayout? = null
    @BindView(R.id.llDone)
    @JvmField
    var llDone: LinearLayout? = null
    @BindView(R.id.ll_no_album)
    @JvmField
    var llNoAlbum: LinearLayout? = null
    @BindView(R.id.sliderIm)
    @JvmField
    var sliderIm: CRImageView? = null
    @BindView(R.id.sv)
    @JvmField
    var sweetView: SweetView? = null
    private var totalListItem = 0

    /**
     * Makes an empty .jpg in the public Pictures folder. Its name follows the pattern
     * photo_yyyyMMdd_HHmmss_ plus the random suffix that createTempFile adds, so two shots taken
     * in the same second still get distinct files.
     */
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "photo" + "_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The path is kept in a field because onActivityResult reads it from here and not from the
        // returned intent.
        mCurrentPhotoPath = image!!.absolutePath
        return image
    }

    /**
     * Reads the file path of each row the content URI yields and passes it to checkImage, so paths
     * already chosen are skipped and others go to the top of both lists. A null path falls back to
     * the URI string, and a null cursor adds nothing.
     */
    private fun addImagesFromUri(uri: Uri) {
        val cursor = contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val path = cursor.getString(columnIndex) ?: uri.toString()
                checkImage(path)
            }
            cursor.close()
        }
    }

    /**
     * Several images may come back; onActivityResult reads them from clipData, or from data when
     * only one is chosen.
     */
    private fun openImagePicker() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(pickIntent, PICK_IMAGE_REQUEST_CODE)
    }

    /**
     * Inserts each resImg/title pair at index i, so the n pairs sit at the head of imageList in
     * array order, ahead of the gallery rows. Example: two pairs over five gallery paths give
     * seven entries, with the pairs at 0 and 1. Needs imageAdapter to exist, which setImageList
     * ensures by calling this last.
     */
    private fun setImagePickerList() {
        val length = resImg.size
        for (i in 0 until length){
            val nativeAdHolder = NativeAdHolder()
            nativeAdHolder.position = resImg[i]
            nativeAdHolder.body = title[i]
            imageList.add(i,nativeAdHolder)
        }
        // The no-album view shows only when neither the gallery nor the arrays produced any entry.
        if(imageList.size>0){
            imageAdapter!!.notifyDataSetChanged()
            rvPhotos.visibility =  View.VISIBLE
            llNoAlbum!!.visibility =  View.GONE
        }else{
            llNoAlbum!!.visibility =  View.VISIBLE
            rvPhotos.visibility =  View.GONE
        }
    }


    /**
     * Loads the ad configuration before the ad request because addGoogleNativeAd may read adsData;
     * adsDetails!! throws if the preference holds none.
     */
    private fun addAdToList(index: Int) {
        val appPreference = AppPreference(currentActivity)
        adsData = appPreference.adsDetails!!
        addGoogleNativeAd(index)
    }

    /**
     * Inserts a placeholder at index first, so the grid already has a slot while the request is in
     * flight. The ad unit comes from the string resource on first launch and from
     * adsData.googleNative otherwise.
     */
    private fun addGoogleNativeAd(index: Int) {
        addGoogleAdToList(index)
        val adBuilder: AdLoader.Builder = if (DPixApplication.isFirstLaunch) {
            AdLoader.Builder(currentActivity, currentActivity.getString(R.string.native_ad_id))
        } else {
            AdLoader.Builder(currentActivity, adsData.googleNative)
        }

        // When the ad arrives, it replaces the nativeAd of the holder now at index, and the grid
        // rebinds from there.
        adBuilder.forNativeAd { nativeAd ->
            val nativeAdHolder = imageList[index]
            nativeAdHolder.nativeAd = nativeAd
            imageList[index] = nativeAdHolder
            imageAdapter!!.notifyItemRangeChanged(index, imageList.size)
        }
        // Video ads in the native slot start with sound on.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .build()
        val adLoader = adBuilder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build()).
        withAdListener(AdLoadListener())
            .build()


        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * This holder has no headline, so checkImage and unSelectImage never treat it as an image.
     */
    private fun addGoogleAdToList(index: Int) {
        val nativeAdHolder = NativeAdHolder()
        nativeAdHolder.nativeAd = PlaceholderNativeAd()
        imageList.add(index,nativeAdHolder)
    }

    /**
     * Ignores a path already in selectedImageList. Otherwise it removes every grid entry with the
     * same path, compared ignoring case, and addImage puts one selected entry at the top.
     */
    private fun checkImage(imagePath: String) {
        if (!selectedImageList.contains(imagePath)) {
            //check if image is present in list or not, if present then move it to first else add
            var i = 0
            // i is not advanced after a removal, because the next entry has moved into slot i.
            // Example: [a, b, a] with path "A": index 0 goes, then [b, a] keeps b and drops a,
            // leaving [b] before addImage makes it [A, b].
            while (i < imageList.size) {
                val data = imageList[i].headline
                if (data!=null){
                    if (data.equals(imagePath, ignoreCase = true)) {
                        imageList.removeAt(i)
                        imageAdapter?.notifyItemRemoved(i)
                        continue
                    }
                }

                i++
            }
            addImage(imagePath)
        }
    }

    /**
     * Adds the path as a selected entry at index 0 of both lists and scrolls both views to the
     * top. It does not look for an existing entry; checkImage does that first for picker results.
     */
    private fun addImage(imagePath: String) {
        val nativeAdHolder = NativeAdHolder()
        nativeAdHolder.headline = imagePath
        nativeAdHolder.loaded = true
        imageList.add(0,nativeAdHolder)
        selectedImageList.add(0,imagePath)
        // On the first selection the strip's frame becomes visible and the adapter is set again,
        // which rebinds it and lets the layout animation play; later picks only insert at the top.
        if (selectedImageList.size == 1) {
            flSweetView!!.visibility =  View.VISIBLE
            rvSelectedPhotos!!.adapter = selectedImageAdapter
            rvSelectedPhotos!!.scheduleLayoutAnimation()
        } else {
            selectedImageAdapter?.notifyItemInserted( 0)
            rvSelectedPhotos?.scrollToPosition( 0)
        }
        imageAdapter?.notifyItemInserted( 0)
        rvPhotos.scrollToPosition( 0)
    }

    /**
     * A Unit property read only for its effect. Each read clears imageList and refills it with
     * every external image path, newest DATE_ADDED first, none marked selected. selectedImageList
     * is left as it is. Callers read it right before setImageList, so the new adapter starts from
     * the fresh list.
     */
    val allImages: Unit
        get() {
            imageList.clear()
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            // A null cursor skips the loop and leaves imageList empty.
            while (cursor!=null && cursor.moveToNext()){
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val path = cursor.getString(columnIndex)
                val nativeAdHolder = NativeAdHolder()
                nativeAdHolder.headline = path
                imageList.add(nativeAdHolder)
            }
            cursor?.close()
        }

    /**
     * Builds a four-column staggered grid over imageList itself, so later edits to that list show
     * once notified. The picker pairs are added last, after the adapter is in place.
     */
    fun setImageList() {
        rvPhotos.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        imageAdapter = ImageAdapter(applicationContext, imageList)
        rvPhotos.adapter = imageAdapter
        isGridReady = true
        imageAdapter!!.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            // The loaded flag decides the action, so a tap toggles the entry. A position that no
            // longer exists after removals throws IndexOutOfBoundsException, which is caught and
            // ignored.
            override fun onItemClick(position: Int, view: View?) {
                try {
                    if (!imageList[position].loaded) {
                        selectImage(position)
                    } else {
                        unSelectImage(position)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        })
        setImagePickerList()
    }

    /**
     * Must run after ButterKnife.bind, because it uses rvSelectedPhotos. It must also run before
     * any path that touches the lists, because it creates both. The strip is a four-column grid
     * over selectedImageList.
     */
    fun init() {
        rvPhotos = findViewById(R.id.rv_photos)
        selectedImageList = ArrayList()
        imageList = ArrayList()
        if (intent != null && intent.hasExtra("add")) {
            isFromAdd = intent.getBooleanExtra("add", false)
        }
        rvSelectedPhotos!!.layoutManager = GridLayoutManager(currentActivity, 4)
        selectedImageAdapter =
            SelectedImageAdapter(
                currentActivity,
                selectedImageList
            )
        rvSelectedPhotos!!.adapter = selectedImageAdapter
        // Touches on the strip are blocked from the start of its layout animation until the
        // animation ends, when the listener is removed.
        rvSelectedPhotos!!.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                rvSelectedPhotos!!.setOnTouchListener(null)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
                // swallow touches while the layout animation runs
                rvSelectedPhotos!!.setOnTouchListener { _, _ -> true }
            }
        })
    }

    /**
     * Returns false when it has just asked for storage access; the answer then arrives in
     * onRequestPermissionsResult, which loads the gallery on grant.
     */
    fun isStoragePermissionGranted(permCode: Int): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            this, "android.permission.WRITE_EXTERNAL_STORAGE")
        // A request is made only for STORAGE_PERMISSION_CODE. Any other code returns true without
        // asking.
        return if (permCode == STORAGE_PERMISSION_CODE && permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                currentActivity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), permCode
            )
            false
        } else {
            true
        }
    }

    /**
     * Marks the entry selected and puts its path at index 0 of selectedImageList, so the strip
     * shows the newest pick first. A path that is already selected leaves everything as it is.
     */
    fun selectImage(position: Int) {
        if (!selectedImageList.contains(imageList[position].headline)) {
            // The limit is AppConstants.maxPhotoCount. Once it is reached, a dialog is shown and
            // nothing changes.
            if (isLimitReached()) {
                return
            }
            imageList[position].loaded = true
            val nativeAdHolder = imageList[position]
            if (nativeAdHolder.headline != null) {
                selectedImageList.add(0,nativeAdHolder.headline!!)
            }
            if (selectedImageList.size == 1) {
                flSweetView!!.visibility =  View.VISIBLE
                rvSelectedPhotos!!.adapter = selectedImageAdapter
                rvSelectedPhotos!!.scheduleLayoutAnimation()
            }
            if (selectedImageList.size == 0) {
                flSweetView!!.visibility =  View.GONE
            }
            // The grid item is rebound with the holder as payload, so its selected state redraws.
            selectedImageAdapter?.notifyItemInserted( 0)
            rvSelectedPhotos?.scrollToPosition( 0)
            imageAdapter?.notifyItemChanged( position, nativeAdHolder)
        }
    }

    /** True, with the max_photo_error dialog shown, once the selection holds AppConstants.maxPhotoCount photos. */
    private fun isLimitReached(): Boolean {
        if (selectedImageList.size < AppConstants.maxPhotoCount) return false
        MessageDialog(currentActivity, false).setTitleText(getString(R.string.dialog_limit)).setContentText(getString(R.string.max_photo_error)).show()
        return true
    }

    /**
     * Replaces the process VM policy with an empty one, so VM checks set earlier stop applying. It
     * then starts the camera, which writes into a new file through a FileProvider URI.
     * getUriForFile needs a provider declared with the authority packageName plus ".provider". If
     * the file cannot be made, no camera is started.
     */
    fun takePicture() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val openCameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
        val photoFile = createImageFile()
        if (photoFile != null) {
            openCameraIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    currentActivity,
                    "$packageName.provider",
                    photoFile
                )
            )
            startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE)
        }
    }

    /**
     * Finds the first selected path exactly equal to the entry's headline, removes it from the
     * strip, clears the entry's loaded flag, then stops. Example: selection [c, b, a] and a tap on
     * b removes index 1, leaving [c, a]. With no match, nothing changes.
     */
    fun unSelectImage(position: Int) {
        for (i in 0 until selectedImageList.size) {
            if(imageList[position].headline!=null) {
                if (selectedImageList[i] == imageList[position].headline) {
                    imageList[position].loaded = false
                    val nativeAdHolder = imageList[position]
                    selectedImageList.removeAt(i)
                    selectedImageAdapter?.notifyItemRemoved( i)
                    imageAdapter?.notifyItemChanged( position, nativeAdHolder)
                    // The strip's frame hides once the last photo is gone.
                    if (selectedImageList.size == 0) {
                        flSweetView!!.visibility =  View.GONE
                    }
                    return
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera, picker or editor leaves the screen
     * as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == editCropRequestCode) {
                val intent = Intent()
                // The editor's two lists are copied into this screen's result and the screen
                // closes, passing them on to whatever opened it with the add flag.
                val imgUris = data!!.getSerializableExtra("lstPhotos") as ArrayList<*>?
                val croppedUris = data.getStringArrayListExtra("lstCroppedPhotos")
                intent.putExtra("lstPhotos",imgUris)
                intent.putExtra("lstCroppedPhotos", croppedUris)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // mCurrentPhotoPath is the bare file path the camera wrote to.
                if (mCurrentPhotoPath != null) {
                    // The photo goes straight to addImage, at the top of both lists and already
                    // selected.
                    addImage(mCurrentPhotoPath!!)
                }
            } else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                // A multi-select answer comes as clipData with one URI per image; a single choice
                // may come as data instead. Each URI goes through addImagesFromUri, whose
                // checkImage skips paths already chosen.
                if (data != null && data.clipData != null) {
                    val clipData = data.clipData
                    for (i in 0 until clipData!!.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        addImagesFromUri(uri)
                    }
                }else if (data != null && data.data != null) {
                    val uri = data.data
                    addImagesFromUri(uri!!)
                }
            }

        }
    }

    /**
     * When the screen was opened to add photos, back reports RESULT_CANCELED to the caller in
     * place of the default handling.
     */
    override fun onBackPressed() {
        if(isFromAdd){
            setResult(RESULT_CANCELED)
            finish()
        }else {
            super.onBackPressed()
        }
    }

    /**
     * onAdFailedToLoad is left empty, so on an error the blank entry stays in the list.
     */
    class AdLoadListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(this)
        setContentView(R.layout.activity_album)
        // Views must be bound before init, which reads them.
        ButterKnife.bind(this)
        // The shared reference is set before init can run, because init and the ad and dialog
        // calls use currentActivity as their context. init runs whatever the storage answer, so
        // the clear, done and camera paths always find their lists.
        currentActivity = this
        init()
        // Asks for read and write storage together. Only a full grant loads the gallery, and a
        // permanent denial of either opens the settings dialog. Any other outcome leaves the grid
        // without an adapter.
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        allImages
                        setImageList()
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog(currentActivity)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // The request goes ahead at once, with no rationale shown first.
                    permissionToken.continuePermissionRequest()
                }
            }).check()

        NativeAdManager.loadNativeAd( currentActivity, null,null,null,true,false,false)
        NativeAdManager.loadNativeAd( currentActivity, null,null,null,true,true,false)
    }

    /**
     * Answers the request made by isStoragePermissionGranted; on grant it loads the gallery the
     * same way onCreate does.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            requestCode == STORAGE_PERMISSION_CODE ) {
            allImages
            setImageList()
        }
    }

    @OnClick(
        R.id.iv_back_action,
        R.id.ic_folder,
        R.id.ic_camera,
        R.id.llClear,
        R.id.llDone
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            // The camera opens only after Dexter reports CAMERA granted; a permanent denial opens
            // the settings dialog instead.
            R.id.ic_camera -> {
                Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.CAMERA)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                takePicture()
                            }
                            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                                showSettingsDialog(currentActivity)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            list: List<PermissionRequest>,
                            permissionToken: PermissionToken
                        ) {
                            permissionToken.continuePermissionRequest()
                        }
                    }).check()
            }
            R.id.iv_back_action -> {
                onBackPressed()
            }
            R.id.ic_folder -> {
                openImagePicker()
            }
            // Clear empties the selection and resets the loaded flag on every grid entry, ads and
            // picker items included. It redraws each entry, then hides the strip.
            R.id.llClear -> {
                selectedImageList.clear()
                selectedImageAdapter!!.notifyDataSetChanged()
                var i = 0
                while (i < imageList.size) {
                    imageList[i].loaded = false
                    imageAdapter?.notifyItemChanged( i)
                    i++
                }
                flSweetView!!.visibility =  View.GONE
            }
            R.id.llDone -> {
                // Outside add mode at least two photos are required; in add mode the size is not
                // checked.
                if(!isFromAdd) {
                    if (selectedImageList.size < 2) {
                        DialogHelper.showWarningDialog(
                            currentActivity,
                            getString(R.string.min_photo_error)
                        )
                        return
                    }
                }
                // selectedImageList holds the newest pick first, so it is reversed to give pick
                // order. Example: picks a, then b, then c are stored as [c, b, a] and sent as [a,
                // b, c].
                val orderedImages: MutableList<String> = ArrayList()
                var i = selectedImageList.size - 1
                while (i >= 0) {
                    orderedImages.add(selectedImageList[i])
                    i--
                }
                val intent = Intent(this, EditCropActivity::class.java)
                intent.putExtra("add",isFromAdd)
                // orderedImages was created as an ArrayList, so the cast to ArrayList holds.
                intent.putStringArrayListExtra(
                    "selectedImages",
                    orderedImages as ArrayList<String?>
                )
                // In add mode the caller's rate, cropType, icon and ratio extras are forwarded,
                // with 4, 4 and 0 as the integer defaults. The editor is started for a result
                // under editCropRequestCode, so onActivityResult can relay that result.
                if(isFromAdd) {
                    intent.putExtra("rate", getIntent().getIntExtra("rate", 4))
                    intent.putExtra("cropType", getIntent().getIntExtra("cropType", 4))
                    intent.putExtra("icon", getIntent().getIntExtra("icon", 0))
                    intent.putExtra("ratio", getIntent().getStringExtra("ratio"))
                    // The editor is launched only from onFinished, so nothing opens until
                    // InterstitialAdManager calls it.
                    InterstitialAdManager().initAds(
                        currentActivity,
                        object : InterstitialAdManager.InterstitialListener {
                            override fun onFinished() {
                                startActivityForResult(
                                    intent,
                                    editCropRequestCode
                                )
                            }
                        })
                }else{
                    // Outside add mode this screen finishes once the editor is started, so back
                    // from the editor does not return here.
                    InterstitialAdManager().initAds(
                        currentActivity,
                        object : InterstitialAdManager.InterstitialListener {
                            override fun onFinished() {
                                startActivity(intent)
                                finish()
                            }
                        })
                }
            }
        }
    }

    /**
     * SweetView callbacks. The strip hides when the animation starts, reappears and re-animates
     * once the content is shown, and the frame and slider image become visible at the end.
     */
    inner class AnimationImp : SweetView.SweetViewCallback {
        override fun onEnd() {
            flSweetView!!.visibility =  View.VISIBLE
            sliderIm!!.visibility =  View.VISIBLE
        }

        override fun onContentShown() {
            rvSelectedPhotos!!.visibility =  View.VISIBLE
            rvSelectedPhotos!!.adapter = selectedImageAdapter
            rvSelectedPhotos!!.scheduleLayoutAnimation()
        }

        override fun onStart() {
            sliderIm!!.visibility =  View.INVISIBLE
            rvSelectedPhotos!!.visibility =  View.GONE
        }
    }
    /**
     * NativeAd whose getters all return null or false and whose actions do nothing.
     * addGoogleAdToList puts one in each new ad slot until addGoogleNativeAd's callback swaps in
     * the loaded ad.
     */
    class PlaceholderNativeAd : NativeAd() {
        override fun cancelUnconfirmedClick() {
        }

        override fun getCallToAction(): String? {
            return null
        }

        override fun getAdvertiser(): String? {
            return null
        }

        override fun getIcon(): NativeAd.Image? {
            return null
        }

        override fun getImages(): List<NativeAd.Image>? {
            return null
        }

        override fun getHeadline(): String? {
            return null
        }

        override fun getMuteThisAdReasons(): List<MuteThisAdReason>? {
            return null
        }

        override fun getPrice(): String? {
            return null
        }

        override fun getStore(): String? {
            return null
        }

        override fun muteThisAd(muteThisAdReason: MuteThisAdReason) {
        }

        override fun setUnconfirmedClickListener(unconfirmedClickListener: NativeAd.UnconfirmedClickListener) {
        }

        override fun enableCustomClickGesture() {
        }

        override fun getExtras(): Bundle? {
            return null
        }

        override fun setMuteThisAdListener(muteThisAdListener: MuteThisAdListener) {
        }

        override fun isCustomClickGestureEnabled(): Boolean {
            return false
        }

        override fun isCustomMuteThisAdEnabled(): Boolean {
            return false
        }

        override fun zza(): Any? {
            return null
        }

        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        }

        override fun recordImpression(bundle: Bundle): Boolean {
            return false
        }

        override fun getMediaContent(): MediaContent? {
            return null
        }

        override fun getResponseInfo(): ResponseInfo? {
            return null
        }

        override fun recordCustomClickGesture() {
        }

        override fun reportTouchEvent(bundle: Bundle) {
        }

        override fun destroy() {
        }

        override fun getBody(): String? {
            return null
        }

        override fun getAdChoicesInfo(): NativeAd.AdChoicesInfo? {
            return null
        }

        override fun getStarRating(): Double? {
            return null
        }

        override fun performClick(bundle: Bundle) {
        }
    }
}
