/*
 * Wraps the pack and pack-detail services as cold flows built with channelFlow. Each method checks
 * connectivity first, then collects the matching upstream flow with collectLatest and passes every
 * result, usually with the producer scope, to a helper that sends the converted value. Offline or
 * on an exception, most methods send a fallback instead: an empty list, false, Pair(false,
 * emptyList()) or the unchanged input pack. The homepage flow is the exception and sends nothing
 * in those cases.
 */
package com.norribex.emoijstich.data.api

import android.content.Context
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.model.ApiParam
import com.norribex.emoijstich.data.api.model.ParamGetAllPacks
import com.norribex.emoijstich.data.api.model.ParamGetListDownloaded
import com.norribex.emoijstich.data.api.model.ParamGetListLiked
import com.norribex.emoijstich.data.api.model.ParamGetPackOfCategory
import com.norribex.emoijstich.data.api.model.ParamSearch
import com.norribex.emoijstich.data.api.model.StickerPackInfoModel
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.HomepageModel
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.trinhbx.base.utils.NetworkHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The dependencies are internal rather than private, so same-module code that receives this
 * instance can reach them, as streamStickerPackInfo and streamLikeStatus do.
 */
class ApiHelperImpl @Inject constructor(
    @ApplicationContext internal val applicationContext: Context,
    internal val networkHelper: NetworkHelper,
    internal val apiPackService: ApiPackService,
    internal val apiPackDetailService: ApiPackDetailService
) : ApiHelper {

    companion object {
        /**
         * Page size for the Popular category only; every other named category uses
         * EXTENDED_PAGE_SIZE.
         */
        private const val DEFAULT_PAGE_SIZE = 12
        private const val EXTENDED_PAGE_SIZE = 50
    }

    /**
     * Unlike the other methods, this one sends nothing when offline or when the upstream fails, so
     * collectors see an empty, completed flow.
     */
    override fun getHomepageData(): Flow<HomepageModel> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            return@channelFlow
        }

        try {
            // collectLatest cancels the handling of a result that is still running when the
            // upstream sends a newer one, so only the latest result is sure to be fully sent.
            apiPackService.getDataForHome().collectLatest { result -> sendHomepageData(result, this) }
        } catch (_: Exception) {
            // Exceptions thrown while collecting the upstream flow end here, and nothing is sent.
        }
    }


    override fun getAllCategories(): Flow<List<CategoryModel>> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            // An empty list is the fallback both offline and on failure, so callers cannot tell
            // those cases apart from a server with no categories.
            send(emptyList())
            return@channelFlow
        }
        try {
            apiPackService.getListCategories().collectLatest { result -> sendAllCategories(result) }
        } catch (_: Exception) {
            send(emptyList())
        }
    }

    /**
     * Offline or on any exception the flow sends Pair(false, emptyList()); otherwise the pair is
     * built from the upstream result.
     */
    override fun getPacksOfCategory(
        categoryName: String,
        page: Int
    ): Flow<Pair<Boolean, List<StickerPackModel>>> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(Pair(false, emptyList()))
            return@channelFlow
        }
        try {
            // Labels are compared, ignoring case, against localized string resources in this
            // order, and the first match wins. For example, "Sports" matches none of them and
            // becomes ParamGetPackOfCategory(page, "Sports", 50).
            val param: ApiParam = when {
                categoryName.equals(applicationContext.getString(R.string.download_category_label), ignoreCase = true) ->
                    ParamGetAllPacks(page, 1)
                categoryName.equals(applicationContext.getString(R.string.hot_category_label), ignoreCase = true) ->
                    ParamGetAllPacks(page, 2)
                categoryName.equals(applicationContext.getString(R.string.favourite_category_label), ignoreCase = true) ->
                    ParamGetAllPacks(page, 3)
                categoryName.equals(applicationContext.getString(R.string.popular_category_label), ignoreCase = true) ->
                    ParamGetPackOfCategory(page, "Popular", DEFAULT_PAGE_SIZE)
                else -> ParamGetPackOfCategory(page, categoryName, EXTENDED_PAGE_SIZE)
            }

            // The when above yields only these two types, so exactly one branch runs, each with
            // its own service call and emit helper.
            if (param is ParamGetAllPacks) {
                apiPackService.getAllPack(param).collectLatest { result ->
                    emitPacksOfAllCategory(result, param, this)
                }
            } else if (param is ParamGetPackOfCategory) {
                apiPackService.getListPackOfCategory(param).collectLatest { result ->
                    emitPacksOfCategory(result, param, this)
                }
            }
        } catch (_: Exception) {
            send(Pair(false, emptyList()))
        }
    }

    override fun searchStickerPacks(
        query: String,
        page: Int
    ): Flow<List<StickerPackModel>> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(emptyList<StickerPackModel>())
            return@channelFlow
        }
        try {
            // Paging starts from the caller's page with no page size, unlike the three-argument
            // search used for store info below.
            val param = ParamSearch(page, query)
            apiPackService.searchStickerPacks(param).collectLatest { result -> sendSearchResults(result) }
        } catch (_: Exception) {
            send(emptyList())
        }
    }

    override fun getInfoPackInStore(pack: StickerPackInStoreModel): Flow<StickerPackInStoreModel> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                // Offline, the given pack is sent back as is.
                send(pack)
                return@channelFlow
            }
            try {
                // Only the first hit of page 1 is used. On any failure the input pack is emitted
                // unchanged, so this flow always emits a usable pack.
                apiPackService.searchStickerPacks(ParamSearch(1, pack.packName, 1)).collectLatest { result ->
                    emitInfoPackInStore(result, pack, this)
                }
            } catch (_: Exception) {
                send(pack)
            }
        }

    override fun getListPackDownloaded(param: ParamGetListDownloaded): Flow<List<StickerPackModel>> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(emptyList())
                return@channelFlow
            }
            try {
                // The caller's param goes to the service unchanged; on failure or offline an empty
                // list is sent.
                apiPackService.getListPackDownloaded(param).collectLatest { result ->
                    emitListPackDownloaded(result, this)
                }
            } catch (_: Exception) {
                send(emptyList())
            }
        }

    override fun getListPackLiked(param: ParamGetListLiked): Flow<List<StickerPackModel>> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(emptyList())
                return@channelFlow
            }
            try {
                // Mirrors the downloaded list flow, using the liked-pack endpoint and emit helper.
                apiPackService.getListPackLiked(param).collectLatest { result ->
                    emitListPackLiked(result, this)
                }
            } catch (_: Exception) {
                send(emptyList())
            }
        }

    override fun getStickerPackInfo(pack: StickerPackModel): Flow<StickerPackInfoModel?> =
        // The cached file is read even offline, so the network check is left to the producer.
        channelFlow { streamStickerPackInfo(pack, this@ApiHelperImpl) }

    override fun getStickerInPack(pack: StickerPackModel): Flow<List<StickerInPackModel>> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(emptyList())
                return@channelFlow
            }
            try {
                // The detail service is keyed by pack.folder, not the pack name, and the whole
                // pack goes to the emit helper with each result.
                apiPackDetailService.getStickerInPack(pack.folder).collectLatest { result ->
                    emitStickerInPack(result, pack, this)
                }
            } catch (_: Exception) {
                send(emptyList())
            }
        }

    /**
     * Offline, false is sent and streamLikeStatus is never called; error handling otherwise lies
     * with that function.
     */
    override fun likePack(stickerPack: StickerPackModel): Flow<Boolean> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(false)
            return@channelFlow
        }
        streamLikeStatus(stickerPack, this@ApiHelperImpl)
    }

    override fun downloadPack(stickerPack: StickerPackModel): Flow<Boolean> = channelFlow {
        // The body checks the network itself and sends false when offline.
        downloadPackBody(stickerPack, this)
    }

    override fun checkPackLiked(pack: StickerPackModel): Flow<Boolean> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(false)
            return@channelFlow
        }
        // Runs only when connected; offline, the flow emits a single false.
        checkPackLikedBody(pack, this)
    }
}
