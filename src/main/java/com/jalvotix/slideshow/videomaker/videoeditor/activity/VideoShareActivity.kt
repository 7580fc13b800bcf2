/*
 * Plays a finished video in a looping ExoPlayer view and offers to share it from a fan menu
 * attached to the share icon. onCreate binds the views. previousData then reads the file path from
 * the intent, turns it into a content URI through FileProvider and builds the menu. initVideo
 * builds the player from the same raw path. Each share item closes the menu and sends the URI to
 * WhatsApp, Instagram, Facebook or a general chooser. When neither an app nor its business variant
 * is installed, the item opens that app's store page instead. isVideoPlaying holds the play state,
 * and playVideo keeps it in step with the overlay icon.
 */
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
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.FileDataSource

import app.fab.button.FloatingActionMenu
import app.fab.button.SubActionButton
import app.ads.AppConstants
import app.ads.NativeAdManager

import java.io.File

class VideoShareActivity : ParentActivity() {
    /**
     * Content URI of the video, set only when the intent carries "DPixVideo". Otherwise it stays
     * null and every share intent carries a null EXTRA_STREAM.
     */
    private var savedFileURI: Uri? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Built from videoPath in initVideo and opened once on the file data source that the media
     * source then reads through.
     */
    private var dataSpec: DataSpec? = null
    /**
     * Set from the "fromSave" extra; it stays false when the extra is absent.
     */
    private var fromSave = false

    @JvmField
    @BindView(R.id.ivPlayPause)
    var ivPlayPause: ImageView? = null

    @JvmField
    @BindView(R.id.videoView)
    var videoView: StyledPlayerView? = null

