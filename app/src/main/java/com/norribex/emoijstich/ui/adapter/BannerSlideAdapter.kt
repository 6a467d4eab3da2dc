package com.norribex.emoijstich.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ItemBannerSliderBinding
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.ui.BaseAdapter

class BannerSlideAdapter(
    private val glide: RequestManager,
    private val onItemClickListener: ((StickerPackModel) -> Unit)? = null
) : BaseAdapter<ItemBannerSliderBinding, StickerPackModel>() {

    /**
     * Pads the list for a looping slider by copying the last item to the front and the first to
     * the end, so [A, B, C] becomes [C, A, B, C, A]. A null or empty list leaves data unchanged.
     */
    fun updateAll(newList: List<StickerPackModel>?) {
        if (newList.isNullOrEmpty()) return
        data.clear()
        data.add(newList.last())
        data.addAll(newList)
        data.add(newList.first())
        notifyDataSetChanged()
    }

    override fun onBindData(binding: ItemBannerSliderBinding, position: Int) = binding.bindItem(position)

    private fun ItemBannerSliderBinding.bindItem(
        position: Int
    ) {
        // A position outside data binds nothing instead of throwing.
        val item = data.getOrNull(position) ?: return
        root.setOnSingleClickListener {
            onItemClickListener?.invoke(item)
        }

        image.setRadius(20)
        glide.asBitmap().load(item.bannerUrl).error(R.drawable.home_top_slide_1).into(image)
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ) = ItemBannerSliderBinding.inflate(inflater, parent, attachToParent)
}
