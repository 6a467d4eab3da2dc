/*
 * Parcelable category record from the API: id, display name and image reference.
 */
package com.norribex.emoijstich.data.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiCategoryModel(
    var _id: String,
    var name: String,
    var image: String,
) : ApiModel()
