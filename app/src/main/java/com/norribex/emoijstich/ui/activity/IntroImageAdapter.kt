/*
 * Feeds the onboarding pager three fixed drawable resource ids and loads each into its page's
 * image view with Glide.
 */
package com.norribex.emoijstich.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ItemBannerSliderBinding
import com.trinhbx.base.ui.BaseAdapter

class IntroImageAdapter : BaseAdapter<ItemBannerSliderBinding, Int>() {
    init {
        // Clearing first leaves exactly these three ids, in this order.
        this.data.clear()
        this.data.add(R.drawable.img_intro_1)
        this.data.add(R.drawable.img_intro_2)
        this.data.add(R.drawable.img_intro_3)
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemBannerSliderBinding {
        return ItemBannerSliderBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemBannerSliderBinding, position: Int) {
        // A position outside the list returns early and leaves the page's image as it was.
        val item = data.getOrNull(position) ?: return
        Glide.with(binding.root.context)
            .load(item)
            .into(binding.image)
    }
}
