/*
 * Shows saved videos in a staggered grid: list entries that carry a native ad become full-width ad
 * rows, and all others become thumbnail rows with a checkbox. The adapter keeps the list object
 * the caller passed in and flips each entry's isSelected flag in place. The range and single-item
 * selection methods notify only the rows whose flag changes, while setSelectionMode rebinds every
 * row so checkboxes and play icons swap. Click and long-click listeners are attached to a video
 * row only when that row is inflated, so they should be set before the RecyclerView creates rows.
 * Deleting a video removes the file, drops the entry and asks the media scanner to re-read that
 * path.
 */
package app.diary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.makeramen.roundedimageview.RoundedImageView

import app.model.MyVideo

import java.io.File

class DiaryVideoAdapter(private val activity: Activity, lstMyVideos: List<MyVideo>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Read on every bind. Changing it only affects rows that are bound again afterwards, which is
     * why setSelectionMode calls notifyDataSetChanged.
     */
    private var selectionMode = false
    /**
     * View type 0 marks entries without a native ad; adViewType (1) marks entries with one.
     */
    private var videoViewType = 0
    /**
     * Each video row gets this listener once, when it is inflated. Rows created earlier keep the
     * listener they were given then.
     */
    private var longClickListener: View.OnLongClickListener? = null
    private var clickListener: View.OnClickListener? = null

    /**
     * After init this is the same list object the caller passed, so removals made here also show
     * in the caller's list.
     */
    private var videos= ArrayList<MyVideo>()


    private val adViewType = 1

    /**
     * Helpers that tell the platform's media index about a changed path. They can be called
     * without an adapter instance.
     */
    companion object MediaScanHelper {
        /**
         * Returns false without broadcasting when primary external storage is emulated. Otherwise
         * it sends ACTION_MEDIA_MOUNTED for the storage root and returns true.
         */
        private fun sendMediaMountedBroadcast(context: Context): Boolean {
            if (Environment.isExternalStorageEmulated()) return false
            val uri: Uri = Uri.parse(
                "file://" + Environment.getExternalStorageDirectory()
            )
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    uri
                )
            )
            return true
        }

        /**
         * Queues a media scan of one path with no MIME type hint and an empty completion callback,
         * then tries the mount broadcast. The broadcast's result is ignored.
         */
        fun scanFile(mContext: Context, path: String)
        {

            MediaScannerConnection.scanFile(
                mContext, arrayOf(path),
                null
            ) { _, _ -> }
            sendMediaMountedBroadcast(mContext)

        }
    }

    /**
     * The cast requires the passed list to be an ArrayList at runtime. Any other List type makes
     * construction throw ClassCastException.
     */
    init {
        this.videos = lstMyVideos as ArrayList<MyVideo>
    }

    /**
     * The range is inclusive, so start=2 and end=4 visits rows 2, 3 and 4. Bounds are checked by
     * setRangeSelected before this is reached.
     */
    private fun selectRange(start: Int, end: Int) {
        for (i in start..end) {
            val video: MyVideo = getVideo(i)
            // Only video rows whose state actually flips are notified, so unchanged rows are not
            // rebound; ad rows are never selected.
            if (video.nativeAd == null && !video.isSelected) {
                video.isSelected = true
                notifyItemChanged(i)
            }
        }
    }

    /**
     * For an empty list, setSelectionMode calls this with 0..-1, which loops zero times.
     */
    private fun deselectRange(start: Int, end: Int) {
        for (i in start..end) {
            val video: MyVideo = getVideo(i)
            if (video.isSelected) {
                video.isSelected = false
                notifyItemChanged(i)
            }
        }
    }

    private fun getVideo(position: Int): MyVideo {
        return videos[position]
    }

    /**
     * nativeAd must be non-null. A null headline is treated as an unusable ad: the adSpace
     * placeholder shows and the ad layout hides. Otherwise each optional asset is filled in or
     * hidden. GONE collapses the icon and body, while INVISIBLE keeps the space for call to
     * action, price and advertiser.
     */
    private fun populateNativeAd(nativeAd: NativeAd?, adView: NativeAdView) {
        val adSpace = adView.findViewById<TextView>(R.id.adSpace)
        val adLayout = adView.findViewById<ViewGroup>(R.id.adLayout)
        if (nativeAd!!.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.GONE
            } else {
                (adView.bodyView as TextView).text = nativeAd.body
                adView.bodyView.visibility = View.VISIBLE
            }
            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                (adView.priceView as TextView).text = nativeAd.price
                adView.priceView.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }
            // Hands the ad to the view only after the asset views are filled, and before the
            // layout is made visible.
            adView.setNativeAd(nativeAd)
            adSpace.visibility = View.GONE
            adLayout.visibility = View.VISIBLE
        } else {
            adSpace.visibility = View.VISIBLE
            adLayout.visibility = View.GONE
        }
    }

    /**
     * Video rows get the shared listeners here; ad rows get none. A view type other than the two
     * known ones leaves viewHolder null, and the !! at the return then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: ViewHolder? = null
        if (viewType == videoViewType) {
            val v1 = LayoutInflater.from(activity).inflate(R.layout.row_diary_videos, parent, false);
            v1.setOnLongClickListener(longClickListener)
            v1.setOnClickListener(clickListener)
            viewHolder = VideoViewHolder(v1)
        } else if (viewType == adViewType) {
            val nativeAdView: View = inflater.inflate(R.layout.native_unified_for_diary, parent, false)
            viewHolder = NativeAdViewHolder(nativeAdView)
        }
        return viewHolder!!
    }

    /**
     * Deletes the media index row whose DATA column equals the file's absolute path. Success is
     * judged only by whether the file is gone from disk afterwards, not by the delete counts.
     */
    fun deleteMediaFile(context: Context, file: File): Boolean {
        val cr = context.contentResolver
        val selection = MediaStore.Files.FileColumns.DATA + "=?"
        val selectionArgs = arrayOf(file.absolutePath)
        val uri = MediaStore.Files.getContentUri("external")
        cr.delete(uri, selection, selectionArgs)
        if (file.exists()) {
            // Entry still there: try the delete once more
            cr.delete(uri, selection, selectionArgs)
        }
        return !file.exists()
    }

    /**
     * uri must be non-null because of the !!. The return value of moveToFirst is not checked, so
     * the uri must resolve to at least one row.
     */
    fun getVideoIdFromUri(context: Context, uri: Uri?): Long {
        // Reads the _id column of the first row the uri points to
        val proj =
            arrayOf(MediaStore.Video.VideoColumns._ID)

        var cursor: Cursor? = null
        return try {
            val cr = context.contentResolver
            cursor = cr.query(uri!!, proj, null, null, null)
            val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
            cursor.moveToFirst()
            cursor.getLong(columnIndex)
        } finally {
            // Closing in finally releases the cursor even when the column lookup or the read
            // throws.
            cursor?.close()
        }
    }

    /**
     * Full scan over every entry, ad entries included, counting those with isSelected set.
     */
    fun countSelected(): Int {
        if (videos.isEmpty()) return 0;
        var count = 0
        for (mv in videos) {
            if (mv.isSelected) count++
        }
        return count
    }

    /**
     * The entry must have a file. The entry is removed and the row notified only when the file
     * existed and File.delete returned true; otherwise the list stays as it was. Any exception is
     * printed, and the list is left unchanged.
     */
    fun deleteVideo(position: Int) {
        val video: File = videos[position].file!!
        // The path is captured before deletion so the media scan can still be given it.
        val path = video.absolutePath
        try {
            if (video.exists()) {
                if (video.delete()) {
                    videos.removeAt(position)
                    notifyItemRemoved(position)
                    MediaScanHelper.scanFile(activity, path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Quietly ignores a range that starts below 0 or ends past the last index. If start is greater
     * than end, the loop runs zero times, so nothing changes.
     */
    fun setRangeSelected(start: Int, end: Int, selected: Boolean) {
        if (start < 0 || end >= videos.size) return
        if (selected) {
            selectRange(start, end)
        } else {
            deselectRange(start, end)
        }
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    /**
     * Leaving selection mode clears every flag first. The full rebind then swaps checkboxes and
     * play icons on all visible rows.
     */
    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        if (!this.selectionMode) {
            deselectRange(0, videos.size - 1)
        }
        notifyDataSetChanged()
    }

    fun setLongClickListener(listener: View.OnLongClickListener?) {
        longClickListener = listener
    }

    /**
     * Notifies only when the flag actually changes. position must be a valid index.
     */
    fun setVideoSelected(position: Int, selected: Boolean) {
        if (videos[position].isSelected != selected) {
            videos[position].isSelected = selected
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * An entry is an ad row exactly when its nativeAd is set, so one entry type decides both
     * layout and binding.
     */
    override fun getItemViewType(position: Int): Int {
        val mv: MyVideo = videos[position]
        return if (mv.nativeAd != null) {
            adViewType
        } else videoViewType
    }

    override fun onBindViewHolder(h: ViewHolder, position: Int) {
        val mv: MyVideo = videos[position]
        val viewType = getItemViewType(position)
        if (viewType == adViewType) {
            val nativeAdHolder = h as NativeAdViewHolder
            // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager. Ads span every
            // column, while videos take a single column.
            val lp = nativeAdHolder.itemView.layoutParams as LayoutParams
            lp.isFullSpan = true
            populateNativeAd(
                mv.nativeAd,
                nativeAdHolder.adView
            )
        } else if (viewType == videoViewType) {
            val vid = h as VideoViewHolder
            val lp = vid.itemView.layoutParams as LayoutParams
            lp.isFullSpan = false
            val imageFile: File? = mv.file
            // In selection mode the checkbox replaces the play icon. isChecked mirrors the entry's
            // flag on each bind.
            vid.checkBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            vid.playIcon.visibility = if (selectionMode) View.GONE else View.VISIBLE
            vid.checkBox.isChecked = mv.isSelected
            val glide = Glide.with(activity)
            // A load still running for the video this row showed before must not paint over it.
            glide.clear(vid.target)
            val drawableRequest = glide.load(imageFile)
            // The new target is stored on the holder so the next bind of this row can clear it.
            vid.target = drawableRequest.into(ThumbnailLoadTarget(vid))
        }
        else{
            val fb = h as VideoViewHolder
            val lp =fb.itemView.layoutParams as LayoutParams
            lp.isFullSpan = false
            val imageFile: File? = mv.file
            fb.checkBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            fb.playIcon.visibility = if (selectionMode) View.GONE else View.VISIBLE
            fb.checkBox.isChecked = mv.isSelected
            val glide = Glide.with(activity)
            glide.clear(fb.target)
            val drawableRequest = glide.load(imageFile)
            fb.target = drawableRequest.into(FallbackLoadTarget(fb))
        }
    }

    /**
     * Caches the row's child views once per inflation so binds avoid repeated findViewById
     * lookups.
     */
    inner class VideoViewHolder(itemView: View) : ViewHolder(itemView) {
        var thumbnail: RoundedImageView = itemView.findViewById(R.id.imagePost)
        var playIcon: ImageView = itemView.findViewById(R.id.ivPlay)
        var checkBox: CheckBox = itemView.findViewById(R.id.cbSelection)
        /**
         * The latest Glide target for this row, or null before the first bind.
         */
        var target: CustomTarget<*>? = null
        private val parent: View = itemView.findViewById(R.id.parent)
    }

    /**
     * Registers the asset views with the NativeAdView once per inflated view, so populateNativeAd
     * can reach them through adView's getters.
     */
    inner class NativeAdViewHolder(view: View) : ViewHolder(view) {
        val adView: NativeAdView = view.findViewById(R.id.adView)

        init {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        }
    }

}
