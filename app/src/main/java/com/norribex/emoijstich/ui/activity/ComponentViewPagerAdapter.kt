/*
 * Pages the emoji editor's component groups: page 0 is a single six-column image grid built from
 * its group's first type, and every other page holds a tab strip linked to a sub-pager of that
 * group's types. Each tabbed page registers its type adapter and selected tab by page position
 * while binding. reset(page) uses them to clear the selection of the type shown. updateAll
 * replaces the whole list.
 */
package com.norribex.emoijstich.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentModel
import com.norribex.emoijstich.databinding.ItemSubViewPagerCreateMemeBinding
import com.norribex.emoijstich.databinding.ItemViewPagerCreateMemeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.ui.BaseAdapter

class ComponentViewPagerAdapter(
    private val emojiCallback: EmojiCallback
) :
    BaseAdapter<ViewBinding, MemeComponentModel>() {

    /**
     * View type 0 marks page 0 and type 1 every other page, as getItemViewType returns. binding()
     * inflates the flat grid for 0 and the tabbed layout otherwise.
     */
    private var itemSingleType = 0
    private val itemType = 1

    // Each tabbed page's selected tab and type adapter by page position, so reset() acts on the
    // page that is shown.
    private val curTabs = mutableMapOf<Int, Int>()
    private val typeAdapters = mutableMapOf<Int, ComponentTypeViewPagerAdapter>()

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ViewBinding {
        return when (viewType) {
            itemSingleType -> {
                ItemSubViewPagerCreateMemeBinding.inflate(inflater, parent, attachToParent)
            }

            else -> {
                ItemViewPagerCreateMemeBinding.inflate(inflater, parent, attachToParent)
            }
        }
    }

    override fun onBindData(binding: ViewBinding, position: Int) {
        val itemData = data.getOrNull(position) ?: return
        when (binding) {
            is ItemViewPagerCreateMemeBinding -> {
                val typeAdapter =
                    ComponentTypeViewPagerAdapter(itemData.listType, emojiCallback).also {
                        typeAdapters[position] = it
                    }
                binding.subViewPager.adapter = typeAdapter
                // With swiping off, the sub-pager changes pages only through the tab strip.
                binding.subViewPager.isUserInputEnabled = false
                // A recycled page drops the mediator and tab listener of its earlier bind.
                (binding.tabLayout.tag as? TabLayoutMediator)?.detach()
                binding.tabLayout.clearOnTabSelectedListeners()
                // The two false flags stop the mediator from rebuilding tabs when the adapter's
                // data changes, and make tab taps jump without smooth scrolling. The mediator is
                // kept in the tab layout's tag so that the next bind can detach it.
                TabLayoutMediator(binding.tabLayout, binding.subViewPager, false, false, TabConfigListener(itemData, 0))
                    .also { binding.tabLayout.tag = it }.attach()
                // The first tab starts highlighted and recorded as the page's current tab,
                // matching the sub-pager's starting page.
                val tab = binding.tabLayout.getTabAt(0)
                tab?.let {
                    curTabs[position] = 0
                    tab.customView?.let { view ->
                        val imageView = view.findViewById<ImageView>(R.id.image)
                        imageView?.let { image ->
                            imageView.setBackgroundResource(R.color.bg_item_component_selected)
                        }
                    }
                }
                binding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    // Selecting and unselecting swap the tab thumbnail's background between the
                    // selected color and transparent, so the highlight follows the selected tab.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab keeps the page's previous tab.
                        tab?.let { curTabs[position] = it.position }
                        tab?.let {
                            tab.customView?.let { view ->
                                val imageView = view.findViewById<ImageView>(R.id.image)
                                imageView?.let { image ->
                                    imageView.setBackgroundResource(R.color.bg_item_component_selected)
                                }
                            }

                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let {
                            tab.customView?.let { view ->
                                val imageView = view.findViewById<ImageView>(R.id.image)
                                imageView?.let { image ->
                                    imageView.setBackgroundResource(R.color.transparent)
                                }
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            }

            is ItemSubViewPagerCreateMemeBinding -> {
                // Without a first type, or with a null listImage, the grid gets no adapter. This
                // grid's adapter has no onItemSelected callback.
                val subTypeModel = itemData.listType.getOrNull(0) ?: return
                subTypeModel.listImage?.let {
                    val imageAdapter = ComponentImageAdapter(it, emojiCallback)
                    binding.root.adapter = imageAdapter
                    binding.root.layoutManager =
                        GridLayoutManager(binding.root.context, 6)
                }

            }
        }
    }

    /**
     * Only tabbed pages register a type adapter, so for page 0 or a page not yet bound the call
     * does nothing. With no recorded tab, tab 0 is reset.
     */
    fun reset(page: Int) {
        // Resets the tab that is currently selected in the tabbed page at [page].
        typeAdapters[page]?.reset(curTabs[page] ?: 0)
    }

    fun updateAll(newList: List<MemeComponentModel>?) {
        // A null list is ignored; otherwise the whole list is swapped and every page is rebound.
        if (newList == null) return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) itemSingleType else itemType
    }

    companion object {
        /** A group tab of the emoji editor: its group's thumbnail. */
        @JvmStatic
        fun configureTab(itemData: MemeComponentModel, tab: TabLayout.Tab, position: Int) {
            // Shows the avatar of the type at [position] in the group's listType, with corners
            // rounded to 8.
            tab.apply {
                setCustomView(R.layout.item_category_meme_tab)
                customView?.let { view ->
                    val imageView = view.findViewById<ImageView>(R.id.image)
                    imageView?.let { image ->
                        image.setImageBitmap(itemData.listType[position].avatar)
                        image.setRadius(cornerRadius = 8)
                    }
                }
            }
        }
    }
}
