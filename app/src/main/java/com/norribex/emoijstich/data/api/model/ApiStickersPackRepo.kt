/*
 * Wraps a list of StickerPackInfoModel entries under the single property sticker_packs.
 */
package com.norribex.emoijstich.data.api.model

data class ApiStickersPackRepo(
    val sticker_packs: List<StickerPackInfoModel>
)
