/*
 * Shows a home feed of sticker pack sections in a RecyclerView, with packs loaded through
 * CategoryViewModel. getData reads the arguments (a category name and an optional category list),
 * builds five fixed section entries and asks the view model for the home packs. registerObserve
 * pushes successful results into HomeAdapter and drives the swipe-refresh spinner. When a
 * non-empty category list is passed, initTabSections builds a tab row and a ViewPager of child
 * instances of this same fragment, one per category. initView then hides the tabs and pager, so
 * the swipe-refresh list is what shows.
 */
package com.norribex.emoijstich.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.FragmentSubTabHome2Binding
import com.norribex.emoijstich.ui.activity.CategoriesActivity
import com.norribex.emoijstich.ui.activity.GroupActivity
import com.norribex.emoijstich.ui.activity.MoreActivity
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.adapter.HomeAdapter
import com.norribex.emoijstich.ui.customview.GridItemDecoration
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.model.StateData
import com.trinhbx.base.ui.BasePagerAdapter
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTabHomeFragment2 : Hilt_SubTabHomeFragment2<FragmentSubTabHome2Binding>() {
    /**
     * Created in onCreate and cleared in onDestroy. Every use goes through ?., so calls made
     * outside that window do nothing.
     */
    private var categoryViewModel: CategoryViewModel? = null
    private val homeAdapter: HomeAdapter = HomeAdapter()
    private var categoryName: String? = null
    private var listCate: List<CategoryModel>? = null
    /**
     * Holds the fixed section entries that getData appends. The same list object is passed again
     * by refreshHome.
     */
    private var list: MutableList<CategoryModel> = mutableListOf()



    override fun addOnClickListener() {
        binding.btnScrollUp.setOnSingleClickListener {
            binding.rvPacks.scrollToPosition(0)
        }
    }

    override fun getData() {
        // If the argument is absent, the current value is kept rather than being set to null.
        categoryName = arguments?.getString(EXTRA_CATE_NAME) ?: categoryName
        // Stays null when there are no arguments at all. Any exception while reading the list
        // yields an empty list instead, and both null and empty are treated alike later through
        // isNullOrEmpty and takeIf.
        listCate = arguments?.let {
            try {
                // On Android 13 (Tiramisu) and later the class-typed overload is used, and older
                // versions fall back to the untyped call.
                if (VersionUtils.hasTiramisu()) {
                    it.getParcelableArrayList(EXTRA_LIST_CATE, CategoryModel::class.java)
                            ?.toList()
                        ?: emptyList()
                } else {
                    it.getParcelableArrayList<CategoryModel>(EXTRA_LIST_CATE) ?: emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
        // The first category's name overrides the name argument. For example, a list [Animals,
        // Food] sets categoryName to "Animals".
        categoryName = listCate?.getOrNull(0)?.name ?: categoryName
        // The five fixed sections use ids "0" to "4", each with a label, an icon and an empty last
        // field.
        list.add(
            CategoryModel(
                "0",
                requireActivity().getString(R.string.categories),
                R.drawable.ic_category_home,
                ""
            )
        )
        list.add(
            CategoryModel(
                "1",
                requireActivity().getString(R.string.download_category_label),
                R.drawable.ic_top_download_home,
                ""
            )
        )
        list.add(
            CategoryModel(
                "2",
                requireActivity().getString(R.string.favourite_category_label),
                R.drawable.ic_favorite_home,
                ""
            )
        )
        list.add(
            CategoryModel(
                "3",
                requireActivity().getString(R.string.hot_category_label),
                R.drawable.ic_hot_home,
                ""
            )
        )
        list.add(
            CategoryModel(
                "4",
                requireActivity().getString(R.string.popular_category_label),
                R.drawable.ic_popular_home,
                ""
            )
        )
        // Does nothing if the view model has not been created yet.
        categoryViewModel?.getPacksOfHome(list, listCate)
    }

    override fun initView() {
        initTabSections()
        // With the tabs always hidden here, the two lines below resolve to a hidden pager and a
        // visible swipe-refresh list.
        binding.tabCategories.visibility = View.GONE
        binding.categoriesViewPager.visibility =
            if (binding.tabCategories.visibility == View.GONE) View.GONE else View.VISIBLE
        binding.swipeRefreshLayout.visibility =
            if (binding.tabCategories.visibility == View.GONE) View.VISIBLE else View.GONE
        // The button shows only without a category list, which includes each child built by
        // initTabSections with a null list. initView needs getData to have run first to see the
        // passed list.
        binding.btnScrollUp.visibility =
            if (listCate.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshHome()
        }
        homeAdapter.setOnClickEvent(onClickEvent)
        binding.rvPacks.layoutManager = LinearLayoutManager(context)
        binding.rvPacks.adapter = homeAdapter
        binding.rvPacks.addOnItemTouchListener(onItemTouchListener)
        binding.rvPacks.addItemDecoration(
            GridItemDecoration(requireContext(), 1)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryViewModel =
            ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        categoryViewModel = null
    }

    override fun registerObserve() {
        // A SUCCESS result carries a pair of a flag and the data. The adapter is only updated when
        // the flag is true, but the spinner stops in both cases.
        categoryViewModel?.packsOfHome?.observe(this) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    it.data?.let { (status, data) ->
                        if (status) {
                            homeAdapter.setData(data)
                        } else {
                            println("Du lieu tach ra la: ${2} $data")
                        }
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // Any other status, such as an error, also stops the spinner.
                StateData.DataStatus.LOADING ->
                    binding.swipeRefreshLayout.isRefreshing = true
                else ->
                    binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_sub_tab_home_2
    }

    override fun provideScreenName() =
        "SubTabHomeFragment2"


    /**
     * Reloads using the same fixed sections and category list that getData built.
     */
    private fun refreshHome() {
        categoryViewModel?.refreshDataHome(list, listCate)
    }

    /**
     * Called by the item touch listener to stop the category pager from taking swipes while the
     * list is being dragged.
     */
    fun setViewPagerUserInputEnable(enable: Boolean) {
        binding.categoriesViewPager.isUserInputEnabled = enable
    }

    // Blocks pager swiping while the list is being dragged, restores it on release
    private var onItemTouchListener = object : RecyclerView.OnItemTouchListener {
        var lastX = 0

        // Returning false never claims the gesture, so the RecyclerView keeps scrolling normally.
        // Only ACTION_MOVE and ACTION_UP change the pager's input state.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> lastX = e.x.toInt()
                MotionEvent.ACTION_MOVE -> setViewPagerUserInputEnable(false)
                MotionEvent.ACTION_UP -> {
                    lastX = 0
                    setViewPagerUserInputEnable(true)
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    private fun initTabSections() {
        // Skips all tab and pager setup when the list is null or empty.
        listCate?.takeIf { it.isNotEmpty() }?.let { cat ->
            binding.tabCategories.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab positions match listCate indexes because the pager pages were built from
                    // the same list. The tapped category name is logged as an analytics event.
                    tab?.position?.let { pos ->
                        listCate?.getOrNull(pos)?.name?.let { cateName ->
                            CemAnalytics.logEventAndParams(
                                context,
                                "Home_click_Category",
                                hashMapOf("CATEGORY" to cateName)
                            )
                        }
                    }
                    // Only the custom thumb background changes on selection. The text is left as
                    // it is.
                    tab?.let { changeTabState(it, true) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { changeTabState(it, false) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Each child gets a name and a null list, so it builds no tabs of its own and shows
            // its scroll-up button.
            activity?.let { fragmentActivity ->
                val fragments = ArrayList<SubTabHomeFragment2>().apply {
                    cat.forEach {
                        add(newInstance(it.name, null))
                    }
                }
                binding.categoriesViewPager.apply {
                    // Pager swiping starts disabled. The first ACTION_UP on the list calls
                    // setViewPagerUserInputEnable(true) and turns it on.
                    isUserInputEnabled = false
                    adapter = BasePagerAdapter(fragmentActivity, fragments)
                }
            }
            // The mediator creates one tab per pager page and styles each through bindTabItem with
            // the same category list.
            TabLayoutMediator(
                binding.tabCategories,
                binding.categoriesViewPager
            ) { tab, position ->
                bindTabItem(cat, tab, position)
            }.attach()
        }
    }

    companion object {
        private const val EXTRA_CATE_NAME = "EXTRA_CATE_NAME"
        private const val EXTRA_LIST_CATE = "EXTRA_LIST_CATE"

        /**
         * A null listCate stores a null list under EXTRA_LIST_CATE, which getData then turns into
         * a null or empty listCate.
         */
        @JvmStatic
        fun newInstance(categoryName: String, listCate: List<CategoryModel>?) =
            SubTabHomeFragment2().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATE_NAME, categoryName)
                    putParcelableArrayList(EXTRA_LIST_CATE, listCate?.toCollection(ArrayList()))
                }
            }

        /**
         * Inflates the custom tab view and fills in its name and thumb. A position outside the
         * list gives null name and URL values.
         */
        private fun bindTabItem(categories: List<CategoryModel>, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.item_tab_category)
            tab.customView?.findViewById<TextView?>(R.id.tvCategoryName)?.apply {
                text = categories.getOrNull(position)?.name
            }
            tab.customView?.findViewById<ImageView?>(R.id.imvCategoryThumb)?.apply {
                // Loads the category avatar into the thumb, using ic_pack_preview if the load
                // fails.
                Glide.with(context)
                    .load(categories.getOrNull(position)?.avatarUrl)
                    .error(R.drawable.ic_pack_preview)
                    .into(this)
                setRoundedHalfSize()
            }
            // Marks only the first tab active at bind time. Later changes come from the tab
            // selection listener.
            changeTabState(tab, position == 0)
        }

        private fun changeTabState(tab: TabLayout.Tab, active: Boolean) {
            tab.customView?.findViewById<ImageView?>(R.id.imvCategoryThumb)?.apply {
                // An active tab gets a solid color and an inactive tab gets the gradient stroke
                // background. Tabs without imvCategoryThumb are left unchanged.
                if (active) setBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.secondary_color_2
                    )
                )
                else setBackgroundResource(R.drawable.bg_gradient_primary_stroke)
            }
        }
    }

    /**
     * Routes HomeAdapter clicks to activities, passing this fragment's screenName along.
     */
    private val onClickEvent: HomeAdapter.OnClickEvent = object : HomeAdapter.OnClickEvent {
        override fun onClickMore(categoryModel: CategoryModel) {
           // Only the "more" action forwards the category list. onClickCategory opens the category
           // browser at the tapped category.
           MoreActivity.start(activity, screenName, categoryModel, listCate)
        }

        // Opens the detail screen for the tapped pack.
        override fun onClickPack(stickerPackModel: StickerPackModel) {
            PackDetailActivity.start(activity, screenName, stickerPackModel)
        }

        override fun onClickCategory(categoryModel: CategoryModel) {
            CategoriesActivity.start(activity, screenName, categoryModel)
        }

        override fun onClickCreate() {
            // Unlike the other handlers, which pass the nullable activity, requireActivity throws
            // if the fragment is detached.
            GroupActivity.start(requireActivity(), "Gallery", true)
        }
    }
}
