/*
 * Feeds a RecyclerView from audioList: an entry with a non-null nativeAd becomes an ad row
 * inflated from native_unified_for_music, and any other entry becomes a track row from row_music.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it, handing ad rows to bindNativeAd. Track rows show their trim frame
 * only at selectedPosition, which setSelectedPosition moves. Holders forward taps to
 * onItemClickListener, so it must be assigned before the first tap.
 */
package app.diary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdLoadInfo
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AudioAdapter(
    var context: Context,
    var audioList: ArrayList<AdLoadInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for entries without a native ad; onCreateViewHolder and onBindViewHolder compare
     * against whatever value it currently holds.
     */
    var audioViewType = 0
    private val adViewType = 1
    /**
     * -1 matches no row, so no trim frame shows until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    /**
     * Must be assigned, directly or through setOnItemClickListener, before any track row is
     * tapped; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: AudioClickListener

    // Separate JVM name avoids a clash with the property's generated setter.
    @JvmName("setOnItemClickListener1")
    fun setOnItemClickListener(onItemClickListener: AudioClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Passes both the old and the new position to notifyItemChanged(), so both rows are bound again. On the first
     * call the old position is the starting value -1.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * The row kind depends only on whether the entry's nativeAd is null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (audioList!![position].nativeAd != null) adViewType else audioViewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == audioViewType) {
            val view = inflater.inflate(R.layout.row_music, viewGroup, false)
            AudioViewHolder(view)
        } else if (viewType == adViewType) {
            val view = inflater.inflate(R.layout.native_unified_for_music, viewGroup, false)
            AudioAdViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.row_music, viewGroup, false)
            AudioViewHolder(view)
        }
    }

    /**
     * The view type is recomputed from the entry, so the casts below hold while audioList is
     * unchanged between creating and binding the holder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val viewType: Int = getItemViewType(pos)
        if (viewType == adViewType) {
            val adHolder = viewHolder as AudioAdViewHolder
            // This branch is reached only when getItemViewType saw a non-null nativeAd, so the !!
            // holds.
            val ad: NativeAd = audioList!![pos].nativeAd!!
            bindNativeAd(ad, adHolder.adView)
        } else {
            if (viewType == audioViewType) {
                val audioHolder = viewHolder as AudioViewHolder
                audioHolder.thumbnail.setImageURI(audioList!![pos].getImageUri())
                audioHolder.title.setText(audioList!![pos].title)
                audioHolder.artist.setText(audioList!![pos].buttonText)
                // Both states are set because holders are recycled, and a holder last bound at the
                // selected row would otherwise keep its frame elsewhere. With selectedPosition 3,
                // row 3 shows the frame and rows 2 and 4 hide it.
                if (selectedPosition == pos) audioHolder.trimLayout!!.visibility =
                    View.VISIBLE else audioHolder.trimLayout!!.visibility = View.GONE
            } else {
                // Any other type binds like a track row, matching the fallback in
                // onCreateViewHolder.
                val audioHolder = viewHolder as AudioViewHolder
                audioHolder.thumbnail.setImageURI(audioList!![pos].getImageUri())
                audioHolder.title.setText(audioList!![pos].title)
                audioHolder.artist.setText(audioList!![pos].buttonText)
                if (selectedPosition == pos) audioHolder.trimLayout!!.visibility =
                    View.VISIBLE else audioHolder.trimLayout!!.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return audioList!!.size
    }

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView
        var title: TextView
        var artist: TextView
        var trimIcon: ImageView
        var trimLayout: FrameLayout

        init {
            trimLayout = itemView.findViewById(R.id.flTrim)
            thumbnail = itemView.findViewById(R.id.ivThumb)
            title = itemView.findViewById(R.id.title)
            artist = itemView.findViewById(R.id.artist)
            trimIcon = itemView.findViewById(R.id.ivTrim)
            // A trim tap and a row tap go to different listener methods. Both pass adapterPosition,
            // which is evaluated when the click happens.
            trimLayout.setOnClickListener { v: View? -> onItemClickListener.onTrimClick(adapterPosition, v) }
            itemView.setOnClickListener { v: View? -> onItemClickListener.onItemClick(adapterPosition, v) }
        }
    }

    /**
     * Registers the headline, call-to-action, icon and body views with the NativeAdView once, so
     * bindNativeAd reaches them through its getters.
     */
    inner class AudioAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adView: NativeAdView

        init {
            adView = itemView.findViewById(R.id.adView)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.bodyView = adView.findViewById(R.id.ad_body)
        }
    }

    /**
     * Position is the holder's adapterPosition at click time, which is RecyclerView.NO_POSITION
     * for a holder that is no longer bound.
     */
    interface AudioClickListener {
        fun onItemClick(position: Int, v: View?)
        fun onTrimClick(position: Int, v: View?)
    }

    /**
     * Same rule as the image grid: a non-null headline fills the ad views, and a null one shows the
     * adSpace view instead. A missing icon or body collapses with GONE, while a missing
     * call-to-action stays INVISIBLE.
     */
    private fun bindNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // adSpace and adLayout are alternatives: each branch below shows one and hides the other.
        val ad = adView.findViewById<TextView>(R.id.adSpace)
        val adLayout = adView.findViewById<ViewGroup>(R.id.adLayout)

        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).setText(nativeAd.headline)
            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).setText(nativeAd.callToAction)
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
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).setText(nativeAd.body)
            }
            // Runs after every asset view is filled, linking this ad to the view so the ad library
            // handles its clicks and impressions.
            adView.setNativeAd(nativeAd)
            ad.visibility = View.GONE
            adLayout.visibility = View.VISIBLE
        } else {
            ad.visibility = View.VISIBLE
            adLayout.visibility = View.GONE
        }
    }
}
