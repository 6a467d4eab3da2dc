/*
 * Describes a sticker pack's store entry, which can carry the pack's full StickerPackModel and
 * sticker list, and can be passed between Android components as a Parcelable.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerPackInStoreModel(
    var packId: String,
    var packName: String,
    @DrawableRes var background: Int,
    var pack: StickerPackModel? = null,
    var stickersInPack: ArrayList<String>? = null,
    var idDb: String,
    var isPurchased: Boolean = false,
) : Parcelable
