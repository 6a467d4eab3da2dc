/*
 * Declares a Retrofit endpoint that fetches one sticker pack's contents.json and returns it as a
 * Flow.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStickersPackRepo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiPackDetailService {
    /**
     * The folder name becomes a path segment, so the request resolves against the client's base
     * URL.
     */
    @GET("{folderName}/contents.json")
    fun getStickerInPack(@Path("folderName") folderName: String): Flow<ApiStickersPackRepo>
}
