/*
 * Sends one page of a category's packs as UI models, paired with a flag that is true only when the
 * page came back full.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiParam
import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.api.model.ParamGetPackOfCategory
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

suspend fun emitPacksOfCategory(
    list: ApiRepoList<ApiStickerPackModel>,
    params: ApiParam,
    channel: ProducerScope<Pair<Boolean, List<StickerPackModel>>>
) {
    // The cast throws unless params is ParamGetPackOfCategory; numberItem 10 with 7 results gives
    // false.
    val hasLoadMore = list.data.size == (params as ParamGetPackOfCategory).numberItem
    val packs = list.data.mapToUIStickerPackModel()
    channel.send(Pair(hasLoadMore, packs))
}
