/*
 * Describes a custom sticker pack, and createNewPack builds an empty one from an id that doubles
 * as a folder path.
 */
package com.norribex.emoijstich.data.model

import androidx.annotation.DrawableRes

import com.norribex.emoijstich.R

import java.io.File

data class StickerPackCustomModel(
    var idPack: String,
    var packName: String,
    var avatarPath: String,
    var amountSticker: Int,
    @DrawableRes var background: Int
) {
    companion object {
        fun createNewPack(idPack: String): StickerPackCustomModel {
            // For example, idPack "packs/cats.pack" gives the name "cats".
            val name = File(idPack).nameWithoutExtension
            // The avatar path points at 1.webp in the pack folder, and nothing here checks that
            // the file exists.
            val avatar = "$idPack/1.webp"
            return StickerPackCustomModel(
                idPack,
                name,
                avatarPath = avatar,
                amountSticker = 0,
                background = R.drawable.primary_color
            )
        }
    }
}
