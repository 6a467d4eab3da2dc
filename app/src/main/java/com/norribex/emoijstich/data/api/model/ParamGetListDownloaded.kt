/*
 * Pairs a device id with a page number; the page size defaults to NUMBER_ITEM_IN_A_PAGE unless
 * passed.
 */
package com.norribex.emoijstich.data.api.model

data class ParamGetListDownloaded(
    var deviceId: String,
    var page: Int,
    var numberItem: Int = NUMBER_ITEM_IN_A_PAGE,
) : ApiParam()