    @JvmField
    @BindView(R.id.ivShare)
    var ivShare: ImageView? = null
    private lateinit var activity: Activity
    /**
     * Raw file path, used both for the FileProvider URI and as the player's URI. It is empty until
     * previousData finds the extra.
     */
    private var videoPath: String = ""
    /**
     * Starts true because initVideo starts playback with playWhenReady true. Taps toggle it
     * through playVideo.
     */
    private var isVideoPlaying = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(this)
        setContentView(R.layout.activity_video_share)
        ButterKnife.bind(this)
        activity = this
        NativeAdManager.loadNativeAd(this)
        // Must run after view binding, because the share menu attaches to ivShare, and before
        // initVideo, which reads the video path set here.
        previousData
        initVideo()
    }

    // Reads the video path and save flag from the intent and builds the share menu.
    private val previousData: Unit
        get() {
            if (intent != null && intent.hasExtra("DPixVideo")) {
                // If the extra key is present but holds null, the !! throws here.
                videoPath = intent.getStringExtra("DPixVideo")!!
                // The authority is the package name plus ".provider", which has to match a
                // provider declared for the app. getUriForFile throws if the file lies outside
                // that provider's configured paths.
                savedFileURI = FileProvider.getUriForFile(
                    activity, packageName + ".provider",
                    File(videoPath)
                )
            }

            if (intent != null && intent.hasExtra(
                    "fromSave"
                )
            ) {
                fromSave = intent.getBooleanExtra("fromSave", false)
            }

            // One builder is reused for all four buttons, and each setContentView then build pair
            // yields a separate button carrying that icon.
            val builder = SubActionButton.Builder(this)
            val itemIcon1: ImageView = ImageView(activity)
            val itemIcon2: ImageView = ImageView(activity)
            val itemIcon3: ImageView = ImageView(activity)
            val itemIcon4: ImageView = ImageView(activity)
            itemIcon1.setBackgroundResource(R.drawable.ic_whatsapp)
            itemIcon2.setBackgroundResource(R.drawable.ic_instagram)
            itemIcon3.setBackgroundResource(R.drawable.ic_fb)
            itemIcon4.setBackgroundResource(R.drawable.ic_share)

            val itemWp = builder.setContentView(itemIcon1)
                .build()
            val itemInsta = builder.setContentView(itemIcon2)
                .build()
            val itemFb = builder.setContentView(itemIcon3)
                .build()
            val itemShare = builder.setContentView(itemIcon4)
                .build()


            // The four items fan out over the arc from -160 to -20 degrees around ivShare, in the
            // order they are added.
            val menu: FloatingActionMenu = FloatingActionMenu.Builder(activity).setStartAngle(-160)
                .setEndAngle(-20)
                .addSubActionView(itemWp)
                .addSubActionView(itemInsta)
                .addSubActionView(itemFb)
                .addSubActionView(itemShare)
                .attachTo(ivShare)
                .build()

            menu.setStateChangeListener(object : FloatingActionMenu.MenuStateChangeListener {
                override fun onMenuOpened(menu: FloatingActionMenu) {
                    // Calls the activity's private onMenuOpened, not this listener method, which
                    // turns the icon into the close state.
                    onMenuOpened(this@VideoShareActivity)

                }

                override fun onMenuClosed(menu: FloatingActionMenu) {
                    // Mirrors openMenu: the icon jumps to 90 degrees with the share drawable and
                    // then animates back to 0. Each open and close therefore turns it a quarter
                    // turn and back.
                    ivShare!!.rotation = 90F
                    ivShare!!.setImageResource(R.drawable.ic_share)

                    val rotation: PropertyValuesHolder =
                        PropertyValuesHolder.ofFloat(View.ROTATION, 0f)
                    val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivShare, rotation)
                    animation.start()
                }
            })

            // Each item first closes the menu with animation, then starts its own share.
            itemWp.setOnClickListener { view -> onWpClicked(menu, this@VideoShareActivity, view) }
            itemInsta.setOnClickListener { view -> onInstaClicked(menu, this@VideoShareActivity, view) }
            itemFb.setOnClickListener { view -> onFbClicked(menu, this@VideoShareActivity, view) }
            itemShare.setOnClickListener { view -> onShareClicked(menu, this@VideoShareActivity, view) }

        }

    private fun onWpClicked(menu: FloatingActionMenu, activity: VideoShareActivity, view: View) {
        menu.close(true)
        activity.wpShare()

    }

    private fun onInstaClicked(menu: FloatingActionMenu, activity: VideoShareActivity, view: View) {
        menu.close(true)
        activity.instaShare()

    }

    private fun onFbClicked(menu: FloatingActionMenu, activity: VideoShareActivity, view: View) {
        menu.close(true)
        activity.fbShare()

    }

    private fun onShareClicked(menu: FloatingActionMenu, activity: VideoShareActivity, view: View) {
        menu.close(true)
        try {
            // Only the general share adds a subject. The app-specific shares send just the stream
            // and the text.
            val intent = activity.getShareIntent()
                .putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.app_name)
                )
            // Any failure to start the chooser is caught and only logged.
            activity.startActivity(Intent.createChooser(intent, "Share"))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun onMenuOpened(activity: VideoShareActivity) {
        activity.openMenu()
    }

    /**
     * Uses getPackageInfo as an existence check. NameNotFoundException is read as "not installed"
     * and returns false.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Order of preference is WhatsApp, then WhatsApp Business, then the WhatsApp store page. Any
     * exception, including one from openPlayStore's fallback, is logged and dropped.
     */
    private fun wpShare() {
        try {
            if (appInstalledOrNot(AppConstants.whatsAppPackage)) {
                val shareIntent =
                    getShareIntent()
                // setPackage limits the chooser to activities of that one package.
                shareIntent.setPackage(AppConstants.whatsAppPackage)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else if (appInstalledOrNot(AppConstants.whatsAppBusinessPackage)) {
                val shareIntent =
                    getShareIntent()
                shareIntent.setPackage(AppConstants.whatsAppBusinessPackage)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else {
                openPlayStore(AppConstants.whatsAppPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun instaShare() {
        try {
            if (appInstalledOrNot(AppConstants.instagramPackage)) {
                val shareIntent =
                    getShareIntent()
                shareIntent.setPackage(AppConstants.instagramPackage)
                // Only the Instagram shares add FLAG_GRANT_READ_URI_PERMISSION for the content
                // URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else if (appInstalledOrNot(AppConstants.instagramBusinessPackage)) {
                val shareIntent = getShareIntent()

                shareIntent.setPackage(AppConstants.instagramBusinessPackage)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else {
                openPlayStore(AppConstants.instagramPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fbShare() {
        try {
            if (appInstalledOrNot(AppConstants.facebookPackage)) {
                // Facebook gets only the type and the stream, with no EXTRA_TEXT, so this intent
                // is built here rather than through getShareIntent.
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setPackage(AppConstants.facebookPackage)
                    .setType("video/mp4")
                    .putExtra(
                        Intent.EXTRA_STREAM,
                        savedFileURI
                    )
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else if (appInstalledOrNot(AppConstants.facebookBusinessPackage)) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setPackage(AppConstants.facebookBusinessPackage)
                    .setType("video/mp4")
                    .putExtra(
                        Intent.EXTRA_STREAM,
                        savedFileURI
                    )
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } else {
                openPlayStore(AppConstants.facebookPackage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Common ACTION_SEND intent with type video/mp4 and the FileProvider URI. Its text has two
     * lines with a blank line between: the share message, then the download label followed by
     * storeUrl, this package's name and the app subtitle. trimIndent drops the first and last
     * blank lines and the shared leading spaces.
     */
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
     
     ${getString(R.string.download_from)}$storeUrl${getPackageName()}${getString(R.string.app_subtitle)}
     """.trimIndent()
            )
    }

    /**
     * Tries the market scheme first and falls back to storeUrl + packageName. A failure of the
     * fallback is not caught here and reaches the caller's catch.
     */
    private fun openPlayStore(packageName: String) {
        try {
            // A market URI needs an installed store app to handle it. ActivityNotFoundException
            // means there is none, so the web URL is tried instead.
            startActivity(
                Intent(
                    Intent
                        .ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(storeUrl + packageName)
                )
            )
        }
    }

    private fun openMenu() {
        // Rotation is reset to 0 before animating to 90, so the close icon always starts from a
        // known angle.
        ivShare!!.rotation = 0F
        ivShare!!.setImageResource(R.drawable.ic_close)

        val rotation: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat(View.ROTATION, 90F)
        val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivShare, rotation)
        animation.start()
    }

    private fun initVideo() {
        try {
            // The bandwidth meter and adaptive track selection are handed to the player builder;
            // for a local file they only shape track choice.
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
            exoPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this, AdaptiveTrackSelection.Factory()))
                .setBandwidthMeter(bandwidthMeter)
                .build()
            // The URI is parsed from the raw path string, and FileDataSource opens the file from
            // that URI's path.
            dataSpec = DataSpec(Uri.parse(videoPath))

            val fileDataSource = FileDataSource()
            try {
                // The source is opened here, once, so that its uri is available to
                // MediaItem.fromUri below. A FileDataSourceException is only logged at this point.
                fileDataSource.open(dataSpec!!);
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace();
            }
            val extractorFactory = DefaultExtractorsFactory()


            val videoSource = ProgressiveMediaSource.Factory(
                DataSource.Factory {
                    fileDataSource
                },
                extractorFactory
            ).createMediaSource(MediaItem.fromUri(fileDataSource.uri!!))
            // The source is wrapped for looping, and REPEAT_MODE_ALL below also loops the
            // playlist.
            val loopingSource: LoopingMediaSource = LoopingMediaSource(videoSource)

            exoPlayer!!.prepare(loopingSource)
            exoPlayer!!.setPlayWhenReady(true)
            // The player is attached to the view only after prepare, and the repeat mode is set
            // last.
            videoView!!.setPlayer(exoPlayer)
            exoPlayer!!.setRepeatMode(Player.REPEAT_MODE_ALL)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // These lines run even when player setup threw, so the view is shown and the overlay
        // hidden in either case.
        videoView!!.visibility = View.VISIBLE
        ivPlayPause!!.visibility = View.GONE
        ivPlayPause!!.setImageResource(R.drawable.ic_pause_video)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls onPause, which runs playVideo(false), so playback stops and the overlay updates
        // before the player is released. exoPlayer keeps the released instance afterwards.
        onPause()
        exoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Every pause of the activity stops playback and shows the play icon through playVideo.
        playVideo(false)
    }

    @OnClick(
        R.id.iv_back_action,
        R.id.ivPlayPause,
        R.id.videoView,
        R.id.flVideoView
    )
    fun onViewClicked(view: View) {
        // The back icon goes through onBackPressed, which also releases the player. The other
        // three views invert the current play state.
        when (view.id) {
            R.id.iv_back_action -> onBackPressed()
            R.id.flVideoView,
            R.id.videoView,
            R.id.ivPlayPause ->
                playVideo(!isVideoPlaying)
        }
    }

    /**
     * Sets playWhenReady, the overlay icon and isVideoPlaying together. The overlay is visible
     * only while paused, showing the play drawable. The safe call tolerates a null player if
     * initVideo failed before building it, but ivPlayPause must be bound.
     */
    private fun playVideo(isPlay: Boolean) {
        exoPlayer?.setPlayWhenReady(isPlay)
        ivPlayPause!!.visibility = if (isPlay) View.GONE else View.VISIBLE
        ivPlayPause!!.setImageResource(if (isPlay) R.drawable.ic_pause_video else R.drawable.ic_play_video)
        isVideoPlaying = isPlay
    }
}
