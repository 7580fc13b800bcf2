/*
 * Feeds a staggered-grid RecyclerView from imageList: an entry whose getNativeAd() is non-null
 * becomes a full-width ad cell, and any other entry becomes an image cell with a selection
 * checkbox. getItemViewType picks the cell kind, onCreateViewHolder inflates row_album_image or
 * native_unified_for_item, and onBindViewHolder fills the cell, loading the image with Glide or
 * calling bindNativeAd. Taps on image cells go to onItemClickListener with the holder's position
 * at click time. The RecyclerView must use a StaggeredGridLayoutManager, because binding casts
 * every cell's layout params to its LayoutParams.
 */
package app.diary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.model.NativeAdHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class ImageAdapter(private val context: Context, private val imageList: ArrayList<NativeAdHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for entries without a native ad; onCreateViewHolder and onBindViewHolder compare
     * against its current value.
     */
    var imageViewType = 0
    private val adViewType = 1
    /**
     * Null until setOnItemClickListener runs. Holders dereference it with !! on every tap, so it
     * must be set before any cell is clicked.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * An entry is an ad cell only when getNativeAd() is non-null; the same test decides which
     * holder cast onBindViewHolder makes.
     */
    override fun getItemViewType(position: Int): Int {
        return if (imageList?.get(position)!!.getNativeAd() != null) adViewType else imageViewType
    }

    /**
     * Unknown view types fall back to an image cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == imageViewType) {
            val view = inflater.inflate(R.layout.row_album_image, parent, false)
            ImageViewHolder(view)
        } else if (viewType == adViewType) {
            val view = inflater.inflate(R.layout.native_unified_for_item, parent, false)
            PhotoAdViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.row_album_image, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = imageList!![position]
        val viewType: Int = getItemViewType(position)
        if (viewType == adViewType) {
            val holder1 = holder as PhotoAdViewHolder
            // Ad rows span all columns of the staggered grid.
            val layoutParams =
                holder1.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.setFullSpan(true)
            val nativeAd: NativeAd? = model.getNativeAd()
            bindNativeAd(nativeAd, holder1.adView)
        } else if (viewType == imageViewType) {
            val holder1 = holder as ImageViewHolder
            val layoutParams =
                holder1.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Image cells take a single column each.
            layoutParams.setFullSpan(false)
            // getHeadline() of the entry is the source Glide loads. R.color.itemBg shows until the
            // image arrives, then the image cross-fades in over 500 ms, center-cropped.
            // Glide.with(context) scopes the request to the context given to the adapter.
            Glide.with(context).load(imageList.get(position).getHeadline())
                .placeholder(R.color.itemBg).centerCrop().transition(
                    DrawableTransitionOptions.withCrossFade(500)
                ).into(holder1.thumbnail)
            // Set on every bind, so a recycled cell takes the checked state of its current entry's
            // getLoaded() and not the previous one.
            holder1.selectionBox.setChecked(imageList.get(position).getLoaded())

        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        ) {
        var thumbnail: ImageView
        var selectionBox: CheckBox

        init {
            thumbnail = itemView.findViewById(R.id.ivPhotoThumb)
            selectionBox = itemView.findViewById(R.id.cbSelection)
            // The listener is set up once per holder, but adapterPosition is evaluated at click time, so it
            // follows whatever entry the holder is bound to then.
            itemView.setOnClickListener { v: View? -> onItemClickListener!!.onItemClick(adapterPosition, v) }
        }
    }

    /**
     * Registers each asset view with the NativeAdView once per holder. bindNativeAd assigns the
     * headline, call-to-action, icon, star rating and advertiser views again on every bind, while
     * the media, body, price and store views keep the ones set here.
     */
    inner class PhotoAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adView: NativeAdView = itemView.findViewById(R.id.adView)

        init {
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
            adView.setMediaView(adView.findViewById<View>(R.id.ad_media) as MediaView)
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
            adView.setIconView(adView.findViewById(R.id.ad_app_icon))
            adView.setBodyView(adView.findViewById(R.id.ad_body))
            adView.setPriceView(adView.findViewById(R.id.ad_price))
            adView.setStoreView(adView.findViewById(R.id.ad_store))
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
        }
    }

    /**
     * Holds an icon and a title; like ImageViewHolder, it forwards row taps to onItemClickListener
     * with the position at click time.
     */
    inner class TitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        ) {
        var icon: ImageView
        var title: TextView

        init {
            icon = itemView.findViewById(R.id.ivIcon)
            title = itemView.findViewById(R.id.tvTitle)
            itemView.setOnClickListener { v: View? -> onItemClickListener!!.onItemClick(adapterPosition, v) }
        }
    }

    /**
     * Position is adapterPosition at click time, which is RecyclerView.NO_POSITION for a holder no
     * longer bound.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    /**
     * When the headline is non-null, fills the ad views and shows adLayout. Otherwise it shows the adSpace
     * view and hides adLayout. A missing icon or body collapses with GONE. A missing
     * call-to-action, price, store, rating or advertiser stays INVISIBLE and keeps its space, so
     * the layout does not shift.
     */
    private fun bindNativeAd(nativeAd: NativeAd?, adView: NativeAdView) {
        // Each branch below shows one of adSpace and adLayout and hides the other.
        val ad = adView.findViewById<TextView>(R.id.adSpace)
        val adLayout = adView.findViewById<ViewGroup>(R.id.adLayout)

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.ad_app_icon))
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
        // The headline alone decides whether the ad shows. If it is null, adSpace appears whatever
        // the other assets hold.
        if (nativeAd!!.headline != null) {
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
                    nativeAd.icon!!.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.GONE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).setText(nativeAd.body)
            }
            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).setText(nativeAd.price)
            }
            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).setText(nativeAd.store)
            }
            // starRating is a Double and RatingBar takes a Float, so a rating of 4.5 becomes 4.5f.
            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!
                    .toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).setText(nativeAd.advertiser)
                adView.advertiserView.visibility = View.VISIBLE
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
