/*
 * Shows the sticker packs of one category, named by a string in the launch intent, as a paged list
 * with pull-to-refresh. The static start method puts the name in the intent, getData reads it back
 * and asks CategoryViewModel for the first page, and initView wires the adapter, load-more and
 * refresh hooks. registerObserve turns each LOADING, SUCCESS or ERROR state into spinner, list and
 * empty-text updates. getData must run before initView, because the title comes from the field it
 * sets.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ActivityCategoryDetailBinding
import com.norribex.emoijstich.ui.adapter.StickerPackAdapter
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.model.StateData.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDetailActivity : Hilt_CategoryDetailActivity<ActivityCategoryDetailBinding>() {

    companion object {
        /**
         * Key shared by start, which writes the category name, and getData, which reads it back.
         */
        private const val EXTRA_STICKER_CATEGORY = "EXTRA_STICKER_CATEGORY"

        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            categoryName: String
        ) {
            // Only launch while the caller's fragment state is still usable
            if (activity != null && !activity.supportFragmentManager.isStateSaved
                && !activity.supportFragmentManager.isDestroyed
            ) {
                val intent = Intent(activity, CategoryDetailActivity::class.java)
                intent.putExtra(EXTRA_STICKER_CATEGORY, categoryName)
                activity.startActivity(intent)
            }
        }
    }


    override fun provideScreenName(): String = "Category Detail Activity"

    private val categoryViewModel: CategoryViewModel by viewModels()
    private var categoryName: String? = null
    /**
     * Built lazily on first use; selecting a pack opens PackDetailActivity with this screen's name
     * as the source.
     */
    private val packAdapter by lazy {
        StickerPackAdapter(object : StickerPackAdapter.Callback {
            override fun onItemSelectedListener(pack: StickerPackModel) {
                PackDetailActivity.start(
                    this@CategoryDetailActivity,
                    screenName,
                    pack
                )
            }
        })
    }

    override fun getData() {
        // Null if the activity was launched without the extra, and that null is passed on to the
        // view model unchanged.
        categoryName = intent.getStringExtra(EXTRA_STICKER_CATEGORY)
        categoryViewModel.getPacksOfCategory(categoryName)
    }

    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView() {
        binding.tvTitle.text = categoryName
        binding.rvPackOfCategory.adapter = packAdapter

        // Each time the list scrolls to its end, the view model is asked for the next page, which
        // arrives as a non-first result in the observer.
        binding.rvPackOfCategory.onLoadMore {
            categoryViewModel.loadMorePacks()
        }

        binding.swipeRefreshLayout.setOnRefreshListener(ActivityEventListener(this, 1))
    }

    fun refreshCategoryData() = categoryViewModel.refreshData()

    override fun registerObserve() {
        categoryViewModel.packsOfCategory.observe(this) { data ->
            when (data.status) {
                DataStatus.LOADING -> {
                    // The spinner shows only while the list is empty, so loading a further page
                    // under existing items shows no spinner.
                    binding.swipeRefreshLayout.isRefreshing = packAdapter.getData().isEmpty()
                }

                DataStatus.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                    // The payload is a pair: a true first flag replaces the whole list, while
                    // false appends the new page.
                    data.data?.let { (isFirst, data) ->
                        if (isFirst) {
                            packAdapter.updateAll(data)
                        } else {
                            packAdapter.addItems(data)
                        }
                    }
                    binding.tvResult.visibility = if (packAdapter.getData().isEmpty()) View.VISIBLE else View.GONE
                }

                DataStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On failure the current items stay, so the empty-result text appears only if
                    // nothing was loaded before.
                    binding.tvResult.visibility = if (packAdapter.getData().isEmpty()) View.VISIBLE else View.GONE
                }

                else -> {}
            }
        }
    }

    override fun binding(): ActivityCategoryDetailBinding {
        return ActivityCategoryDetailBinding.inflate(layoutInflater)
    }
}
