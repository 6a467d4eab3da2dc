/*
 * Converts the response's data list into UI sticker pack models and emits them as one list on the
 * producer channel, with no filtering or paging.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

suspend fun emitListPackLiked(
    list: ApiRepoList<ApiStickerPackModel>,
    channel: ProducerScope<List<StickerPackModel>>
) {
    val packs = list.data.mapToUIStickerPackModel()
    channel.send(packs)
}
