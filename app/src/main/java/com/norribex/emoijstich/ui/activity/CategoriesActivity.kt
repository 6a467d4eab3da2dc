/*
 * Shows sticker packs grouped into category tabs, opening on the category passed in the launch
 * intent. getData keeps only that category's name. When the view model delivers the category list,
 * initTabLayout builds one tab per category, highlights the matching tab (or the first) and asks
 * for its packs. Pack results reach packsOfCategory and fill a paged list that supports
 * pull-to-refresh and load-more. Tapping a pack opens PackDetailActivity. initTabLayout reads
 * categoryName, so getData must have set it before the categories arrive.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ActivityCategoriesBinding
import com.norribex.emoijstich.ui.adapter.StickerPackAdapter
import com.norribex.emoijstich.ui.customview.ImageTextView
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.google.android.material.tabs.TabLayout
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.model.StateData
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoriesActivity : Hilt_CategoriesActivity<ActivityCategoriesBinding>() {

    internal val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Holds the name of the requested category, not the model; tabs are matched by name, and null
     * selects the first tab.
     */
    private var categoryName: String? = null

    companion object {
        private const val EXTRA_STICKER_CATEGORY = "EXTRA_STICKER_CATEGORY"
        @JvmStatic
        fun start(activity: FragmentActivity?, fromScreen: String?, category: CategoryModel?) {
            activity?.let {
                if (!it.supportFragmentManager.isStateSaved && !it.supportFragmentManager.isDestroyed) {
                    val intent = Intent(it, CategoriesActivity::class.java)
                    intent.putExtra(EXTRA_STICKER_CATEGORY, category)
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Built on first access, which is in initView; tapping a pack opens PackDetailActivity with
     * this screen's name.
     */
    private val packAdapter: StickerPackAdapter by lazy {
        StickerPackAdapter(
            object : StickerPackAdapter.Callback {
                override fun onItemSelectedListener(pack: StickerPackModel) {
                    PackDetailActivity.start(this@CategoriesActivity, screenName, pack)
                }
            }
        )
    }
    /**
     * Does nothing if the tab has no custom view or that view has no tabTitle; otherwise it sets
     * the selected state and swaps between two background drawables.
     */
    internal fun changeStateTab(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.run {
            val view = findViewById<ImageTextView>(R.id.tabTitle)
            view?.let { textView ->
                textView.setState(isSelected)
                textView.background = ContextCompat.getDrawable(
                    this@CategoriesActivity,
                    if (isSelected) R.drawable.primary_color else R.drawable.bg_tab
                )
            }
        }
    }

    /**
     * Adds tabs only and never removes existing ones; posSelected is captured by the listener
     * below and tracks the highlighted tab.
     */
    private fun initTabLayout(listCategories: List<CategoryModel>) {
        var posSelected = 0
        listCategories.forEachIndexed { index, model ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            binding.tabLayout.getTabAt(index)?.setCustomView(R.layout.item_tab)
            val textView = binding.tabLayout.getTabAt(index)?.customView?.findViewById<ImageTextView>(R.id.tabTitle)
            textView?.run {
                this.setText(model.name)
                this.setRadius(8)
            }
            // Since && binds tighter than ||, this means (no name and first tab) or a name match;
            // for example, "Animals" at index 3 sets posSelected to 3 and loads it, while a name
            // matching no tab leaves posSelected at 0 and loads nothing here.
            if (categoryName == null && index == 0 || model.name == categoryName) {
                posSelected = index
                categoryViewModel.getPacksOfCategory(model)
                binding.tabLayout.getTabAt(index)?.let { changeStateTab(it, true) }
            }
        }
        // The listener is attached after all tabs exist, so building and selecting the initial tab
        // triggers no selection callbacks; that tab is highlighted and loaded by hand above.
        binding.tabLayout.getTabAt(posSelected)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The previous tab is un-highlighted through posSelected before posSelected is
                // moved to the new position.
                binding.tabLayout.getTabAt(posSelected)?.let { changeStateTab(it, false) }
                tab?.let { changeStateTab(it, true) }
                tab?.position?.let {
                    posSelected = it
                    // getOrNull yields null rather than throwing when the position is beyond the
                    // list.
                    val category = listCategories.getOrNull(it)
                    categoryViewModel.getPacksOfCategory(category)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { changeStateTab(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun binding() = ActivityCategoriesBinding.inflate(layoutInflater)

    override fun getData() {
        // Any exception while reading the extra is caught and yields null, which falls back to
        // selecting the first tab.
        categoryName = intent?.let {
            try {
                // On Tiramisu and newer, the typed getParcelableExtra is used; older versions use
                // the deprecated call, and a value of another type becomes null through the as?
                // cast.
                if (VersionUtils.hasTiramisu()) {
                    it.getParcelableExtra(EXTRA_STICKER_CATEGORY, CategoryModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(EXTRA_STICKER_CATEGORY) as? CategoryModel
                }
            } catch (e: Exception) {
                null
            }
        }?.name
    }

    override fun initView() {
        categoryViewModel.getAllCategories()
        binding.rvPackOfCategory.adapter = packAdapter
        binding.btnBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rvPackOfCategory.onLoadMore {
            categoryViewModel.loadMorePacks()
        }
        binding.swipeRefreshLayout.setOnRefreshListener(ActivityEventListener(this, 0))
    }

    fun refreshCategories() = categoryViewModel.refreshData()

    override fun registerObserve() {
        // Only SUCCESS is handled; loading and error states for categories change nothing on
        // screen.
        categoryViewModel.listAllCategories.observe(this) { data ->
            when (data.status) {
                StateData.DataStatus.SUCCESS -> {
                    data.data?.let { initTabLayout(it) }
                }
                else -> {}
            }
        }

        categoryViewModel.packsOfCategory.observe(this) { data ->
            when (data.status) {
                StateData.DataStatus.LOADING -> {
                    // The refresh spinner shows only while the list is empty, so loading more into
                    // a filled list keeps it hidden.
                    binding.swipeRefreshLayout.isRefreshing = packAdapter.data.isEmpty()
                }
                StateData.DataStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.tvResult.isVisible = packAdapter.data.isEmpty()

                }
                StateData.DataStatus.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The first value chooses between replacing the whole list (true) and
                    // appending a page (false); the second value holds the packs.
                    data.data?.let { packData ->
                        if (packData.first) {
                            packAdapter.updateAll(packData.second)
                        } else {
                            packAdapter.addItems(packData.second)
                        }
                    }
                    // The empty-result message is recomputed after every update, so it hides again
                    // once any pack is present.
                    binding.tvResult.isVisible = packAdapter.data.isEmpty()

                }
                else -> {}
            }
        }
    }

    override fun provideScreenName() = "List Category Activity"
}
