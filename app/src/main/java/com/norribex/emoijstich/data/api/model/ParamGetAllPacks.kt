/*
 * Carries a page number and a sort value; the page size defaults to NUMBER_ITEM_IN_A_PAGE unless
 * passed.
 */
package com.norribex.emoijstich.data.api.model

data class ParamGetAllPacks(
    var page: Int,
    var sort: Int,
    var numberItem: Int = NUMBER_ITEM_IN_A_PAGE,
) : ApiParam()
