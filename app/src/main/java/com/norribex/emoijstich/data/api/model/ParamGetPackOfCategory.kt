/*
 * Pairs a page number with a category string; the page size defaults to NUMBER_ITEM_IN_A_PAGE
 * unless passed.
 */
package com.norribex.emoijstich.data.api.model

data class ParamGetPackOfCategory(
    var page: Int,
    var category: String,
    var numberItem: Int = NUMBER_ITEM_IN_A_PAGE,
) : ApiParam()
