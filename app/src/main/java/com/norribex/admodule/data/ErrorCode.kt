/*
 * Pairs an error message with an optional numeric code, which defaults to null.
 */
package com.norribex.admodule.data

data class ErrorCode(
    val message:String,
    val code:Int?=null
)
