/*
 * Shows one category from the launching intent, either as a grid of categories (when its name
 * equals the categories string resource) or as a paged list of sticker packs loaded through
 * CategoryViewModel. getData decodes the category from JSON and then either reads the parcelable
 * category list or asks the view model for the first page of packs. initView repeats the same name
 * check to pick the RecyclerView to show, so getData must run before it. Pack pages arrive through
 * the observed LiveData, where a refresh flag decides whether to replace the adapter's items or
 * append to them. start shows an interstitial first and builds and launches the intent only from
 * the callback it passes to the ad manager.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ActivityMoreBinding
import com.norribex.emoijstich.ui.adapter.CategoryAdapter
import com.norribex.emoijstich.ui.adapter.NewStickerPackAdapter
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.google.gson.Gson
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.visible
import com.trinhbx.base.model.StateData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreActivity : Hilt_MoreActivity<ActivityMoreBinding>() {
    private val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * Stays null when the intent has no category extra; then getData requests nothing and initView
     * takes the pack branch with an empty list.
     */
    private var categoryModel: CategoryModel? = null
    /**
     * Set only in the categories case, and it may stay null, which leaves the category grid empty.
     */
    private var listCate: MutableList<CategoryModel>? = null

    private val packAdapter by lazy {
        NewStickerPackAdapter(
            object : NewStickerPackAdapter.Callback {
                override fun onItemSelectedListener(pack: StickerPackModel) {
                    PackDetailActivity.start(this@MoreActivity, screenName, pack)
                }
            })
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(
            object : CategoryAdapter.Callback {
                override fun onItemSelectedListener(categoryModel: CategoryModel) {
                    // Only the name is forwarded, not the whole model.
                    CategoryDetailActivity.start(this@MoreActivity, screenName, categoryModel.name)
                }
            })
    }

    override fun getData() {
        intent.getStringExtra("EXTRA_CATE_NAME")?.let {
            categoryModel = Gson().fromJson(it, CategoryModel::class.java)

            // Compared against a localized string resource, so start and this check must resolve
            // the same resource for the categories branch to match.
            if (categoryModel?.name == getString(R.string.categories)) {
                val bundle = intent.extras
                // Android 13 and later use the typed getter; older versions use the untyped one.
                listCate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getParcelableArrayList("EXTRA_LIST_CATE", CategoryModel::class.java)
                } else {
                    bundle?.getParcelableArrayList("EXTRA_LIST_CATE")
                }
            } else {
                categoryViewModel.getPacksOfCategory(categoryModel?.name)
            }
        }
    }

    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView() {
        binding.tvTitle.text = categoryModel?.name
        cemAdManager.loadAndShowNativeByPlacement(
            binding.root.context,
            binding.cluNative,
            "native_media",
            provideScreenName()
        )

        if (categoryModel?.name == getString(R.string.categories)) {
            binding.rvResultCategory.visible()
            listCate?.let { categoryAdapter.updateAll(it) }
            binding.rvResultCategory.adapter = categoryAdapter
            binding.rvResultCategory.setHasFixedSize(true)
        } else {
            binding.rvResultPack.visible()
            binding.rvResultPack.adapter = packAdapter

            // Asks the view model for the next page when the list signals load-more; the scroll
            // listener below is a second, independent trigger.
            binding.rvResultPack.onLoadMore {
                categoryViewModel.loadMorePacks()
            }

            // View.setOnScrollChangeListener requires API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.nestedScrollView.setOnScrollChangeListener(MoreScrollListener(binding, this))
            }

            binding.rvResultPack.setHasFixedSize(true)
        }
    }

    override fun registerObserve() {
        categoryViewModel.packsOfCategory.observe(this) { data: StateData<Pair<Boolean, List<StickerPackModel>>> ->
            when (data.status) {
                StateData.DataStatus.SUCCESS -> {
                    // The pair's first value is the refresh flag and its second value is the page
                    // of packs.
                    data.data?.let { (isRefresh, list) ->
                        if (isRefresh) packAdapter.updateAll(list)
                        else packAdapter.addItems(list)
                    }

                    // Shows the empty-result label only when the adapter holds no packs after this
                    // update.
                    binding.tvResult.isVisible = packAdapter.data.isEmpty()
                }

                // An empty first page comes as an error: the label then shows the list is empty.
                StateData.DataStatus.ERROR -> binding.tvResult.isVisible = packAdapter.data.isEmpty()

                else -> {}
            }
        }
    }

    override fun binding(): ActivityMoreBinding {
        return ActivityMoreBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "More Activity"
    }

    companion object {
        /**
         * Loads more only when scrollY exactly equals the content height minus the viewport
         * height. For example, a 2400 px child inside an 1800 px scroll view triggers the load
         * only at scrollY 600.
         */
        @JvmStatic
        fun handleNestedScroll(binding: ActivityMoreBinding, activity: MoreActivity, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // If the scroll reaches the bottom
            if (scrollY == (binding.nestedScrollView.getChildAt(0).measuredHeight - binding.nestedScrollView.measuredHeight)) {
                activity.categoryViewModel.loadMorePacks()
            }
        }

        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            categoryModel: CategoryModel,
            list: List<CategoryModel>? = null
        ) {
            // Returns without showing an ad or starting anything if there is no activity, or if
            // its fragment manager has saved state or is destroyed.
            activity ?: return
            if (activity.supportFragmentManager.isStateSaved || activity.supportFragmentManager.isDestroyed) return

            CemAdManager.getInstance(activity).showInterstitialReloadCallback(activity, "inter_item", {
                val intent = Intent(activity, MoreActivity::class.java)
                // The key name says name, but the whole category is stored as JSON, and getData
                // decodes it with Gson.
                intent.putExtra("EXTRA_CATE_NAME", Gson().toJson(categoryModel))

                // The list is attached only for the categories entry. A null list is stored as
                // null, so listCate ends up null.
                if (categoryModel.name == activity.getString(R.string.categories)) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("EXTRA_LIST_CATE", list?.toCollection(ArrayList()))
                    intent.putExtras(bundle)
                }

                activity.startActivity(intent)
            })
        }
    }
}
