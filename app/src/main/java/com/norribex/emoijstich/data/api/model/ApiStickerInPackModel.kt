/*
 * One sticker inside a pack: its image file and the emojis tagged to it.
 */
package com.norribex.emoijstich.data.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiStickerInPackModel(
    var image_file: String,
    var emojis: ArrayList<String>
) : ApiModel()
