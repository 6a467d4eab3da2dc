/*
 * Builds the My Sticker tab: a ViewPager2 with three MyStickerSubFragment pages (CUSTOM,
 * DOWNLOADED, LIKED), linked to a TabLayout whose tabs use a custom view with a label, an icon and
 * a bottom bar. initView sets the pager adapter and attaches a TabLayoutMediator, which calls
 * configureTab for each position. It then adds a selection listener that shows and tints the
 * bottom bar of the selected tab and hides the bar of the tab left. The three position-indexed
 * lists must keep the same order and length, since a tab's index picks its page, text and icon.
 */
package com.norribex.emoijstich.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.FragmentTabMyStickerBinding
import com.norribex.emoijstich.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.visible
import com.trinhbx.base.ui.BasePagerAdapter
import com.trinhbx.base.ui.BaseViewStubFragment

class TabMyStickerFragment : BaseViewStubFragment<FragmentTabMyStickerBinding>() {

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_tab_my_sticker

    override fun addOnClickListener() {

    }

    /**
     * Built once on first access, so the same three page fragments back the adapter for this
     * fragment's life; their order fixes which page each tab index opens.
     */
    private val subFragments: List<MyStickerSubFragment> by lazy {
        listOf(
                MyStickerSubFragment.newInstance(MyStickerSubFragment.Tag.CUSTOM),
                MyStickerSubFragment.newInstance(MyStickerSubFragment.Tag.DOWNLOADED),
                MyStickerSubFragment.newInstance(MyStickerSubFragment.Tag.LIKED)
        )
    }

    /**
     * Indexed by tab position in configureTab, so index 2 pairs "Favourite" and ic_pack_favourite
     * with the third page, LIKED.
     */
    private val tabsText = arrayListOf("My pack", "Download", "Favourite")
    private val tabsIcon = arrayListOf(R.drawable.ic_pack, R.drawable.ic_pack_download, R.drawable.ic_pack_favourite)

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        tab.setCustomView(R.layout.item_category_emoji_tab)
        tab.customView?.let { itemView ->
            itemView.findViewById<TextView?>(R.id.tvTabLabel)?.apply {
                text = tabsText[i]
                setRoundedHalfSize() // half size rounded corner
            }
            itemView.findViewById<ImageView?>(R.id.image)?.apply {
                setImageResource(tabsIcon[i])
            }
        }
    }

    override fun initView() {
        activity?.let {
            (it as? MainActivity)?.apply {
                setSpaceStatusBar(this@TabMyStickerFragment.binding.statusBarSpace)
            }
        }

        activity?.let {
            binding.viewPager.adapter = BasePagerAdapter(it, subFragments)
            // Swiping is off, so pages change only by tapping a tab.
            binding.viewPager.isUserInputEnabled = false
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()

            // The listener is added after attach, when the first tab is already selected, so its
            // bar is shown here by hand; it keeps the layout's own tint until another tab is
            // picked.
            binding.tabLayout.getTabAt(0)?.let { firstTab ->
                firstTab.customView?.findViewById<View?>(R.id.viewBgBottom)?.visible()
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<View?>(R.id.viewBgBottom)?.apply {
                        visible()
                        if (tab.position == 0) {
                            backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.primary_color)
                        } else if (tab.position == 1) {
                            backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.blue007BFF)
                        } else {
                            backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.semantic_red)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<View?>(R.id.viewBgBottom)?.apply {
                        gone()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun provideScreenName(): String {
        return "Tab My Sticker"
    }

    companion object {
        @JvmStatic
        fun newInstance() = TabMyStickerFragment().apply {

        }
    }

}
