/*
 * Sends a like request for a sticker pack and streams the server's liked state into a Boolean
 * producer channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ParamGetPackStatus
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.generateUniqueKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

suspend fun ProducerScope<Boolean>.streamLikeStatus(
    stickerPack: StickerPackModel,
    impl: ApiHelperImpl
) {
    // Every request carries a newly generated key.
    val key = generateUniqueKey()
    val status = ParamGetPackStatus(
        key,
        stickerPack.idPack
    )
    // A failure sends the pack's state as it stands, so the caller learns the request ended.
    try {
        // collectLatest cancels handling of an earlier response when a newer one arrives, so a
        // send that is still waiting gives way to the newest.
        impl.apiPackService.likePack(
            status
        ).collectLatest {
            // is_liked is 1 when the pack is now liked, 0 when not.
            send(it.data.is_liked > 0)
        }
    } catch (e: Exception) {
        send(stickerPack.isLiked)
    }
}
