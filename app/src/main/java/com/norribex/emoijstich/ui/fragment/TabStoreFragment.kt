/*
 * Shows the store tab as a list of sticker packs, first filled from the view model's default packs
 * and then given the data of each successful store load. Loading is requested once during view
 * setup and again on every swipe-to-refresh. The observer clears the refresh spinner on every
 * emission. Tapping an item opens the pack detail screen, and tapping purchase does nothing yet.
 */
package com.norribex.emoijstich.ui.fragment

import androidx.fragment.app.activityViewModels
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.databinding.FragmentTabStoreBinding
import com.norribex.emoijstich.ui.activity.MainActivity
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.viewmodel.MainViewModel
import com.trinhbx.base.model.StateData
import com.trinhbx.base.ui.BaseViewStubFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabStoreFragment() :
    Hilt_TabStoreFragment<FragmentTabStoreBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): TabStoreFragment {
            return TabStoreFragment()
        }
    }

    private val packInStoreAdapter by lazy {
        PackInStoreAdapter(object : PackInStoreAdapter.Listener {
            override fun onItemClicked(pack: StickerPackInStoreModel) {
                // Items whose pack is null are ignored on click.
                pack.pack?.let { PackDetailActivity.start(activity, screenName, it) }
            }

            override fun onItemPurchaseClicked(pack: StickerPackInStoreModel) {

            }
        })
    }

    /**
     * The view model is scoped to the hosting activity, so other fragments of that activity share
     * its store data.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initView() {

        mainViewModel.loadPacksInStore()

        (activity as? MainActivity)?.setSpaceStatusBar(binding.statusBarSpace)
        binding.rvPackInStore.adapter = packInStoreAdapter
        // The default list is shown at once, before the load requested above completes.
        packInStoreAdapter.updateAll(mainViewModel.listPackDefault)
        binding.swipeRefresh.setOnRefreshListener {
            mainViewModel.loadPacksInStore()
        }
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_tab_store
    }

    override fun provideScreenName(): String {
        return "Tab Store"
    }

    override fun registerObserve() {
        // Binding the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never touched afterwards.
        mainViewModel.packInStore.observe(viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    packInStoreAdapter.updateItem(it.data)
                }
                else -> {

                }
            }
            // This runs for every status, so failed loads also stop the spinner.
            binding.swipeRefresh.isRefreshing=false
        }
    }

    override fun addOnClickListener() {

    }

}
