/*
 * Feeds a grid of sticker cells from its data list. The secondary constructor fills that list with
 * URL-only models, and updateAll replaces it wholesale. Each bind shows the progress bar and
 * starts a Glide load into the cell's image, and the request listener hides the bar whether the
 * load succeeds or fails.
 */
package com.norribex.emoijstich.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.visible
import com.trinhbx.base.ui.BaseAdapter

/** The stickers of a pack in a grid: each shows its image (a URL or a local path) with a spinner until it loads. */
class StickerAdapter() : BaseAdapter<ItemStickerBinding, StickerInPackModel>() {

    /** Preview images only, given by URL (the store's pack cards). */
    constructor(urls: ArrayList<String>) : this() {
        // Only the url field carries a value: the pack id and the local path are empty strings,
        // and the emoji list is empty.
        urls.mapTo(data) { StickerInPackModel("", it, arrayListOf(), "") }
    }

    fun updateAll(newList: List<StickerInPackModel>) {
        data.clear()
        data.addAll(newList)
        // Every cell is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemStickerBinding = ItemStickerBinding.inflate(inflater, parent, attachToParent)

    override fun onBindData(binding: ItemStickerBinding, position: Int) {
        // The bar is shown on every bind, because a recycled cell may have hidden it for an
        // earlier image.
        binding.progressBar.visible()
        Glide.with(binding.image)
            .load(data[position].url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.gone()
                    // Returning false lets Glide go on to put its error drawable, if any, on the
                    // target itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.gone()
                    // Returning false lets Glide set the loaded drawable on the image as usual.
                    return false
                }
            })
            .into(binding.image)
    }
}
