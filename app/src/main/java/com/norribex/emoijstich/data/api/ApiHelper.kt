/*
 * Contract for the sticker data source, covering the homepage, categories, pack details, paged
 * category and search results, like and download actions, and the user's liked and downloaded
 * lists. Every call returns a Flow for callers to collect.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ParamGetListDownloaded
import com.norribex.emoijstich.data.api.model.ParamGetListLiked
import com.norribex.emoijstich.data.api.model.StickerPackInfoModel
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.HomepageModel
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.data.model.StickerPackModel
import kotlinx.coroutines.flow.Flow

interface ApiHelper {
    fun getHomepageData(): Flow<HomepageModel>
    /**
     * Emits a nullable info model, so collectors must handle a null result.
     */
    fun getStickerPackInfo(pack: StickerPackModel): Flow<StickerPackInfoModel?>
    /**
     * Emits a Pair that holds a Boolean flag next to the requested page of packs.
     */
    fun getPacksOfCategory(categoryName: String, page: Int): Flow<Pair<Boolean, List<StickerPackModel>>>
    /**
     * Reports the outcome of the download as a Boolean through the Flow.
     */
    fun downloadPack(stickerPack: StickerPackModel): Flow<Boolean>
    fun likePack(stickerPack: StickerPackModel): Flow<Boolean>
    fun checkPackLiked(pack: StickerPackModel): Flow<Boolean>
    fun getListPackLiked(param: ParamGetListLiked): Flow<List<StickerPackModel>>
    fun getListPackDownloaded(param: ParamGetListDownloaded): Flow<List<StickerPackModel>>
    fun getAllCategories(): Flow<List<CategoryModel>>
    fun getStickerInPack(pack: StickerPackModel): Flow<List<StickerInPackModel>>
    fun getInfoPackInStore(pack: StickerPackInStoreModel): Flow<StickerPackInStoreModel>
    fun searchStickerPacks(query: String, page: Int): Flow<List<StickerPackModel>>
}
