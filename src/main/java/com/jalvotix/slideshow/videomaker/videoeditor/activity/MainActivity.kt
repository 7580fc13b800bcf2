/*
 * Runs the app's home screen, which routes the user into photo albums or the diary, with ads shown
 * around those moves. On the photo path, the storage permissions are asked for, then setDpixDirs
 * resolves the working folders through native calls and stores them in AppConstants. It then
 * starts copyData, which writes a bundled audio resource into the temp folder in the background
 * and then hands off to AlbumActivity through the interstitial flow. The paths must be set before
 * copyData reads AppConstants.tempPath, and activity must be assigned in onCreate before any
 * handler uses it.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import butterknife.ButterKnife
import butterknife.OnClick
import app.ads.AppConstants
import app.ads.InterstitialAdManager
import app.ads.InterstitialAdManager.InterstitialListener
import app.ads.NativeAdManager
import app.ui.binding.RateDialogBinding
import app.placeholder.MessageDialog
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.diary.DiaryActivity
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.apache.commons.io.FileUtils
import task.BackgroundTask
import task.TaskExecutor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class MainActivity : ParentActivity() {
    /**
     * Set to this in onCreate; every click handler, dialog and ad call reads it, so none may run
     * before onCreate.
     */
    private lateinit var activity: Activity

    // Runs the task once, right before the view is next drawn
    private fun runJustBeforeBeingDrawn(view: View, runnable: Runnable) {
        view.viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself before running the task, so later draws don't
                    // run it again; returning true lets this draw go ahead.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    runnable.run()
                    return true
                }
            })
    }

    /**
     * Prepares the folders and starts the resource copy; it is called only after both storage
     * permissions are granted.
     */
    private fun setDpixDirs() {
        checkStoragePermission(activity, false)
        // The root falls back from filesDir to externalCacheDir; if neither is available, null is
        // passed on to the native path calls.
        var dpixRoot: String? = null
        if (filesDir.exists()) {
            dpixRoot = filesDir.absolutePath
        } else {
            val cacheDir = externalCacheDir
            if (cacheDir != null) {
                dpixRoot = cacheDir.absolutePath
            }
        }
        // The working folder paths are resolved in native code from the storage root (the video
        // folder from the public Movies folder on shared storage, where the media store finds it)
        AppConstants.cachePath = getPhotos(dpixRoot)
        AppConstants.tempPath = getTunes(dpixRoot)
        AppConstants.dataPath = getContent(dpixRoot)
        val cachedir = File(AppConstants.cachePath)
        try {
            // An existing cache folder is emptied before the folders are ensured. An
            // IOException from it is logged and setup goes on.
            if (cachedir.exists()) FileUtils.cleanDirectory(cachedir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Each folder is created with its missing parents; for the cache path this also rebuilds
        // it if the cleaning above removed it.
        if ((!File(AppConstants.cachePath).exists())) {
            File(AppConstants.cachePath).mkdirs()
        }
        if ((!File(AppConstants.tempPath).exists())) {
            File(AppConstants.tempPath).mkdirs()
        }
        if ((!File(AppConstants.dataPath).exists())) {
            File(AppConstants.dataPath).mkdirs()
        }
        // Reading this property is what launches the background copy, so it must stay after the
        // AppConstants paths are assigned.
        copyData
    }

    /**
     * Shows a full-width bottom sheet offering Later (close only), Exit (closes every activity in
     * the task) or Rate.
     */
    private fun showExitDialog() {
        val dialog = BottomSheetDialog(this, R.style.TransparentDialog)
        val dialogBinding = RateDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // The exit native ad loads only when saved ad details exist and both the ads and
        // exitNative flags are on.
        val adDetails = AppPreference(activity).adsDetails
        if (adDetails != null && adDetails.ads && adDetails.exitNative)
            NativeAdManager.loadNativeAd(activity, binding = dialogBinding)

        dialogBinding.tvTitle.setTypeface(dialogBinding.tvTitle.getTypeface(), Typeface.BOLD)
        dialogBinding.btnLater.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        dialogBinding.btnExit.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            finishAffinity()
        }
        dialogBinding.btnRate.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            openRating(activity)
        }
        // Width is the full screen width in pixels and height wraps the sheet's content.
        dialog.window!!
            .setLayout(activity.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Native method that maps the storage root to the data folder path; getPhotos and getTunes
     * give the cache and temp paths in the same way.
     */
    external fun getContent(basePath: String?): String?
    private external fun getPhotos(basePath: String?): String?
    private external fun getTunes(basePath: String?): String?

    companion object {
        // Native method giving the name that getTuneFileName turns into the copied audio file's
        // name.
        external fun getTune(): String
    }

    /**
     * A property getter used as an action: each read queues one more copy task, and the Unit value
     * is only a formality.
     */
    private val copyData: Unit
        get() {
            TaskExecutor.getExecutor().execute(object : BackgroundTask<Any?>() {
                override fun doInBackground(): Void? {
                    val inputStream: InputStream = resources.openRawResource(R.raw.app_tune)
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        // The target is the temp folder plus the name built from the native tune
                        // name, so tempPath must already exist.
                        fileOutputStream = FileOutputStream(AppConstants.tempPath +
                                File.separator + getTuneFileName(getTune()))
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                    val buffer = ByteArray(1024)
                    try {
                        run {
                            var length: Int
                            // Copying stops when read returns -1 at the end of the stream; for
                            // example, a 2500-byte resource is written in chunks of 1024, 1024 and
                            // 452.
                            while ((inputStream.read(buffer)).also { length = it } > 0) {
                                fileOutputStream!!.write(buffer, 0, length)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        // Both streams are closed here whether the copy worked or not, with close
                        // errors only logged.
                        try {
                            inputStream.close()
                            fileOutputStream!!.close()
                        } catch (io: java.lang.Exception) {
                            io.printStackTrace()
                        }
                    }
                    return null
                }

                // Runs after the copy, so ads are set up and AlbumActivity opens only after the
                // audio file is in place; the "add" extra is passed as false.
                override fun onPostExecute(result: Any?) {
                    setupAds()
                    InterstitialAdManager().initAds(activity, object : InterstitialListener {
                        override fun onFinished() {
                            val i = Intent(activity, AlbumActivity::class.java)
                            i.putExtra("add", false)
                            startActivity(i)
                        }
                    })
                }
            })
        }

    /**
     * Back never closes the screen directly; leaving goes through the exit sheet.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * True only when both write and read external storage are granted; either one missing makes it
     * false.
     */
    private val isPermissionGranted: Boolean
        get() {
            val write: Int = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val read: Int = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ButterKnife.bind(this)

        activity = this

        // Looks up the system status bar height so that the top native ad slot starts just below
        // the status bar.
        val statusHeight = resources.getDimensionPixelSize(
            resources.getIdentifier("status_bar_height", "dimen", "android")
        )
        val adLayout: FrameLayout = findViewById(R.id.nativeLayout)
        val adParams = adLayout.layoutParams as ConstraintLayout.LayoutParams
        adParams.topMargin = statusHeight
        adLayout.layoutParams = adParams

        NativeAdManager.loadNativeAd(activity)

        try {
            // Shows the update dialog when the installed version code is below the stored
            // dialogVersionCode; for example, installed 12 against stored 13 shows it, while 13
            // against 13 does not.
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val code = PackageInfoCompat.getLongVersionCode(pInfo)
            val adDetails = AppPreference(activity).adsDetails
            if (adDetails != null && code < adDetails.dialogVersionCode) {
                MessageDialog(activity, false, R.layout.update_dialog)
                    .setTitle(getString(R.string.new_version))
                    .setMessage(getString(R.string.update_msg))
                    .setNegativeText(getString(R.string.dialog_cancel))
                    .setNegativeListener(object : MessageDialog.ButtonListener {
                        override fun onClick(dialog: MessageDialog) {
                            dialog.dismiss()
                        }
                    })
                    .setPositiveText(getString(R.string.dialog_update))
                    .setPositiveListener(object : MessageDialog.ButtonListener {
                        override fun onClick(dialog: MessageDialog) {
                            dialog.dismiss()
                            openPlayApp()
                        }
                    })
                    .show()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    @OnClick(
        R.id.btnPhoto,
        R.id.btnDiary,
        R.id.btnShare,
        R.id.btnRate
    )
    /**
     * Handles the four home buttons bound through ButterKnife; Photo and Diary go through a
     * storage permission check first.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            // Photo always asks Dexter to check, even when access is already granted; Dexter
            // reports permissions that are already granted as granted, so setup still runs.
            R.id.btnPhoto ->
                Dexter.withActivity(activity)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(object : MultiplePermissionsListener {
                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continuing the token asks the system again instead of showing a
                            // separate rationale screen.
                            token.continuePermissionRequest()
                        }

                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                setDpixDirs()
                            }
                            // Checked on its own after the grant check: a permanent denial sends
                            // the user to the app settings, since the system dialog will no longer
                            // appear.
                            if (report.isAnyPermissionPermanentlyDenied) openAppSettings(activity)
                        }
                    }).check()

            R.id.btnDiary ->
                if (isPermissionGranted) openDiary()
                else Dexter.withActivity(this)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(object : MultiplePermissionsListener {
                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            token.continuePermissionRequest()
                        }

                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                openDiary()
                            }
                            if (report.isAnyPermissionPermanentlyDenied) openAppSettings(activity)
                        }
                    }).check()

            R.id.btnShare ->
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                            .putExtra(
                                Intent.EXTRA_TEXT, """
     ${getString(R.string.share_dpix)}
     
     ${getString(R.string.download_from)}${storeUrl}${packageName}${getString(R.string.app_subtitle)}
     """.trimIndent()
                            ), "Share app via"
                    )
                )

            R.id.btnRate -> openPlayApp()
        }
    }

    /**
     * The diary opens only from the interstitial listener's onFinished, so the ad flow comes
     * before the screen change.
     */
    fun openDiary() {
        InterstitialAdManager()
            .initAds(activity, object : InterstitialListener {
                override fun onFinished() {
                    startActivity(Intent(activity, DiaryActivity::class.java))
                }
            })
    }

    private fun openPlayApp() {
        // Tries the store app first through a market URI for this package.
        val uri = String.format("market://details?id=%s", packageName).toUri()
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        marketIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // Without an app that handles the market URI, the same package is opened at storeUrl
            // instead, for example in a browser.
            startActivity(Intent(Intent.ACTION_VIEW, (storeUrl + packageName).toUri()))
        }
    }
}
