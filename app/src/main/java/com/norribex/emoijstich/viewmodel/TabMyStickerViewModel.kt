/*
 * Loads sticker packs for a "my stickers" tab from three sources: packs read from local storage
 * through the app context, and downloaded and liked packs fetched page by page from ApiHelper by
 * device id. Every result goes into listPack as a pair of a first-page flag and the packs, and the
 * base class's loading and message state is toggled around it. The no-pack text is shown when a
 * first result is empty. The two server loaders share one paging state, so a call with isLoadMore
 * false must come first to reset it before load-more calls advance the page.
 */
package com.norribex.emoijstich.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.api.model.ParamGetListDownloaded
import com.norribex.emoijstich.data.api.model.ParamGetListLiked
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.convertToStickerPack
import com.norribex.emoijstich.utils.getIdDevice
import com.norribex.emoijstich.utils.getListPackCustom
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class TabMyStickerViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val apiHelper: ApiHelper,
) : BaseViewModel() {

    /**
     * Paging state shared by the downloaded and liked lists; a call with isLoadMore false resets
     * it, so switching lists starts again at page 1, and cancels the request of the list before.
     */
    private var loadJob: Job? = null
    private var isLoadingFromSever = false
    private var pageNumber = 1
    private var canLoadMore = true

    /**
     * The Boolean is true for the custom list and for page 1 of a server list and false for later
     * pages, so observers can tell a fresh list from an extra page.
     */
    val listPack = MutableStateLiveData<Pair<Boolean, List<StickerPackModel>>>()

    fun getListPackCustom() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading(true)
            showMessage(null)

            // Reads the local packs and converts each one. This path never touches loadJob or the
            // paging fields, so a server load that is still running can post after it.
            getListPackCustom(appContext).map { it.convertToStickerPack() }.apply {
                listPack.postSuccess(Pair(true, this))
                showLoading(false)
                if (this.isEmpty()) {
                    showMessage(appContext.getString(R.string.no_pack))
                }
            }

        }
    }

    fun getListPackDownloaded(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            loadJob?.cancel()
            pageNumber = 1
            canLoadMore = true
            isLoadingFromSever = false
        }
        // After a reset this passes. A load-more call stops here while a page is in flight or
        // after a short page has ended the list.
        if (isLoadingFromSever || !canLoadMore) {
            return
        }
        // Set on the calling thread, so a second quick call is dropped before this one starts.
        isLoadingFromSever = true
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            showLoading(true)
            showMessage(null)
            listPack.postLoading()

            val param = ParamGetListDownloaded(
                deviceId = getIdDevice(), page = pageNumber
            )

            apiHelper.getListPackDownloaded(
                param
            ).collectLatest {
                // A request cancelled by a fresh load posts nothing.
                currentCoroutineContext().ensureActive()
                listPack.postSuccess(Pair(pageNumber <= 1, it))
                showLoading(false)
                // For example, if numberItem is 20 and 12 packs come back, canLoadMore turns false
                // and later load-more calls return at the guard.
                canLoadMore = it.size >= param.numberItem
                // The flag is cleared only when a result is emitted. A flow that ends without
                // emitting leaves it set until a call with isLoadMore false.
                isLoadingFromSever = false

                if (pageNumber <= 1 && it.isEmpty()) {
                    showMessage(appContext.getString(R.string.no_pack))
                }

                // This runs after each emission, so the next load-more call asks for the following
                // page. The param already sent keeps the old number.
                pageNumber++
            }

        }
    }

    /**
     * Follows the same steps as getListPackDownloaded against the liked endpoint, except that
     * listPack gets no loading state before the request.
     */
    fun getListPackLiked(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            loadJob?.cancel()
            pageNumber = 1
            canLoadMore = true
            isLoadingFromSever = false
        }
        if (isLoadingFromSever || !canLoadMore) {
            return
        }
        // Set on the calling thread, so a second quick call is dropped before this one starts.
        isLoadingFromSever = true
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            showLoading(true)
            showMessage(null)

            val param = ParamGetListLiked(
                deviceId = getIdDevice(), page = pageNumber
            )

            apiHelper.getListPackLiked(
                param
            ).collectLatest {
                // A request cancelled by a fresh load posts nothing.
                currentCoroutineContext().ensureActive()
                listPack.postSuccess(Pair(pageNumber <= 1, it))
                showLoading(false)
                canLoadMore = it.size >= param.numberItem
                isLoadingFromSever = false

                if (pageNumber <= 1 && it.isEmpty()) {
                    showMessage(appContext.getString(R.string.no_pack))
                }

                pageNumber++
            }

        }
    }
}
