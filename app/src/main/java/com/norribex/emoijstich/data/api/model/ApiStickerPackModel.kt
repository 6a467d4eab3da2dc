/*
 * Holds one sticker pack's fields as mutable properties; @Parcelize generates the Parcelable
 * implementation, so an instance can be put into an Intent or Bundle.
 */
package com.norribex.emoijstich.data.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiStickerPackModel(
    var _id: String,
    var name: String,
    var url: String,
    var folder: String,
    var like_count: Int,
    var download_count: Int,
    var sticker: Int,
    var i_url: String
) : ApiModel(), Parcelable
