/*
 * Parcelable record of a banner's load time and its loaded and closed flags.
 */
package com.norribex.admodule.data

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerLoaded(
    var timeLoaded:Long,
    var isLoaded:Boolean,
    var isClosed:Boolean
) : BaseResponseModel()
