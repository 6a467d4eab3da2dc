/*
 * Shows the home tab: a looping banner carousel that advances on its own, above a row of section
 * tabs that each drive a page in a content pager. A successful homepage result from the
 * activity-scoped MainViewModel fills the banner adapter, registers the looping callback, moves to
 * the first real banner and builds the tabs and their pages. The modeCategories value then moves
 * the selection to the last tab or back to the remembered one. posTabSelected, oldTabPos and
 * isSwitchFromCategory carry that selection state between the tab listener, the tab binder and the
 * observers. The banner timer starts in onResume, stops in onPause and restarts after each settled
 * page, and the app bar listener added on resume fades the banner as the bar collapses.
 */
package com.norribex.emoijstich.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.base.AppBarStateChangeListener
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.HomepageModel
import com.norribex.emoijstich.data.model.HomepageSectionModel
import com.norribex.emoijstich.databinding.FragmentTabHomeBinding
import com.norribex.emoijstich.ui.activity.MainActivity
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.activity.SearchActivity
import com.norribex.emoijstich.ui.activity.SettingActivity
import com.norribex.emoijstich.ui.adapter.BannerSlideAdapter
import com.norribex.emoijstich.viewmodel.MainViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setCurrentItemWithDuration
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.screenWidth
import com.trinhbx.base.model.StateData
import com.trinhbx.base.ui.BasePagerAdapter
import com.trinhbx.base.utils.Timer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabHomeFragment :
    Hilt_TabHomeFragment<FragmentTabHomeBinding>() {

    /**
     * Scoped to the host activity, so this fragment and its host read and write the same
     * homepageData and modeCategories.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var onChangeTab: ((isCategories: Boolean) -> Unit)? = null
    /**
     * Defaults to 0, so when the tabs are first bound the first tab gets the selected colours in
     * bindTabSection.
     */
    private var posTabSelected = 0
    /**
     * Stays -1 until a tab whose label is not the categories string is selected; getTabAt(-1)
     * returns null, so leaving categories before that selects nothing.
     */
    private var oldTabPos = -1
    var bannerAdapter: BannerSlideAdapter? = null
    /**
     * Set only by the modeCategories observer just before it reselects the old tab, so that
     * selection logs no click event; onTabSelected clears it again.
     */
    private var isSwitchFromCategory = false

    /**
     * Built for each view, as it reads binding, so it must first be used after the view exists. The
     * 16dp padding with clipToPadding off lets the neighbouring banners show at the edges.
     */
    private val compositePageTransformer: CompositePageTransformer
        get() = CompositePageTransformer().apply {
            // The same 16dp later sets the scroll distance in the timer tick, where 32dp (16 per
            // side) is taken off the screen width.
            val padding = 16.dpToPx()
            val recyclerView = binding.bannerViewPager.getChildAt(0) as? RecyclerView
            if (binding.bannerViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView?.setPadding(padding, 0, padding, 0)
            } else {
                recyclerView?.setPadding(0, padding, 0, padding)
            }
            recyclerView?.clipToPadding = false
            addTransformer(MarginPageTransformer(16.dpToPx()))
            // Runs after the margin transformer on every page, so pages are both spaced and
            // scaled.
            addTransformer(::scalePage)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has no callback from newInstance; the host hands it again.
        if (onChangeTab == null) onChangeTab = (context as? MainActivity)?.onHomeModeChange
    }

    override fun provideScreenName(): String = "Tab Home"

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_tab_home

    /**
     * At position 0 (centred) the height scale is 1, at ±1 (a neighbour) 0.95, and at 0.5 it is
     * 0.975; farther pages drop below 0.95, e.g. 0.9 at position 2.
     */
    private fun scalePage(page: View, position: Float) {
        val r = 1 - kotlin.math.abs(position)
        page.scaleY = 0.95f + r * 0.05f
    }

    private fun initTabSections(data: HomepageModel?) {
        // With no data no tabs or pages are built, and the carousel and the content pager stay as
        // they are.
        data ?: return
        // Order matters: tab index i maps to entry i here and to page i in the content pager, and
        // the last entry is the one the click handler reports as categories mode.
        val listSectionData = listOf(
            data.downloadSection,
            data.favoriteSection,
            data.hotSection,
            data.popularSection,
            data.listCategories
        )
        // The listener is added before the mediator attaches, so the styling and analytics run for
        // selections made while the tabs are being populated.
        binding.tabSectionLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    this@TabHomeFragment.changeTabState(it, this@TabHomeFragment, true)
                }
                posTabSelected = tab?.position ?: posTabSelected
                // Position 4 is the last of the five sections. Other positions log nothing when
                // the switch comes from leaving categories; otherwise 1, 2 and 3 log their own
                // events, and 0 logs the top-download event.
                val logTag = when (posTabSelected) {
                    4 -> "Home_click_category_tab"
                    else -> when {
                        isSwitchFromCategory -> null
                        posTabSelected == 1 -> "Home_click_favorite"
                        posTabSelected == 2 -> "Home_click_hot"
                        posTabSelected == 3 -> "Home_click_popular"
                        else -> "Home_click_top_download"
                    }
                }
                CemAnalytics.logEventAndParams(binding.root.context, logTag)
                // Cleared after every selection, so only the one selection made by the
                // modeCategories observer skips its log.
                isSwitchFromCategory = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val fragment = this@TabHomeFragment
                tab?.let { unselectedTab ->
                    fragment.changeTabState(unselectedTab, fragment, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        activity?.let {
            val fragments = arrayListOf<Fragment>()
            // The last entry whose name equals the categories string supplies the list; only
            // CategoryModel items are kept, and the result is null if none matches.
            val listCategories = listSectionData.lastOrNull {
                it.name == getString(R.string.categories)
            }?.listContent?.filterIsInstance<CategoryModel>()
            // One page per section: the first shows the home rows, the others page through their
            // section's packs, and the categories section (categories mode) has a tab per category.
            fragments.add(SubTabHomeFragment2.newInstance("", listCategories))
            listSectionData.drop(1).forEach { section ->
                val isCategories = section.name == getString(R.string.categories)
                fragments.add(SubTabHomeFragment.newInstance(section.name, if (isCategories) listCategories else null))
            }
            binding.contentViewPager.adapter =
                BasePagerAdapter(it, fragments)
        }

        // Creates one tab for each of the five pages and styles each through bindTabSection.
        TabLayoutMediator(binding.tabSectionLayout, binding.contentViewPager) { tab, pos ->
            bindTabSection(listSectionData, this, tab, pos)
        }.attach()
    }

    private fun changeTabState(tab: TabLayout.Tab, fragment: TabHomeFragment, selected: Boolean) {
        // The destructured names do not match their use: the first colour goes to the label text,
        // the second to the tab background and the icon tint, and the third to the icon
        // background.
        val (bgTextColorRes, bgRes, tintColorRes) = if (selected) {
            Triple(
                R.color.text_color_secondary,
                R.color.secondary_color_2,
                R.color.text_color_secondary
            )
        } else {
            Triple(
                R.color.text_color_primary,
                R.color.window_bg_color,
                R.color.primary_color
            )
        }

        val tabView = tab.customView?.findViewById<View>(R.id.tabBg)
        tabView?.setBackgroundResource(bgRes)
        val tabLabel = tab.customView?.findViewById<TextView>(R.id.tvTabLabel)
        val label = tabLabel?.let {
            it.setTextColor(ContextCompat.getColor(it.context, bgTextColorRes))
            it.text.toString()
        } ?: ""

        // The icon's old colour filter is cleared before tinting, so the tint for the new state is
        // the only one that applies.
        tab.customView?.findViewById<ImageView>(R.id.imvTabIcon)?.let {
            it.setBackgroundResource(tintColorRes)
            it.drawable.clearColorFilter()
            it.drawable.setTint(ContextCompat.getColor(it.context, bgRes))
        }
        // Remember the last non-category tab so it can be restored when leaving categories
        if (selected && label != fragment.getString(R.string.categories)) {
            fragment.oldTabPos = tab.position
        }

    }

    private fun bindTabSection(
        listData: List<HomepageSectionModel>,
        fragment: TabHomeFragment,
        tab: TabLayout.Tab,
        i: Int
    ) {
        // Each tab gets a fresh custom view; changeTabState later finds tabBg, tvTabLabel and
        // imvTabIcon inside it, and does nothing for any it cannot find.
        tab.setCustomView(R.layout.item_tab_section)
        tab.customView?.findViewById<View>(R.id.tabBg)?.let { it.setRoundedHalfSize() }
        tab.customView?.findViewById<TextView>(R.id.tvTabLabel)?.let { it.text = listData.getOrNull(i)?.name }
        tab.customView?.findViewById<ImageView>(R.id.imvTabIcon)?.let { imageview ->
            listData.getOrNull(i)?.let { data ->
                imageview.setImageResource(data.icon)
            }
            imageview.setRoundedHalfSize()
        }

        // Tabs are styled as they are bound, because the selection listener only fires on later
        // changes.
        fragment.changeTabState(tab, fragment, i == fragment.posTabSelected)
        // A click on the custom view goes through onTabSectionClick, which tells the host about
        // the mode before it selects the tab.
        tab.customView?.setOnClickListener {
            onTabSectionClick(fragment, i, listData, tab, it)
        }
    }

    private fun onTabSectionClick(
        fragment: TabHomeFragment,
        i: Int,
        listData: List<HomepageSectionModel>,
        tab: TabLayout.Tab,
        view: View?
    ) {
        // Reports true only for the last index, 4 with the five sections, and false for every
        // other tab.
        fragment.onChangeTab?.invoke(i == listData.lastIndex)

        tab.select()
    }

    private fun onInfinitePageChangeCallback(listSize: Int?) {
        // The count comes from the banner adapter after updateAll, and the edge jumps below are
        // measured against it.
        listSize ?: return

        binding.bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // With an item count of 5, settling on 4 jumps without animation to 1 and
                        // settling on 0 jumps to 3, so the loop never reaches an end. The timer
                        // then restarts from the settled page.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            binding.bannerViewPager.let { viewPager ->
                                val currentItem = viewPager.currentItem

                                // Jump from the duplicated edge pages to their real counterparts
                                if (currentItem == listSize - 1) {
                                    viewPager.setCurrentItem(1,false)
                                } else if (currentItem == 0) {
                                    viewPager.setCurrentItem(listSize - 2, false)
                                }

                                timer.stop()
                                timer.start()
                            }
                        }

                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // Holding the timer while the user drags stops an automatic scroll
                            // from fighting the touch; it restarts once the pager settles.
                            timer.stop()
                        }
                        else -> {}
                    }
                }

                // Every page change, automatic or manual, restarts the timer, so the next
                // automatic advance counts from the last change.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    timer.stop()
                    timer.start()
                }
            })
    }

    override fun addOnClickListener() {
        binding.searchBar.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(binding.root.context, "Home_click_search")
            SearchActivity.start(activity, screenName)
        }

        binding.btnSetting.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(binding.root.context, "Home_click_setting")
            SettingActivity.start(activity, screenName)
        }
    }

    @Suppress("DEPRECATION")
    override fun initView() {
        CemAnalytics.logEventAndParams(binding.root.context, "Home_shown")
        activity?.let {
            if (it is MainActivity) {
                it.setSpaceStatusBar(binding.statusBarSpace)
                it.setSpaceStatusBar(binding.statusBarSpaceToolbar)
            }

        }

        binding.bannerViewPager.isUserInputEnabled = true

        // Clicking a banner opens the pack detail screen with the clicked item, tagged with this
        // screen's name.
        bannerAdapter = BannerSlideAdapter(Glide.with(this)) {
            PackDetailActivity.start(
                activity, screenName, it
            )
        }
        binding.bannerViewPager.adapter = bannerAdapter

        binding.bannerViewPager.setPageTransformer(compositePageTransformer)

        // With swipes off, content pages change only when tabs are selected through the mediator.
        binding.contentViewPager.isUserInputEnabled = false

        binding.shimmerBannerViewPager.setRadius(20)
        binding.searchBar.setRoundedHalfSize()
        binding.btnSetting.setRoundedHalfSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer tick checks this for null before it uses the item count.
        bannerAdapter = null
    }

    override fun onPause() {
        super.onPause()
        timer.stop()
        // The listener is removed and dropped here, and onResume builds a new one, so only one is
        // attached at a time.
        binding.appBar.removeOnOffsetChangedListener(collapsingBarOffsetListener)
        collapsingBarOffsetListener = null
        binding.shimmerBannerViewPager.stopShimmer()
    }

    /**
     * Created on first use. Each tick is skipped while the activity's fragment manager is
     * destroyed or has saved its state, which keeps page changes out of a closing or saved screen.
     */
    private val timer: Timer by lazy {
        Timer((object : Timer.OnTimerTickListener {
            override fun onTimerTick(duration: Long) {
                activity?.let {
                    if (it.supportFragmentManager.isDestroyed || it.supportFragmentManager.isStateSaved) return
                    // Moves to the next page with 800 as the duration. The pixel distance is the
                    // screen width less the 16dp padding on each side, e.g. 360dp − 32dp = 328dp
                    // on a 360dp-wide screen.
                    binding.bannerViewPager.setCurrentItemWithDuration(
                        binding.bannerViewPager.currentItem + 1,
                        800,
                        pixelDiff = (context?.screenWidth() ?: 0) - 32.dpToPx()
                    ) {
                        if (it.supportFragmentManager.isDestroyed
                            || it.supportFragmentManager.isStateSaved
                        ) return@setCurrentItemWithDuration

                        // A tick that lands on the last, duplicated page jumps straight to page 1,
                        // the same jump the idle callback makes.
                        if (bannerAdapter != null && binding.bannerViewPager.currentItem == bannerAdapter!!.itemCount - 1) {
                            binding.bannerViewPager.setCurrentItem(1, false)
                        }

                    }
                }
            }
        }), 5000L)
    }

    private var collapsingBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onResume() {
        super.onResume()
        // Before any banners arrive the item count is 0 and the shimmer runs; once banners exist
        // the timer starts instead.
        bannerAdapter?.let {
            if (it.itemCount > 0) {
                timer.start()
            } else
                binding.shimmerBannerViewPager.startShimmer()
        }

        collapsingBarOffsetListener = object : AppBarStateChangeListener() {
            override fun onScrolling(
                appBarLayout: AppBarLayout,
                verticalOffset: Int,
                heightPercent: Int
            ) {
                // The banner fades with the app bar's visible height, e.g. 40 percent gives an
                // alpha of 0.4.
                binding.bannerHomeLayout.alpha = (heightPercent / 100.0f)
            }

            // Pins alpha to exactly 0 or 1 at the two end states, where scrolling updates may not
            // land on those values.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    binding.bannerHomeLayout.alpha = 0f
                } else if (state == State.EXPANDED) {
                    binding.bannerHomeLayout.alpha = 1f
                }
            }
        }

        binding.appBar.addOnOffsetChangedListener(collapsingBarOffsetListener)

    }

    override fun registerObserve() {

        mainViewModel.homepageData.observe(viewLifecycleOwner) { responseDTO ->
            when (responseDTO.status) {
                StateData.DataStatus.SUCCESS -> {
                    responseDTO.data?.let {
                        bannerAdapter?.updateAll(it.listBanner)
                        binding.dotsIndicator.setViewPager(binding.bannerViewPager)

                        // Registered before the jump below, so that jump goes through the same
                        // callback that restarts the timer.
                        onInfinitePageChangeCallback(bannerAdapter?.itemCount)

                        // Page 1 is where the idle callback sends the carousel when it leaves the
                        // last item.
                        binding.bannerViewPager.setCurrentItem(1, false)

                        initTabSections(it)

                        binding.shimmerBannerViewPager.stopShimmer()
                        binding.shimmerBannerViewPager.gone()

                    }
                }

                else -> {}
            }
        }

        mainViewModel.modeCategories.observe(viewLifecycleOwner) { responseDTO ->
            when (responseDTO.status) {
                StateData.DataStatus.SUCCESS -> {
                    responseDTO.data?.let {
                        if (it) {
                            // True selects the last tab, index count − 1, e.g. 4 when there are
                            // five pages.
                            binding.contentViewPager.adapter?.itemCount?.let { count ->
                                binding.tabSectionLayout.getTabAt(count - 1)?.select()
                            }
                        } else {
                            // The flag is set before select() so that onTabSelected, which runs
                            // during that call, sees it and skips the click event.
                            isSwitchFromCategory = true
                            binding.tabSectionLayout.getTabAt(oldTabPos)?.select()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    companion object {

        /**
         * Only this factory sets the callback before attach; onAttach keeps it, since it only
         * fills the field when it is still null.
         */
        @JvmStatic
        fun newInstance(onChangeTab: (isCategories: Boolean) -> Unit) = TabHomeFragment().apply {
            // The callback is held in this field; a fragment the system recreates takes the
            // host's in onAttach.
            this.onChangeTab = onChangeTab

        }
    }
}
