/*
 * Shows sticker packs for a home tab in one of two modes, chosen by the arguments this fragment is
 * given. If it gets a non-empty category list, it builds a tab strip and a pager with swiping
 * turned off. Each page is a new instance of this fragment that gets one category name and no
 * list. Otherwise it shows one pull-to-refresh list of packs for a single category, filled from
 * the view model's LiveData. getData sets listCate, and initView and registerObserve read it to
 * pick the mode, so getData must run before them.
 */
package com.norribex.emoijstich.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.FragmentSubTabHomeBinding
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.adapter.NewStickerPackAdapter
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.model.StateData
import com.trinhbx.base.ui.BasePagerAdapter
import com.trinhbx.base.ui.BaseViewStubFragment
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubTabHomeFragment : Hilt_SubTabHomeFragment<FragmentSubTabHomeBinding>() {

    /**
     * Created in onCreate and cleared in onDestroy. Every use is a safe call, so calls made
     * outside that window do nothing.
     */
    private var categoryViewModel: CategoryViewModel? = null
    /**
     * Built on first use. A tap logs the pack name, then opens the detail screen with this
     * fragment's screen name.
     */
    private val packAdapter by lazy {
        NewStickerPackAdapter(object : NewStickerPackAdapter.Callback {
            override fun onItemSelectedListener(pack: StickerPackModel) {
                CemAnalytics.logEventAndParams(
                    context,
                    "Home_click_pack",
                    hashMapOf("PACK" to pack.packName)
                )
                PackDetailActivity.start(activity, screenName, pack)
            }
        })
    }

    private var categoryName: String? = null
    private var listCate: List<CategoryModel>? = null

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_sub_tab_home

    override fun addOnClickListener() {
        binding.btnScrollUp.setOnSingleClickListener {
            binding.rvPacks.scrollToPosition(0)
        }
    }

    override fun getData() {
        // The name from the arguments wins; if it is missing, the name already held is kept.
        categoryName = arguments?.getString(EXTRA_CATE_NAME) ?: categoryName
        val args = arguments
        // Null arguments leave listCate null. A bundle without the list, or a read that throws,
        // gives an empty list. Code below treats both cases as single-list mode.
        listCate = if (args != null) {
            try {
                // API 33 and above use the typed overload; older versions use the untyped one.
                if (VersionUtils.hasTiramisu()) {
                    args.getParcelableArrayList(EXTRA_LIST_CATE, CategoryModel::class.java)?.toList()
                        ?: emptyList()
                } else {
                    args.getParcelableArrayList<CategoryModel>(EXTRA_LIST_CATE) ?: emptyList()
                }
            } catch (e: java.lang.Exception) {
                emptyList()
            }
        } else null
        // A category list overrides the argument name with its first entry. For example, a list of
        // [Cats, Dogs] with the name "Home" requests packs for "Cats".
        categoryName = listCate?.getOrNull(0)?.name ?: categoryName
        categoryViewModel?.getPacksOfCategory(categoryName)
    }

    override fun initView() {
        initTabSections()
        // A non-empty list shows the tabs and pager and hides the refresh list and scroll-up
        // button; any other case does the reverse.
        binding.tabCategories.isVisible = !listCate.isNullOrEmpty()
        binding.categoriesViewPager.isVisible = binding.tabCategories.isVisible
        binding.swipeRefreshLayout.isVisible = !binding.tabCategories.isVisible
        binding.btnScrollUp.isVisible = listCate.isNullOrEmpty()

        binding.swipeRefreshLayout.setOnRefreshListener {
            categoryViewModel?.refreshData()
        }
        binding.rvPacks.adapter = packAdapter
        binding.rvPacks.onLoadMore {
            categoryViewModel?.loadMorePacks()
        }
    }

    override fun registerObserve() {
        // In tab mode each page is its own fragment with its own observer, so this host returns
        // before observing.
        if (listCate.isNullOrEmpty().not()) {
            return
        }
        categoryViewModel?.packsOfCategory?.observe(this) { data ->
            when (data.status) {
                StateData.DataStatus.SUCCESS -> {
                    data.data?.let {
                        // When the first value of the pair is true, the adapter's items are
                        // replaced with the second value; when it is false, the second value is
                        // appended.
                        if (it.first) {
                            packAdapter.updateAll(it.second)
                        } else {
                            packAdapter.addItems(it.second)
                        }
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                StateData.DataStatus.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                else -> {
                    // Any status other than SUCCESS or LOADING only stops the refresh spinner.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun initTabSections() {
        // A local copy lets the map and mediator lambda below use a non-null list.
        val listCate = this.listCate
        if (listCate.isNullOrEmpty()) {
            return
        }
        binding.tabCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Reads the field rather than the local, so the name logged comes from the
                    // list held when the tab is picked.
                    this@SubTabHomeFragment.listCate?.getOrNull(position)?.name?.let {
                        CemAnalytics.logEventAndParams(
                            context,
                            "Home_click_Category",
                            hashMapOf("CATEGORY" to it)
                        )
                    }
                    changeTabState(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    changeTabState(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Each page gets only a name and a null list, so it runs in single-list mode and fetches
        // its own packs. If there is no activity, no adapter is set.
        activity?.let { ac ->
            val pagerAdapter =
                BasePagerAdapter<BaseViewStubFragment<*>, SubTabHomeFragment>(ac, listCate.map {
                    newInstance(it.name, null)
                })
            // Swiping is turned off, so tapping a tab is the only way to change pages.
            binding.categoriesViewPager.isUserInputEnabled = false
            binding.categoriesViewPager.adapter = pagerAdapter
        }
        // The mediator makes one tab per pager page and passes each one to setupTabView.
        val tabMediator = TabLayoutMediator(
            binding.tabCategories,
            binding.categoriesViewPager
        ) { tab, catePosition ->
            setupTabView(listCate, tab, catePosition)
        }
        tabMediator.attach()
    }

    /**
     * A selected tab gets a solid color behind its thumbnail; an unselected tab gets the gradient
     * stroke drawable.
     */
    private fun changeTabState(tab: TabLayout.Tab, select: Boolean) {
        tab.customView?.findViewById<ImageView?>(R.id.imvCategoryThumb)?.apply {
            if (select) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_color_2))
            } else {
                setBackgroundResource(R.drawable.bg_gradient_primary_stroke)
            }
        }
    }

    /**
     * Inflates the custom tab layout and fills in the category name and avatar. If the image fails
     * to load, a preview icon is shown instead.
     */
    private fun setupTabView(cates: List<CategoryModel>, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.item_tab_category)
        val tvTitle = tab.customView?.findViewById<TextView?>(R.id.tvCategoryName)
        tvTitle?.text = cates.getOrNull(position)?.name
        val imvIcon = tab.customView?.findViewById<ImageView?>(R.id.imvCategoryThumb)
        imvIcon?.let { imv ->
            Glide.with(imv.context).load(cates.getOrNull(position)?.avatarUrl)
                .error(R.drawable.ic_pack_preview).into(imv)
            imv.setRoundedHalfSize()
        }
        // Only the tab at position 0 starts highlighted, which matches the pager's default first
        // page.
        changeTabState(tab, position == 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryViewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        categoryViewModel = null
    }

    override fun provideScreenName(): String = ""

    companion object {
        private const val EXTRA_CATE_NAME = "EXTRA_CATE_NAME"
        private const val EXTRA_LIST_CATE = "EXTRA_LIST_CATE"

        /**
         * Passing a list makes the new fragment a tab host; passing null makes it a
         * single-category page.
         */
        @JvmStatic
        fun newInstance(categoryName: String, listCate: List<CategoryModel>?) =
            SubTabHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATE_NAME, categoryName)
                    putParcelableArrayList(EXTRA_LIST_CATE, listCate?.toCollection(ArrayList()))
                }
            }
    }

}
