/*
 * Empty open base for request parameter classes, plus a shared twelve-item page size.
 */
package com.norribex.emoijstich.data.api.model

open class ApiParam

const val NUMBER_ITEM_IN_A_PAGE = 12
