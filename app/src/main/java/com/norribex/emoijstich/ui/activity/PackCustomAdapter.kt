/*
 * Shows custom sticker packs in a RecyclerView and tracks one selected pack, whose
 * packSelectedBgView is hidden while every other row shows it. updateAll, addNewPack and a row
 * click each change the selection and then rebind the affected rows.
 */
package com.norribex.emoijstich.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackCustomModel
import com.norribex.emoijstich.databinding.ItemPackCustomSmallBinding
import com.norribex.emoijstich.utils.getPackBackground
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

class PackCustomAdapter : BaseAdapter<ItemPackCustomSmallBinding, StickerPackCustomModel>() {

    /**
     * Compared by idPack, so an equal-id copy still counts as selected.
     */
    var itemSelected: StickerPackCustomModel? = null
        private set

    fun addNewPack(newPack: StickerPackCustomModel) {
        try {
            this.data.add(0, newPack)
            notifyItemInserted(0)
            itemSelected = newPack
            // Rebinds every row after the new one, so their position-based backgrounds shift and
            // the old selection shows packSelectedBgView again; with 3 items now, positions 1 and
            // 2 are rebound.
            notifyItemRangeChanged(1, this.itemCount - 1)
            recyclerView?.scrollToPosition(0)
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
    }

    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.itemAnimator = null
        // Stops re-attaching from stacking a second spacing decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpacesItemDecoration(4.dpToPx(), 0))
        }
        this.recyclerView = recyclerView
        recyclerView.setHasFixedSize(true)
    }

    fun updateAll(newList: List<StickerPackCustomModel>?) {
        newList ?: return
        this.data.clear()
        this.data.addAll(newList)
        // An empty list leaves nothing selected; a null list returned earlier and kept the current
        // data.
        this.itemSelected = newList.getOrNull(0)
        notifyDataSetChanged()
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ) = ItemPackCustomSmallBinding.inflate(inflater, parent, attachToParent)

    override fun onBindData(binding: ItemPackCustomSmallBinding, position: Int) {
        val item = this.data.getOrNull(position) ?: return
        // A new timestamp key on each bind makes Glide miss its cache, so an avatar rewritten at
        // the same path is reloaded.
        Glide.with(binding.root)
            .load(item.avatarPath)
            .signature(
                ObjectKey(System.currentTimeMillis())
            )
            .placeholder(R.drawable.ic_pack_preview)
            .into(binding.imvPackThumb)

        binding.packSelectedBgView.isVisible = item.idPack != itemSelected?.idPack

        // Stored on the model and taken from the row's position, so it changes when rows shift.
        item.background = getPackBackground(position)
        binding.bgPackThumb.setBackgroundResource(item.background)
        binding.bgPackThumb.setRadius(6)
        binding.tvPackName.text = item.packName
        binding.tvAmountSticker.text = "${item.amountSticker} Sticker"
        binding.root.setOnSingleClickListener {
            // Rebinds the previously selected row so its packSelectedBgView reappears; the clicked
            // row is updated directly instead.
            val idx = data.indexOfFirst { it.idPack == itemSelected?.idPack }
            notifyItemChanged(idx)
            itemSelected = item
            binding.packSelectedBgView.isGone = true
        }
    }
}
