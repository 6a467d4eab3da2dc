/*
 * Shows either sticker packs or categories in one RecyclerView, inflating the same given layout
 * for every row. setData and setDataCategory each replace their own list, flip the mode flag and
 * reset the count that getItemCount reports, so whichever was called last decides what is shown.
 * Each holder looks up its views by id according to that flag at the moment it is created. One of
 * its two setData overloads then fills those views, cycles background colours by position and
 * sends clicks through the shared callback. When imageWidth is nonzero it overrides each bound
 * thumbnail's width.
 */
package com.norribex.emoijstich.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerPackModel

class BaseHomeAdapter(
    var layoutId: Int,
    val isGone: Boolean = true
) : RecyclerView.Adapter<BaseHomeAdapter.BaseHomeViewHolder>() {
    /**
     * Picks the active list for binding and the view ids a new holder looks up; set only by
     * setData and setDataCategory.
     */
    private var isCategory = false


    private val listItem: MutableList<StickerPackModel> = mutableListOf()
    private val listCategories: MutableList<CategoryModel> = mutableListOf()
    /**
     * Mirrors the size of whichever list was set last and is returned by getItemCount, so the
     * inactive list never affects the row count.
     */
    private var size: Int = 0

    /**
     * Receives the holder's adapter position at click time, not the position it was bound with, so
     * it stays correct after rows shift.
     */
    private var onClickCallback: ((Int) -> Unit)? = null
    fun setOnClickCallback(callback: (Int) -> Unit) { onClickCallback = callback }
    /**
     * Zero means leave the layout's own thumbnail width; any other value is written into the
     * image's layoutParams on every bind.
     */
    var imageWidth = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<StickerPackModel>) {
        isCategory = false
        listItem.clear()
        listItem.addAll(data)
        size = listItem.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataCategory(data: List<CategoryModel>) {
        isCategory = true
        listCategories.clear()
        listCategories.addAll(data)
        size = listCategories.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseHomeViewHolder, position: Int) {
        if(isCategory){
            // Guards the lookup so an empty active list never reaches list access; with size in
            // sync this only matters if the lists and count diverge.
            if (listCategories.size > 0) {
                holder.setData(listCategories[position], position)
            }
        }else {

            if (listItem.size > 0) {
                holder.setData(listItem[position], position)
            }
        }
    }

    /**
     * Inflates layoutId with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHomeViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return BaseHomeViewHolder(binding)
    }

    override fun getItemCount(): Int = size

    /**
     * Inner so it can read the adapter's mode, imageWidth and callback; every view field is
     * nullable because each layout contains only some of the ids.
     */
    inner class BaseHomeViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imageView: ImageView? = null
        var tvName: TextView? = null
        var tvAmountSticker: TextView? = null
        var tvAmountLike: TextView? = null
        var tvAmountDownload: TextView? = null
        var view: View? = null
        var layoutTextInfo: ConstraintLayout? = null

        init {
             // Chooses ids once per holder; a holder built in one mode keeps that mode's views
             // even if it is later rebound after the mode changes.
             if(!isCategory) {
                    imageView = binding.root.findViewById(R.id.imvPackThumb)
                    tvName = binding.root.findViewById(R.id.tvPackName)
                    tvAmountSticker = binding.root.findViewById(R.id.tvAmountSticker)
                    tvAmountLike = binding.root.findViewById(R.id.tvAmountLike)
                    tvAmountDownload = binding.root.findViewById(R.id.tvAmountDownload)
                    view = binding.root.findViewById(R.id.bgPackThumb)
                    layoutTextInfo = binding.root.findViewById(R.id.layoutTextInfo)
            }else{
                imageView = binding.root.findViewById(R.id.imvCategoryThumb)
                tvName = binding.root.findViewById(R.id.tvCategoryName)
                view = binding.root.findViewById(R.id.bgCategoryThumb)
            }
        }

        fun setData(stickerPackModel: StickerPackModel, position: Int) {
            imageView?.let {
                // Setting the width on the existing layoutParams resizes the view at its next
                // layout pass.
                if (imageWidth != 0) {
                    it.layoutParams.width = imageWidth
                }
                // Falls back to the error drawable when the thumb fails to load; the cross-fade
                // applies only to this pack path.
                Glide.with(binding.root.context)
                    .load(stickerPackModel.thumb)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.primary_color)
                    .into(it)
                // adapterPosition can be -1 (RecyclerView.NO_POSITION) while a row is being
                // removed, and that value would be passed straight to the callback.
                it.setOnClickListener { onClickCallback?.invoke(adapterPosition) }
            }
            // Five tint pairs repeat down the list; for example position 7 gives 7 % 5 = 2, so the
            // row uses item_color_top_3 and item_color_bottom_3.
            when (position % 5) {
                0 -> {
                    view?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_1)
                    layoutTextInfo?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_bottom_1)

                }
                1 -> {
                    view?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_2)
                    layoutTextInfo?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_bottom_2)
                }
                2 -> {
                    view?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_3)
                    layoutTextInfo?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_bottom_3)
                }
                3 -> {
                    view?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_4)
                    layoutTextInfo?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_bottom_4)

                }
                4 -> {
                    view?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_5)
                    layoutTextInfo?.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, R.color.item_color_bottom_5)
                }
            }
            // Views missing from the layout stay null, so these assignments are skipped rather
            // than failing.
            tvName?.text = stickerPackModel.packName
            tvAmountSticker?.text = stickerPackModel.amountSticker
            tvAmountLike?.text = stickerPackModel.amountLike
            tvAmountDownload?.text = stickerPackModel.amountDownload
        }
        /**
         * Category binding has no width-independent tint or counters; only the image, background,
         * name and click target are set.
         */
        fun setData(categoryModel: CategoryModel, position: Int) {
            imageView?.let {
                if (imageWidth != 0) {
                    it.layoutParams.width = imageWidth
                }
                Glide.with(binding.root.context)
                    .load(categoryModel.avatarUrl)
                    .error(R.drawable.ic_pack_preview)
                    .into(it)
            }
            // In category mode the click goes on the background view rather than the image, so
            // tapping anywhere on that view selects the row.
            view?.setOnClickListener { onClickCallback?.invoke(adapterPosition) }
            // Four backgrounds cycle; position 6 gives 6 % 4 = 2 and selects bg_category_3.
            when (position % 4) {
                0 -> {
                    view?.setBackgroundResource(R.drawable.bg_category_1)

                }
                1 -> {
                    view?.setBackgroundResource(R.drawable.bg_category_2)
                }
                2 -> {
                    view?.setBackgroundResource(R.drawable.bg_category_3)

                }
                3 -> {
                    view?.setBackgroundResource(R.drawable.bg_category_4)

                }
            }

            tvName?.text = categoryModel.name
        }
    }
}
