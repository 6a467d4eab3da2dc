/*
 * Pairs an image path with a mutable selection flag, unselected by default.
 */
package com.norribex.emoijstich.data.model

import androidx.annotation.Keep

@Keep
data class ImageSelect(
    val path: String,
    var isSelect: Boolean = false
)
