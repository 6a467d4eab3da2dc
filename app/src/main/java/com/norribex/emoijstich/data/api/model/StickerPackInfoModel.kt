/*
 * Holds one sticker pack's identity, publisher details, links and stickers; every field has a
 * default, so a blank pack can be built and filled in later.
 */
package com.norribex.emoijstich.data.api.model

import com.norribex.emoijstich.utils.getLinkInStore
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerPackInfoModel(
    var identifier: String = "",
    var name: String = "",
    var publisher: String = "",
    var tray_image_file: String = "",
    var publisher_email: String = "",
    var publisher_website: String = "",
    var privacy_policy_website: String = "",
    var license_agreement_website: String = "",
    var stickers: MutableList<ApiStickerInPackModel> = mutableListOf(),
    var ios_app_store_link: String = "",
    var android_play_store_link: String = getLinkInStore(),
    var image_data_version: String = "1",
    var avoid_cache: Boolean = false,
    var animated_sticker_pack: Boolean = false
) : ApiModel()
