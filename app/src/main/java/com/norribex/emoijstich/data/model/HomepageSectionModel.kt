/*
 * Describes one home section: a name, mixed parcelable items and an icon resource id.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomepageSectionModel(
    var name: String,
    var listContent: List<Parcelable>,
    @DrawableRes var icon: Int
) : Parcelable
