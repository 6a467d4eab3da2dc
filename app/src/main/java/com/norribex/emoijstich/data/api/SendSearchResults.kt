/*
 * Used from a channel-backed flow. Each call sends exactly once, so a collector receives one list
 * per search response.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

/**
 * Maps the response's data list to UI models and sends them as one list.
 */
suspend fun ProducerScope<List<StickerPackModel>>.sendSearchResults(list: ApiRepoList<ApiStickerPackModel>) {
    val stickerList = list.data.mapToUIStickerPackModel()
    send(stickerList)
}
