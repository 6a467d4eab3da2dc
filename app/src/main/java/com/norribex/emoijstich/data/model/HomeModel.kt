/*
 * Parcelable entry for a category, with a type defaulting to "Item" and nullable sticker-pack and
 * category lists that default to empty.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeModel(
    var category: CategoryModel,
    var type: String? = "Item",
    var listItem:List<StickerPackModel>? = emptyList(),
    var listCategories:List<CategoryModel>? = emptyList()
): Parcelable
