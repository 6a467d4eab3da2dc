/*
 * Lists shapes as square image tiles and keeps track of a single selected position. `setData`
 * replaces the list and refreshes every tile. Tapping a tile other than the current one goes
 * through `setPositionClick`, which redraws both the old and the new tile. The tap then calls
 * `onSelectedListener` with the shape and its position.
 */
package com.norribex.emoijstich.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norribex.emoijstich.data.model.Shape
import com.norribex.emoijstich.databinding.ItemMenuShapeBinding
import com.trinhbx.base.extension.setOnSingleClickListener

class ShapeAdapter : RecyclerView.Adapter<ShapeAdapter.ViewHolder>() {
    private val menus: MutableList<Shape> = mutableListOf()
    /**
     * The selection starts at 0, so the first tile counts as selected from the start and tapping
     * it never fires the listener.
     */
    private var oldPositionClick = 0
    var onSelectedListener: ((item: Shape, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return menus.size
    }

    fun setData(menus: MutableList<Shape>) {
        this.menus.clear()
        this.menus.addAll(menus)
        notifyDataSetChanged()
    }

    /**
     * The old position is notified before it is overwritten, so both the previous and the new tile
     * are rebound.
     */
    fun setPositionClick(position: Int) {
        notifyItemChanged(oldPositionClick)
        this.oldPositionClick = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // `onBind` is an extension declared inside `ViewHolder`, and `with(holder)` brings it
            // into scope. Positions outside the list are skipped.
            menus.getOrNull(position)?.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuShapeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMenuShapeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun Shape.onBind(position: Int) = with(binding) {
            // Images bypass the memory cache, use automatic disk caching, and load without
            // animation or transformation.
            val options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true).dontAnimate().dontTransform().priority(Priority.IMMEDIATE)
                .encodeFormat(Bitmap.CompressFormat.PNG).format(DecodeFormat.DEFAULT)
            Glide.with(itemView.context).applyDefaultRequestOptions(options).load(this@onBind.resId)
                .into(imgBackground)
            imgBackground.clipToOutline = true
            // This cast requires `imgBackground` to sit inside a `ConstraintLayout`; any other
            // parent throws a `ClassCastException`.
            val params = imgBackground.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "1:1"
            imgBackground.layoutParams = params

            root.setOnSingleClickListener {
                // Tapping the tile that is already selected does nothing.
                if (oldPositionClick != position) {
                    setPositionClick(position)
                    onSelectedListener?.invoke(this@onBind, position)
                }
            }
        }
    }
}
