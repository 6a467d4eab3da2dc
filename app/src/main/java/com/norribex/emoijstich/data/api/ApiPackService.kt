/*
 * Retrofit interface for the sticker backend: pack lists, search, categories, likes and downloads.
 * Retrofit builds the implementation, and each call returns a Flow, so the Retrofit instance needs
 * a call adapter that can produce Flow. Paged and filtered lists come back wrapped in ApiRepoList,
 * and single results in ApiRepoObject. Each request body is one Param class, serialized by
 * whatever converter that Retrofit instance uses.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiCategoryModel
import com.norribex.emoijstich.data.api.model.ApiDownloadPackResultModel
import com.norribex.emoijstich.data.api.model.ApiHomepageModel
import com.norribex.emoijstich.data.api.model.ApiStatusOfPackModel
import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.api.model.ParamGetAllPacks
import com.norribex.emoijstich.data.api.model.ParamGetListDownloaded
import com.norribex.emoijstich.data.api.model.ParamGetListLiked
import com.norribex.emoijstich.data.api.model.ParamGetPackOfCategory
import com.norribex.emoijstich.data.api.model.ParamGetPackStatus
import com.norribex.emoijstich.data.api.model.ParamSearch
import com.trinhbx.base.model.ApiRepoList
import com.trinhbx.base.model.ApiRepoObject

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiPackService {
    /**
     * Every endpoint uses POST, even reads. This call and getListCategories send no body.
     */
    @POST("sticker/homepage")
    fun getDataForHome(): Flow<ApiRepoObject<ApiHomepageModel>>

    @POST("sticker/getlist")
    fun getAllPack(@Body params: ParamGetAllPacks): Flow<ApiRepoList<ApiStickerPackModel>>

    @POST("category/list")
    fun getListCategories(): Flow<ApiRepoList<ApiCategoryModel>>

    @POST("sticker/search")
    fun searchStickerPacks(@Body params: ParamSearch): Flow<ApiRepoList<ApiStickerPackModel>>

    @POST("sticker/category")
    fun getListPackOfCategory(@Body params: ParamGetPackOfCategory): Flow<ApiRepoList<ApiStickerPackModel>>

    @POST("sticker/download-list")
    fun getListPackDownloaded(@Body params: ParamGetListDownloaded): Flow<ApiRepoList<ApiStickerPackModel>>

    @POST("sticker/like-list")
    fun getListPackLiked(@Body params: ParamGetListLiked): Flow<ApiRepoList<ApiStickerPackModel>>

    /**
     * Returns the pack's like count and liked flag after the like action, as a single object.
     */
    @POST("sticker/like")
    fun likePack(@Body params: ParamGetPackStatus): Flow<ApiRepoObject<ApiStatusOfPackModel>>

    /**
     * The result carries the pack's new download count and a downloaded flag.
     */
    @POST("sticker/download")
    fun downloadPack(@Body params: ParamGetPackStatus): Flow<ApiRepoObject<ApiDownloadPackResultModel>>

    /**
     * Takes the same body as likePack but returns a list of statuses, not one object.
     */
    @POST("sticker/like-status")
    fun getPackStatus(@Body params: ParamGetPackStatus): Flow<ApiRepoList<ApiStatusOfPackModel>>
}
