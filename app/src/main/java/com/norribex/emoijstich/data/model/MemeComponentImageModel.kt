/*
 * Holds one meme part: its path, selection flag, and an optional bitmap and sticker type.
 */
package com.norribex.emoijstich.data.model

import android.graphics.Bitmap
import com.xiaopo.flying.sticker.Sticker

data class MemeComponentImageModel(
    var path: String,
    var isSelected: Boolean,
    var image: Bitmap?,
    var type: Sticker.Type?
)
