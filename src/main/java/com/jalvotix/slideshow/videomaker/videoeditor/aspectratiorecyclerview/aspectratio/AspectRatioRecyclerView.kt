/*
 * Shows the given ratios as a horizontal list with one item_aspect_ratio row each, through an
 * adapter built inline over the private items list. setItems fills that list and redraws it. A tap
 * on a row calls select with the row's current position, which marks only that item as selected,
 * redraws and hands its AspectRatio to onItemSelected.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.aspectratiorecyclerview.aspectratio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.AspectRatioItem
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio

/** A row of ratio buttons (item_aspect_ratio); a tap selects one and reports it. */
class AspectRatioRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val items = ArrayList<AspectRatioItem>()
    var onItemSelected: ((AspectRatio) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_aspect_ratio, parent, false)) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = items[position]
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.ivIcon).setColorFilter(item.getIconColor(context))
                view.findViewById<ImageView>(R.id.ivEdit).apply {
                    setImageDrawable(item.getIcon(context))
                    setColorFilter(item.getEditColor())
                }
                view.findViewById<TextView>(R.id.tvTitle).text = item.getTitle(context)
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right if rows shift. An unbound holder gives -1, which select ignores.
                view.setOnClickListener { select(holder.adapterPosition) }
            }

            override fun getItemCount() = items.size
        }
    }

    fun setItems(ratios: List<AspectRatio>, accentColor: Int) {
        items.clear()
        // The third argument is true only for index 0. onItemSelected is not called here.
        ratios.forEachIndexed { i, ratio -> items.add(AspectRatioItem(ratio, accentColor, i == 0)) }
        adapter!!.notifyDataSetChanged()
    }

    fun select(position: Int) {
        // Out-of-range positions, such as -1 or any index after an empty setItems, do nothing and
        // report nothing.
        if (position !in items.indices) return
        items.forEachIndexed { i, item -> item.selected = i == position }
        adapter!!.notifyDataSetChanged()
        onItemSelected?.invoke(items[position].aspectRatio)
    }
}
