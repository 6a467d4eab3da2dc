/*
 * Requests a pack's status using its id and a generated device key, relaying each result into the
 * caller's Boolean producer channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ParamGetPackStatus
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.generateUniqueKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

/**
 *  Checks if a pack is liked
 */
suspend fun ApiHelperImpl.checkPackLikedBody(pack: StickerPackModel,
                                             scope: ProducerScope<Boolean>) {
    val deviceID = generateUniqueKey()
    val params = ParamGetPackStatus(deviceID, pack.idPack)
    try {
        val result = apiPackService.getPackStatus(params)
        // collectLatest cancels an unfinished send when a newer status arrives.
        result.collectLatest { it -> scope.sendPackLiked(it) }
    } catch (ex: Exception) {
        // Any exception is reported as false.
        scope.send(false)
    }
}
