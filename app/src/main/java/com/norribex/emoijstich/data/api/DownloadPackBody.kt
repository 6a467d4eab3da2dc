/*
 * Requests a pack download under the pack's id and a generated device key, relaying each result
 * into the caller's Boolean producer channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ParamGetPackStatus
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.generateUniqueKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

suspend fun ApiHelperImpl.downloadPackBody(
        pack: StickerPackModel, scope: ProducerScope<Boolean>) {
    val deviceID = generateUniqueKey()
    val params = ParamGetPackStatus(
            deviceID,
            pack.idPack
    )
    // With no connection, false is sent once and no request is made.
    if (!networkHelper.isNetworkConnected()) {
        scope.send(false)
        return
    }
    try {
        val result =
                apiPackService.downloadPack(
                        params
                )
        result.collectLatest { scope.sendDownloadResult(it) }
    } catch (ex: Exception) {
        // Any exception also yields false.
        scope.send(false)
    }
}
