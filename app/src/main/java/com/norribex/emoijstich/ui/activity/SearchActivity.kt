/*
 * Runs the sticker-pack search screen. Typing in the search bar schedules a delayed query on
 * CategoryViewModel through a main-thread handler, while submit, scrolling to the end and
 * pull-to-refresh call the view model directly. Results arrive through searchResult: each SUCCESS
 * either replaces or extends the adapter list, and every status drives the refresh spinner and the
 * empty-result label. Pending handler work is cleared in onDestroy, so no query fires after the
 * screen is gone.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ActivitySearchBinding
import com.norribex.emoijstich.ui.adapter.NewStickerPackAdapter
import com.norribex.emoijstich.viewmodel.CategoryViewModel
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.model.StateData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    @JvmField
    internal var searchRunnable:Runnable? = null
    val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Bound to the main looper, so posted queries run on the UI thread.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())
    internal val DELAY:Long = 500

    override fun binding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }
    override fun provideScreenName(): String = "Search Activity"

    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun initView() {
        binding.searchBar.requestFocus()
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The submit runs the search now, so the pending debounced one would fetch page 2.
                searchRunnable?.let { handler.removeCallbacks(it) }
                categoryViewModel.query(query)
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                searchRunnable?.let { handler.removeCallbacks(it) }
                // Debounce: run the query only after typing pauses for DELAY ms
                searchRunnable = Runnable {
                    if (newText != null) {
                        categoryViewModel.query(newText)
                    }
                }
                handler.postDelayed(searchRunnable!!, DELAY)
                return false
            }
        })
        binding.rvResultPack.adapter = packAdapter
        // Reaching the end of the list sends the current bar text to query again. Whether that
        // loads more results is decided in the view model.
        binding.rvResultPack.onLoadMore {
            categoryViewModel.query(binding.searchBar.query.toString())
        }
        binding.rvResultPack.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh goes through queryAgain rather than query, using the same bar text.
            categoryViewModel.queryAgain(binding.searchBar.query.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable on this handler, including a delayed search.
        handler.removeCallbacksAndMessages(null)
    }

    override fun registerObserve() {
        categoryViewModel.searchResult.observe(this) {
            when(it.status) {
                StateData.DataStatus.SUCCESS -> {
                    it.data?.let {data ->
                        if (data.first)
                            packAdapter.updateAll(data.second)
                        else packAdapter.addItems(data.second)
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The label shows only when the adapter holds no packs after the update.
                    binding.tvResult.visibility = if (packAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
                StateData.DataStatus.LOADING -> binding.swipeRefreshLayout.isRefreshing = true
                StateData.DataStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.tvResult.visibility = if (packAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {
                }
            }
        }
    }


    /**
     * Created lazily on first use in initView. A tapped pack opens PackDetailActivity with this
     * screen's name.
     */
    private val packAdapter by lazy {
        NewStickerPackAdapter(object : NewStickerPackAdapter.Callback{
            override fun onItemSelectedListener(pack: StickerPackModel) {
                PackDetailActivity.start(this@SearchActivity, screenName, pack)
            }
        })
    }

    companion object{
        @JvmStatic
        fun start(activity: FragmentActivity?, fromScreen: String?) {
            activity?.apply {
                // Skips the launch when the caller's fragment manager has already saved its state
                // or been destroyed.
                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }
        }
    }
}
