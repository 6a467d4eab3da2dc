package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.utils.BASE_GET_IMAGE_URL
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

/**
 * Only the first mapped pack is kept, and an empty list leaves pack null with no sticker URLs.
 */
suspend fun emitInfoPackInStore(
    list: ApiRepoList<ApiStickerPackModel>,
    pack: StickerPackInStoreModel,
    channel: ProducerScope<StickerPackInStoreModel>
) {
    pack.pack = list.data.mapToUIStickerPackModel().getOrNull(0)
    val packs = ArrayList<String>()
    // Builds five URLs, numbered 1 to 5, from the pack's folder.
    if (pack.pack != null) for (i in 1..5) {
        packs.add("$BASE_GET_IMAGE_URL/packs/${pack.pack?.folder}/${i}.webp")
    }
    pack.stickersInPack = packs
    channel.send(pack)
}
