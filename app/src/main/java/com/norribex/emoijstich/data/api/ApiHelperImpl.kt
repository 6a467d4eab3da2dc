package com.norribex.emoijstich.data.api

import android.content.Context
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.model.ApiParam
import com.norribex.emoijstich.data.api.model.ParamDownloadPack
import com.norribex.emoijstich.data.api.model.ParamGetAllPacks
import com.norribex.emoijstich.data.api.model.ParamGetListDownloaded
import com.norribex.emoijstich.data.api.model.ParamGetListLiked
import com.norribex.emoijstich.data.api.model.ParamGetPackOfCategory
import com.norribex.emoijstich.data.api.model.ParamLikePack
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
import kotlinx.coroutines.launch

/**
 * Every method returns a channelFlow that checks connectivity first and emits a fallback value
 * instead of failing. Offline, a caught exception and usually a failed result all give the same
 * fallback, so callers cannot tell them apart.
 */
class ApiHelperImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val networkHelper: NetworkHelper,
    private val apiPackService: ApiPackService,
    private val apiPackDetailService: ApiPackDetailService
) : ApiHelper {

    companion object {
        /**
         * Used only for the Popular category.
         */
        private const val DEFAULT_PAGE_SIZE = 12
        /**
         * Used for any category name that is not one of the four fixed labels.
         */
        private const val EXTENDED_PAGE_SIZE = 50
    }

    override fun getHomepageData(): Flow<HomepageModel?> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(null)
            return@channelFlow
        }

        try {
            // The launch calls inside these callbacks run in the channelFlow scope, not in the
            // collectLatest block. A send started for one result is therefore not cancelled when a
            // newer result arrives, and the flow completes only after those sends finish.
            apiPackService.getDataForHome().collectLatest { result ->
                result.handleResult(
                    onSuccess = { data ->
                        val hot = data.top_completed?.map {
                            StickerPackModel(
                                id = it.id,
                                displayName = it.display_name,
                                thumbUrl = it.thumb_url,
                                folder = it.folder
                            )
                        } ?: emptyList()

                        val downloaded = data.top_downloaded?.map {
                            StickerPackModel(
                                id = it.id,
                                displayName = it.display_name,
                                thumbUrl = it.thumb_url,
                                folder = it.folder
                            )
                        } ?: emptyList()

                        val result = HomepageModel(hot, downloaded)
                        launch { send(result) }
                    },
                    onFailure = {
                    }
                )
            }
        } catch (_: Exception) {
            // Exceptions thrown while collecting the upstream flow end up here and are mapped to
            // null.
            send(null)
        }
    }


    override fun getAllCategories(): Flow<List<CategoryModel>?> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(null)
            return@channelFlow
        }
        try {
            apiPackService.getListStatus().collectLatest { result ->
                result.handleResult(
                    onSuccess = { data ->
                        launch { send(data.map { CategoryModel(it) }) }
                    },
                    onFailure = {
                        launch { send(emptyList()) }
                    }
                )
            }
        } catch (_: Exception) {
            send(null)
        }
    }

    override fun getPacksOfCategory(
        categoryName: String,
        page: Int
    ): Flow<Pair<Boolean, List<StickerPackModel>>> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            // Offline is reported as finished with an empty list, which stops paging rather than
            // retrying.
            send(Pair(true, emptyList()))
            return@channelFlow
        }
        try {
            // Category names are matched case-insensitively against localized string resources, so
            // the result depends on the device language. Download, hot and favourite map to
            // ParamGetAllPacks with the numbers 1, 2 and 3. Popular sends the fixed name "Popular"
            // regardless of the label text. Any other name is sent as given, with a page size of
            // 50.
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

            // The when above builds only these two types, so exactly one branch runs.
            if (param is ParamGetAllPacks) {
                apiPackService.getAllPack(param).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val finished = param.page * param.per_page >= (data.total ?: 0)
                            val list = data.packs?.map {
                                StickerPackModel(it.id, it.display_name, it.thumb_url, it.folder)
                            } ?: emptyList()
                            launch { send(Pair(finished, list)) }
                        },
                        onFailure = {
                            launch { send(Pair(true, emptyList())) }
                        }
                    )
                }
            } else if (param is ParamGetPackOfCategory) {
                apiPackService.getListPackOfCategory(param).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val finished = param.page * param.per_page >= (data.total ?: 0)
                            val list = data.items?.map {
                                StickerPackModel(it.id, it.display_name, it.thumb_url, it.folder)
                            } ?: emptyList()

                            launch { send(Pair(finished, list)) }
                        },
                        onFailure = {
                            launch { send(Pair(true, emptyList())) }
                        }
                    )
                }
            }
        } catch (_: Exception) {
            send(Pair(true, emptyList()))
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
            val param = ParamSearch(page, query)
            apiPackService.searchStickerPacks(param).collectLatest { result ->
                result.handleResult(
                    onSuccess = { data ->
                        val list = data.packs?.map {
                            StickerPackModel(
                                id = it.id,
                                displayName = it.display_name,
                                thumbUrl = it.thumb_url,
                                folder = it.folder
                            )
                        } ?: emptyList()
                        launch { send(list) }
                    },
                    onFailure = {
                        launch { send(emptyList()) }
                    }
                )
            }
        } catch (_: Exception) {
            send(emptyList())
        }
    }

    override fun getInfoPackInStore(pack: StickerPackInStoreModel): Flow<StickerPackInStoreModel> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(pack)
                return@channelFlow
            }
            try {
                // Only the first hit of page 1 is used. When there is no hit, or on any failure,
                // the input pack is emitted unchanged, so this flow always emits a usable pack.
                apiPackService.searchStickerPacks(ParamSearch(1, pack.packName, 1)).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val item = data.packs?.firstOrNull()
                            launch {
                                if (item == null) {
                                    send(pack)
                                } else {
                                    // Only thumbUrl and packId are taken from the search hit, and
                                    // every other field of the input pack is kept.
                                    send(pack.copy(thumbUrl = item.thumb_url, packId = item.id))
                                }
                            }
                        },
                        onFailure = {
                            launch { send(pack) }
                        }
                    )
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
                apiPackService.getListPackDownloaded(param).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val list = data.packs?.map {
                                StickerPackModel(it.id, it.display_name, it.thumb_url, it.folder)
                            } ?: emptyList()
                            launch { send(list) }
                        },
                        onFailure = {
                            launch { send(emptyList()) }
                        }
                    )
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
                apiPackService.getListPackLiked(param).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val list = data.packs?.map {
                                StickerPackModel(it.id, it.display_name, it.thumb_url, it.folder)
                            } ?: emptyList()
                            launch { send(list) }
                        },
                        onFailure = {
                            launch { send(emptyList()) }
                        }
                    )
                }
            } catch (_: Exception) {
                send(emptyList())
            }
        }

    override fun getStickerPackInfo(pack: StickerPackModel): Flow<StickerPackInfoModel?> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(null)
                return@channelFlow
            }
            try {
                // The pack folder, not the id, is the key for the detail service.
                apiPackDetailService.getPackInfo(pack.folder).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            launch {
                                send(
                                    StickerPackInfoModel(
                                        author = data.author.orEmpty(),
                                        description = data.description.orEmpty(),
                                        animated = data.animated ?: false,
                                        downloaded = data.downloaded ?: 0,
                                        liked = data.liked ?: false,
                                        thumbFullUrl = pack.thumbUrl?:""
                                    )
                                )
                            }
                        },
                        onFailure = {
                            launch { send(null) }
                        }
                    )
                }
            } catch (_: Exception) {
                send(null)
            }
        }

    override fun getStickerInPack(pack: StickerPackModel): Flow<List<StickerInPackModel>> =
        channelFlow {
            if (!networkHelper.isNetworkConnected()) {
                send(emptyList())
                return@channelFlow
            }
            try {
                apiPackDetailService.getStickerInPack(pack.folder).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            val list = data.map {
                                StickerInPackModel(
                                    folder = it.folder?:"",
                                    fullUrl = pack.folder,
                                    thumbUrl = it.thumb_url?:"",
                                    fullFileName = it.file_name?:"",
                                    animated = it.animated?:false,
                                    id = it.id
                                )
                            }
                           launch { send(list) }
                        },
                        onFailure = {
                            launch { send(emptyList()) }
                        }
                    )
                }
            } catch (_: Exception) {
                send(emptyList())
            }
        }

    override fun likePack(stickerPack: StickerPackModel): Flow<Boolean> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(false)
            return@channelFlow
        }
        try {
            apiPackService.likePack(ParamLikePack(packId = stickerPack.id, pack = stickerPack.displayName))
                .collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            launch { send(data.message == "Liked successfully!") }
                        },
                        onFailure = {
                            launch { send(false) }
                        }
                    )
                }
        } catch (_: Exception) {
            send(false)
        }
    }

    override fun downloadPack(stickerPack: StickerPackModel): Flow<Boolean> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(false)
            return@channelFlow
        }
        try {
            apiPackService.downloadPack(ParamDownloadPack(packId = stickerPack.id, pack = stickerPack.displayName))
                .collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            launch { send(data.message == "Downloaded successfully!") }
                        },
                        onFailure = {
                            launch { send(false) }
                        }
                    )
                }
        } catch (_: Exception) {
            send(false)
        }
    }

    override fun checkPackLiked(pack: StickerPackModel): Flow<Boolean> = channelFlow {
        if (!networkHelper.isNetworkConnected()) {
            send(false)
            return@channelFlow
        }
        try {
            apiPackService.getListPackLiked(ParamGetListLiked(page = 1)).collectLatest { result ->
                result.handleResult(
                    onSuccess = { data ->
                        launch { send(data.packs?.map { it.id }?.contains("${pack.id}_${pack.folder}") == true) }
                    },
                    onFailure = {
                        launch { send(false) }
                    }
                )
            }
        } catch (_: Exception) {
            send(false)
        }
    }
}
