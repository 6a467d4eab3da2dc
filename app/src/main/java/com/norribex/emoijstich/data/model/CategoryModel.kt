/*
 * Parcelable category record with an id, name, drawable resource background and avatar URL.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    var id: String,
    var name: String,
    @DrawableRes
    var background: Int,
    var avatarUrl: String
) : Parcelable
