package app.diary

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A no-size CustomTarget loads at the original image size.
 */
class ThumbnailLoadTarget(private val holder: DiaryVideoAdapter.VideoViewHolder) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        holder.thumbnail.setImageDrawable(resource)
    }

    /**
     * Puts the placeholder back when the load is cleared, so the view no longer draws the resource.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.thumbnail.setImageDrawable(placeholder)
    }
}
