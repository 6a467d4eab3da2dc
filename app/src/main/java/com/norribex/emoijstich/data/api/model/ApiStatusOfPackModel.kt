/*
 * Like status of a pack; id and _id are both optional, and the liked flag is an Int.
 */
package com.norribex.emoijstich.data.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
class ApiStatusOfPackModel(
    var like_count: Long,
    var id: String? = null,
    var _id: String? = null,
    var is_liked: Int,
) : ApiModel()
