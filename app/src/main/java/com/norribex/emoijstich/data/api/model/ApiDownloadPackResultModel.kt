/*
 * Parcelable download result: pack id, download count and an Int downloaded flag.
 */
package com.norribex.emoijstich.data.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
class ApiDownloadPackResultModel(
    var _id: String,
    var download_count: Int,
    var is_downloaded: Int,
) : ApiModel()
