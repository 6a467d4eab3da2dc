/*
 * Supplies a sticker pack's details to a producer channel, preferring the JSON file at
 * pack.jsonPath over the server. Both the download path and the cache path also store the info
 * under the Hawk key sticker_packs as a one-item list. The download path writes the JSON file that
 * the cache path later reads.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.StickerPackInfoModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.JsonHelper
import com.norribex.emoijstich.utils.hawk.Hawk
import com.norribex.emoijstich.utils.getLinkInStore
import com.norribex.emoijstich.utils.getListGifPack
import com.google.gson.Gson
import com.trinhbx.base.extension.toastMessageShortTime
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads the cached JSON file when it exists and downloads it otherwise; null is sent whenever no
 * pack info can be produced.
 */
suspend fun ProducerScope<StickerPackInfoModel?>.streamStickerPackInfo(
    pack: StickerPackModel,
    impl: ApiHelperImpl,
) {
    if (!File(pack.jsonPath).exists()) {
        // When offline with no cached file, null is sent without trying the request.
        if (impl.networkHelper.isNetworkConnected()) {
            try {
                // The request is keyed by pack.folder, not idPack.
                impl.apiPackDetailService.getStickerInPack(pack.folder).collectLatest { repo ->
                    val list = repo.sticker_packs
                    list.forEach {
                        it.identifier = pack.idPack
                        // Only the file name of the local avatar path is kept, not its folder.
                        it.tray_image_file = File(pack.avatarPath).name
                        it.name = pack.packName
                        // Must come after identifier is reassigned, since the lookup uses the
                        // local pack id.
                        it.animated_sticker_pack = getListGifPack().contains(it.identifier)
                        it.android_play_store_link = getLinkInStore()
                    }
                    // Only the first pack in the response is used; an empty list sends null.
                    val info = list.getOrNull(0)
                    if (info == null) {
                        send(null)
                    } else {
                        // Sent before caching; a failing write leaves the info as the answer, and
                        // the next open downloads it again.
                        send(info)
                        val filePath = pack.jsonPath
                        Hawk.put("sticker_packs", arrayListOf(info))
                        val json = Gson().toJson(info)
                        runCatching { JsonHelper.writeToFile(json, filePath) }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or in handling its response ends with null and a
                // short toast.
                send(null)
                // The toast is shown on the main thread from a child coroutine of this producer.
                launch(Dispatchers.Main) {
                    impl.applicationContext.toastMessageShortTime("JSON file error from server!")
                }
            }
        } else {
            send(null)
        }
    } else {
        try {
            val json = JsonHelper.readJsonFile(pack.jsonPath)
            // A file that is not valid JSON for StickerPackInfoModel throws here and lands in the
            // catch below.
            val info = Gson().fromJson(json, StickerPackInfoModel::class.java)
            Hawk.put("sticker_packs", arrayListOf(info))
            send(info)
            // Skips the null send and file delete below, which only handle an unreadable cache.
            return
        } catch (e: Exception) {
            // Unreadable cached file: fall through and drop it
        }
        // Deleting the bad file makes the next call download it again.
        send(null)
        // A failed delete is only logged, so the bad file is read and dropped again on the next
        // call.
        try {
            File(pack.jsonPath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
