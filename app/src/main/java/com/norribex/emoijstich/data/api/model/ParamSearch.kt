/*
 * Holds a search request's page, keyword and page size; the size defaults to
 * NUMBER_ITEM_IN_A_PAGE.
 */
package com.norribex.emoijstich.data.api.model

data class ParamSearch(
    var page: Int,
    var keyword: String,
    var numberItem: Int = NUMBER_ITEM_IN_A_PAGE
) :
    ApiParam()
