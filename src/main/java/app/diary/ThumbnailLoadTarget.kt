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
     * Leaves the current drawable in place when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
