/*
 * Saves the response's first sticker pack as JSON at the pack's jsonPath, with image names
 * lowercased and at most 30 stickers, then sends the UI sticker list to the channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStickerInPackModel
import com.norribex.emoijstich.data.api.model.ApiStickersPackRepo
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.JsonHelper
import com.norribex.emoijstich.utils.mapToUIStickerInPackModel
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

suspend fun emitStickerInPack(
    repo: ApiStickersPackRepo,
    pack: StickerPackModel,
    channel: ProducerScope<List<StickerInPackModel>>
) {
    val packInfo = repo.sticker_packs.getOrNull(0)
    // A response with no pack sends an empty list and writes no file.
    if (packInfo == null) {
        channel.send(listOf())
    } else {
        // Shallow copy: the sticker list is shared with packInfo
        val jsonPack = packInfo.copy()
        val jsonPath = pack.jsonPath
        JsonHelper.writeToFile(Gson().toJson(jsonPack), jsonPath)

        for (item in jsonPack.stickers) {
            item.image_file = item.image_file.lowercase()
        }

        if (jsonPack.stickers.size > 30) {
            jsonPack.stickers = ArrayList<ApiStickerInPackModel>(jsonPack.stickers.subList(0, 30))
        }

        JsonHelper.writeToFile(Gson().toJson(jsonPack), jsonPath)

        // Maps packInfo's full list, so 45 stickers put 30 in the file but send 45, with names
        // already lowercased through the shared items.
        channel.send(packInfo.stickers.mapToUIStickerInPackModel(pack))
    }
}
