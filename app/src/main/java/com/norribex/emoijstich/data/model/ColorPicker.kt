/*
 * Parcelable color setting that defaults to red with alpha 0 and brightness 100; @Keep stops code
 * shrinking from removing it.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ColorPicker(
    val id: Long = 0,
    var color: String = "#FF0000",
    var alpha: Int = 0,
    var brightness: Int = 100
) : Parcelable
