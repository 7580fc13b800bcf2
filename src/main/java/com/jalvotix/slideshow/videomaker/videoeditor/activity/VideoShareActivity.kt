package com.jalvotix.slideshow.videomaker.videoeditor.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.google.android.exoplayer2.ui.SimpleExoPlayerView

import app.fab.button.b
import app.fab.button.c_2
import app.ads.AppConstants
import app.ads.NativeAdManager
import h.d.b.c.d0
import h.d.b.c.d1
import h.d.b.c.m1.f_2
import h.d.b.c.s1.a0
import h.d.b.c.u1.i_2
import h.d.b.c.w1.b0
import h.d.b.c.w1.p_2
import h.d.b.c.w1.s_2

import java.io.File

class VideoShareActivity : ParentActivity() {
    private var savedFileURI: Uri? = null
    private var ecoPlayer: d1? = null
    private var dataSpec: s_2? = null
    private var fromSave = false

    @JvmField
    @BindView(R.id.ivPlayPause)
    var ivPlayPause: ImageView? = null

    @JvmField
    @BindView(R.id.videoView)
    var videoView: SimpleExoPlayerView? = null

    @JvmField
    @BindView(R.id.ivShare)
    var ivShare: ImageView? = null
    private lateinit var activity: Activity
    private var DPixVideo: String = ""
    /**
     * Starts true to match the state initVideo sets up. Kept in step with the icon by playVideo.
     */
    private var isVideoPlaying = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(this)
        setContentView(R.layout.activity_video_share)
        ButterKnife.a(this)
        activity = this
        NativeAdManager.loadNativeAd(this)
        // Must run after view binding, because the share menu attaches to ivShare, and before
        // initVideo, which reads the DPixVideo path set here.
        previousData
        initVideo()
    }

    // Reads the video path and save flag from the intent and builds the share menu.
    private val previousData: Unit
        get() {
            if (intent != null && intent.hasExtra("DPixVideo")) {
                DPixVideo = intent.getStringExtra("DPixVideo")!!
                // savedFileURI is the EXTRA_STREAM for every share path below. It stays null when
                // the extra is missing.
                savedFileURI = FileProvider.e(
                    activity, packageName + ".provider",
                    File(DPixVideo)
                )
            }

            if (intent != null && intent.hasExtra(
                    "fromSave"
                )
            ) {
                fromSave = intent.getBooleanExtra("fromSave", false)
            }

            val builder = c_2.a(this)
            val itemIcon1: ImageView = ImageView(activity)
            val itemIcon2: ImageView = ImageView(activity)
            val itemIcon3: ImageView = ImageView(activity)
            val itemIcon4: ImageView = ImageView(activity)
            itemIcon1.setBackgroundResource(R.drawable.ic_whatsapp)
            itemIcon2.setBackgroundResource(R.drawable.ic_instagram)
            itemIcon3.setBackgroundResource(R.drawable.ic_fb)
            itemIcon4.setBackgroundResource(R.drawable.ic_share)

            val itemWp = builder.c(itemIcon1)
                .a()
            val itemInsta = builder.c(itemIcon2)
                .a()
            val itemFb = builder.c(itemIcon3)
                .a()
            val itemShare = builder.c(itemIcon4)
                .a()


            val menu: b = b.c_2(activity).k(-160)
                .i(-20)
                .b(itemWp)
                .b(itemInsta)
                .b(itemFb)
                .b(itemShare)
                .d(ivShare)
                .e()

            menu.w(object : b.f_2 {
                override fun a(menu: b) {
                    onMenuOpened(this@VideoShareActivity)

                }

                // Starts from 90 and turns back to 0 with the share icon, mirroring openMenu so
                // repeated open and close cycles always end upright.
                override fun b(menu: b) {
                    ivShare!!.rotation = 90F
                    ivShare!!.setImageResource(R.drawable.ic_share)

                    val pvhR: PropertyValuesHolder =
                        PropertyValuesHolder.ofFloat(View.ROTATION, 0f)
                    val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivShare, pvhR)
                    animation.start()
                }
            })

            itemWp.setOnClickListener { view -> onWpClicked(menu, this@VideoShareActivity, view) }
            itemInsta.setOnClickListener { view -> onInstaClicked(menu, this@VideoShareActivity, view) }
            itemFb.setOnClickListener { view -> onFbClicked(menu, this@VideoShareActivity, view) }
            itemShare.setOnClickListener { view -> onShareClicked(menu, this@VideoShareActivity, view) }

        }

    private fun onWpClicked(menu: b, activity: VideoShareActivity, view: View) {
        menu.g(true)
        activity.wpShare()

    }

    private fun onInstaClicked(menu: b, activity: VideoShareActivity, view: View) {
        menu.g(true)
        activity.instaShare()

    }

    private fun onFbClicked(menu: b, activity: VideoShareActivity, view: View) {
        menu.g(true)
        activity.fbShare()

    }

    /**
     * Generic share: any app that accepts video/mp4, with the app name as subject.
     */
    private fun onShareClicked(menu: b, activity: VideoShareActivity, view: View) {
        menu.g(true)
        try {
            val intent = activity.getShareIntent()
                .putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.app_name)
                )
            activity.startActivity(Intent.createChooser(intent, "Share"))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun onMenuOpened(activity: VideoShareActivity) {
        activity.openMenu()
    }

    /**
     * The parameter holds a package name. Only NameNotFoundException yields false; other
     * exceptions go to the caller's catch.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    }

    private fun wpShare() {
        try {
            // Prefers the main package, then the W4b variant. With neither installed, it opens the
            // store page for the main package.
            if (appInstalledOrNot(AppConstants.wpPackage)) {
                val uri2 =
                    getShareIntent()
                uri2.setPackage(AppConstants.wpPackage)
                startActivity(Intent.createChooser(uri2, "Share"))
            } else if (appInstalledOrNot(AppConstants.wpPackageW4b)) {
                val uri =
                    getShareIntent()
                uri.setPackage(AppConstants.wpPackageW4b)
                startActivity(Intent.createChooser(uri, "Share"))
            } else {
                openPlayStore(AppConstants.wpPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun instaShare() {
        try {
            if (appInstalledOrNot(AppConstants.instaPackage)) {
                val uri2 =
                    getShareIntent()
                uri2.setPackage(AppConstants.instaPackage)
                // Grants the chosen target read access to the content URI in EXTRA_STREAM.
                uri2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(uri2, "Share"))
            } else if (appInstalledOrNot(AppConstants.instaPackageW4b)) {
                val uri = getShareIntent()

                uri.setPackage(AppConstants.instaPackageW4b)
                uri.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                startActivity(Intent.createChooser(uri, "Share"))
            } else {
                openPlayStore(AppConstants.instaPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fbShare() {
        try {
            if (appInstalledOrNot(AppConstants.fbPackage)) {
                // Builds its own intent, so only the stream is sent, without the EXTRA_TEXT that
                // getShareIntent adds.
                val uri = Intent(Intent.ACTION_SEND)
                    .setPackage(AppConstants.fbPackage)
                    .setType("video/mp4")
                    .putExtra(
                        Intent.EXTRA_STREAM,
                        savedFileURI
                    )
                startActivity(Intent.createChooser(uri, "Share"))
            } else if (appInstalledOrNot(AppConstants.fbPackageW4b)) {
                val uri = Intent(Intent.ACTION_SEND)
                    .setPackage(AppConstants.fbPackageW4b)
                    .setType("video/mp4")
                    .putExtra(
                        Intent.EXTRA_STREAM,
                        savedFileURI
                    )
                startActivity(Intent.createChooser(uri, "Share"))
            } else {
                openPlayStore(AppConstants.fbPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getShareIntent(): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("video/mp4")
            .putExtra(
                Intent.EXTRA_STREAM,
                savedFileURI
            )
            .putExtra(
                Intent.EXTRA_TEXT,
                """
     ${getString(R.string.share_dpix_video)}
     
     ${getString(R.string.download_from)}$playStoreUrl${getPackageName()}${getString(R.string.app_subtitle)}
     """.trimIndent()
            )
    }

    /**
     * Tries the market scheme first and falls back to playStoreUrl + packageName. A failure of the
     * fallback is not caught here and reaches the caller's catch.
     */
    private fun openPlayStore(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent
                        .ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e22: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStoreUrl + packageName)
                )
            )
        }
    }

    private fun openMenu() {
        ivShare!!.rotation = 0F
        ivShare!!.setImageResource(R.drawable.ic_close)

        val pvhR: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat(View.ROTATION, 90F)
        val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivShare, pvhR)
        animation.start()
    }

    private fun initVideo() {
        try {
            val bandwidthMeter: h.d.b.c.w1.u = h.d.b.c.w1.u()
            ecoPlayer = d0.o(
                this,
                i_2(h.d.b.c.u1.e_2.d_2(bandwidthMeter))
            )
            dataSpec = s_2(Uri.parse(DPixVideo))

            val fileDataSource = b0()
            try {
                fileDataSource.a(dataSpec);
            } catch (e: b0.b) {
                e.printStackTrace();
            }
            val extractorFactory = f_2()


            val audioSource = a0(
                fileDataSource.z0(),
                p_2.a {
                    // Returns the one fileDataSource on every call, the instance opened above, not
                    // a fresh one.
                    fileDataSource
                },
                extractorFactory, null, null
            )
            val loopingSource: h.d.b.c.s1.d0 = h.d.b.c.s1.d0(audioSource)

            ecoPlayer!!.g0(loopingSource)
            ecoPlayer!!.U(true)
            videoView!!.setPlayer(ecoPlayer)
            ecoPlayer!!.u0(2)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Matches the starting isVideoPlaying = true: icon hidden, pause image preset.
        videoView!!.visibility = View.VISIBLE
        ivPlayPause!!.visibility = View.GONE
        ivPlayPause!!.setImageResource(R.drawable.ic_pause_video)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called directly so the icon and isVideoPlaying are set to paused before release;
        // playVideo(false) can repeat, so the later system onPause only sets the same state again.
        onPause()
        ecoPlayer?.release()
    }

    /**
     * Leaving the screen always pauses. Nothing in this class resumes playback on return.
     */
    override fun onPause() {
        super.onPause()
        playVideo(false)
    }

    @OnClick(
        R.id.iv_back_action,
        R.id.ivPlayPause,
        R.id.videoView,
        R.id.flVideoView
    )
    /**
     * The video, its frame and the icon all toggle between play and pause, based on
     * isVideoPlaying.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back_action -> onBackPressed()
            R.id.flVideoView,
            R.id.videoView,
            R.id.ivPlayPause ->
                playVideo(!isVideoPlaying)
        }
    }

    /**
     * The icon is visible only while paused and then shows the play image; the flag records the
     * last requested state.
     */
    private fun playVideo(isPlay: Boolean) {
        ecoPlayer?.U(isPlay)
        ivPlayPause!!.visibility = if (isPlay) View.GONE else View.VISIBLE
        ivPlayPause!!.setImageResource(if (isPlay) R.drawable.ic_pause_video else R.drawable.ic_play_video)
        isVideoPlaying = isPlay
    }
}
