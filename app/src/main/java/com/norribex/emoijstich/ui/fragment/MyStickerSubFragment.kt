/*
 * Shows one list of sticker packs, chosen by a Tag (custom, liked or downloaded), with paging and
 * pull-to-refresh. getData reads the tag from the arguments and starts the first load through the
 * view model. registerObserve feeds successful results into the adapter, replacing the list or
 * appending a page. A local broadcast receiver, registered in initView and unregistered in
 * onDestroyView, edits the adapter in place when packs change elsewhere, acting only on the
 * actions that match this fragment's tag.
 */
package com.norribex.emoijstich.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.FragmentMyStickerSubBinding
import com.norribex.emoijstich.ui.activity.ExtrasAccessor
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.adapter.NewStickerPackAdapter
import com.norribex.emoijstich.viewmodel.TabMyStickerViewModel
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.model.StateData
import com.trinhbx.base.ui.BaseViewStubFragment
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MyStickerSubFragment :
    Hilt_MyStickerSubFragment<FragmentMyStickerSubBinding>() {

    companion object {

        /**
         * Key under which newInstance stores the tag and getData reads it back on versions below
         * Tiramisu.
         */
        private const val EXTRA_TAG = "EXTRA_TAG"

        @JvmStatic
        fun newInstance(tag: Tag): MyStickerSubFragment {
            val fragment = MyStickerSubFragment()
            val bundle = Bundle()
            // Tag is an enum, so it is Serializable and fits putSerializable.
            bundle.putSerializable(EXTRA_TAG, tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: TabMyStickerViewModel by viewModels()

    /**
     * Built on first use; its callbacks read binding, so they must fire only while the view
     * exists.
     */
    private val packAdapter: NewStickerPackAdapter by lazy {
        NewStickerPackAdapter(object : NewStickerPackAdapter.Callback {

            // An empty list shows the no_pack text, and a non-empty one clears it.
            override fun onDataIsEmpty(isEmpty: Boolean) {
                if (isEmpty) {
                    binding.tvResult.text = getString(R.string.no_pack)
                } else {
                    binding.tvResult.text = null
                }
            }

            override fun onItemSelectedListener(pack: StickerPackModel) {
                PackDetailActivity.start(activity, screenName, pack, false)
            }
        })
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // On Tiramisu and later the pack is read through ExtrasAccessor, otherwise from the
            // "EXTRA_PACK" extra; any exception or a value of another type yields null, which is
            // still passed to the adapter.
            val pack: StickerPackModel? = try {
                if (VersionUtils.hasTiramisu()) {
                    ExtrasAccessor.getPackExtra(intent) as? StickerPackModel
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_PACK") as? StickerPackModel
                }
            } catch (ignored: Exception) {
                null
            }
            // Every instance registers all six actions, but each tag handles only its own, so a
            // like broadcast is ignored by a DOWNLOADED tab.
            when (tag) {
                Tag.LIKED -> {
                    if (intent.action == "ACTION_LIKE_PACK") {
                        packAdapter.addItem(pack)
                    }

                    if (intent.action == "ACTION_UNLIKE_PACK") {
                        packAdapter.removeItem(pack)
                    }
                }
                Tag.DOWNLOADED -> {
                    if (intent.action == "ACTION_UPDATE_TAB_DOWNLOAD") {
                        // addItemIfNotExists is used here, unlike addItem in the other branches.
                        packAdapter.addItemIfNotExists(pack)
                    }
                }

                Tag.CUSTOM -> {
                    if (intent.action == "ACTION_ADD_CUSTOM_PACK") {
                        packAdapter.addItem(pack)
                        Timber.e("ADD: $pack")
                    }
                    if (intent.action == "ACTION_UPDATE_CUSTOM_PACK") {
                        Timber.e("UPDATE: $pack")
                        // An updated custom pack is handed to moveToTop rather than added again.
                        packAdapter.moveToTop(pack)
                    }
                    if (intent.action == "ACTION_REMOVE_CUSTOM_PACK") {
                        packAdapter.removeItem(pack)
                    }
                }
            }
        }
    }

    /**
     * Stays CUSTOM when the arguments are missing or hold no readable Tag.
     */
    private var tag = Tag.CUSTOM

    override fun getViewStubLayoutResource() = R.layout.fragment_my_sticker_sub

    override fun addOnClickListener() {
        with(binding) {
        }
    }

    override fun getData() {
        arguments?.let {
            val tag = try {
                if (VersionUtils.hasTiramisu()) {
                    ExtrasAccessor.getTagArgument(it)
                } else {
                    it.getSerializable(EXTRA_TAG)
                }
            } catch (ignored: Exception) {
                null
            }
            // A null or wrongly typed value keeps the current tag.
            this.tag = tag as? Tag ?: this.tag
        }
        loadData()
    }

    override fun initView() = with(binding) {
        // getInstance resolves to one manager per application, so the context used in
        // onDestroyView reaches the same registration.
        LocalBroadcastManager.getInstance(root.context).apply {
            registerReceiver(mBroadcastReceiver, IntentFilter().apply {
                addAction("ACTION_LIKE_PACK")
                addAction("ACTION_UNLIKE_PACK")
                addAction("ACTION_UPDATE_TAB_DOWNLOAD")
                addAction("ACTION_ADD_CUSTOM_PACK")
                addAction("ACTION_UPDATE_CUSTOM_PACK")
                addAction("ACTION_REMOVE_CUSTOM_PACK")
            })
        }
        rvPack.adapter = packAdapter
        // Reaching the end of the list asks for the next page; for CUSTOM, loadData ignores this.
        rvPack.onLoadMore { loadData(true) }

        // A refresh reloads from the first page, which the observer treats as a full replacement.
        swipeRefreshLayout.setOnRefreshListener { loadData() }
    }

    /**
     * Unregistering stops broadcasts from touching the adapter and binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mBroadcastReceiver)
        }
    }

    override fun registerObserve() {
        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        // Only SUCCESS states reach the adapter; other states are dropped without a change.
        viewModel.listPack.observe(viewLifecycleOwner) { data ->
            if (data.status == StateData.DataStatus.SUCCESS) {
                data.data?.let {
                    // The pair's first value selects replace (true) or append (false) for the
                    // packs in its second value.
                    if (it.first) {
                        packAdapter.updateAll(it.second)
                    } else {
                        packAdapter.addItems(it.second)
                    }
                }
            }
        }
    }

    /**
     * Custom packs are fetched in one call, so a load-more request for CUSTOM does nothing.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        when (tag) {
            Tag.LIKED -> viewModel.getListPackLiked(isLoadMore)
            Tag.DOWNLOADED -> viewModel.getListPackDownloaded(isLoadMore)
            Tag.CUSTOM -> if (!isLoadMore) {
                viewModel.getListPackCustom()
            }
        }
    }

    override fun provideScreenName(): String = "My Sticker Sub Screen"

    enum class Tag {
        CUSTOM,
        LIKED,
        DOWNLOADED,
    }
}
