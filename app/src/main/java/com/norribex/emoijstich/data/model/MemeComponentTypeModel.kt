/*
 * Groups a named, mutable list of meme component images with an optional avatar bitmap.
 */
package com.norribex.emoijstich.data.model

import android.graphics.Bitmap

data class MemeComponentTypeModel(
    var typeName: String,
    var listImage: MutableList<MemeComponentImageModel>,
    var avatar: Bitmap?,
    var isSingle: Boolean
)
