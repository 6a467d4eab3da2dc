/*
 * Carries one sticker of a pack with its url, emoji list and local path, and can be parcelled.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerInPackModel(
    var packId: String,
    var url: String,
    var emojis: ArrayList<String>,
    var pathLocal: String
) : Parcelable
