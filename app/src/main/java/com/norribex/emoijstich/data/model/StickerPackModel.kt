/*
 * Describes one sticker pack's display data, its counts and asset paths, and flags for custom, VIP
 * and liked state, and can be passed as a Parcelable.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerPackModel(
    var idPack: String,
    var packName: String,
    var amountLike: String,
    var amountDownload: String,
    var amountSticker: String,
    @DrawableRes var background: Int,
    var thumb: String,
    var bannerUrl: String,
    var folder: String,
    var jsonPath: String,
    var avatarPath: String,
    var telegramUrl: String,
    var isCustomPack: Boolean = false,
    var isVip: Boolean = false,
    var isLiked: Boolean = false,
) : Parcelable
