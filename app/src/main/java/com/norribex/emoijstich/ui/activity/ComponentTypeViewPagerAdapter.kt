/*
 * Pages a component group's types, each page a six-column grid whose ComponentImageAdapter is
 * created on bind and kept by position. An adapter that records a selection becomes
 * currentImageAdapter, and reset() falls back to it when a position has no adapter.
 */
package com.norribex.emoijstich.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.emoijstich.data.model.MemeComponentTypeModel
import com.norribex.emoijstich.databinding.ItemSubViewPagerCreateMemeBinding
import com.trinhbx.base.ui.BaseAdapter

class ComponentTypeViewPagerAdapter(
    mData: List<MemeComponentTypeModel>,
    private val emojiCallback: EmojiCallback
) :
    BaseAdapter<ItemSubViewPagerCreateMemeBinding, MemeComponentTypeModel>(ArrayList(mData)) {
    private val listAdapter = mutableMapOf<Int, ComponentImageAdapter>()
    var currentImageAdapter: ComponentImageAdapter? = null
        private set

    fun reset(position: Int) {
        listAdapter[position].apply {
            if (this != null) {
                reset()
            } else {
                currentImageAdapter?.reset()
            }
        }
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemSubViewPagerCreateMemeBinding {
        return ItemSubViewPagerCreateMemeBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemSubViewPagerCreateMemeBinding, position: Int) {
        val itemData = data.getOrNull(position) ?: return

        // Declared first so that the selection lambda can capture the adapter it is passed to.
        var imageAdapter: ComponentImageAdapter? = null
        imageAdapter = ComponentImageAdapter(itemData.listImage, emojiCallback) {
            this.currentImageAdapter = imageAdapter
        }
        binding.root.adapter = imageAdapter
        binding.root.layoutManager =
            GridLayoutManager(binding.root.context, 6)
        // A rebind replaces this entry; the new adapter keeps the selection because it shares the
        // same models and their isSelected flags.
        listAdapter[position] = imageAdapter
    }

}
