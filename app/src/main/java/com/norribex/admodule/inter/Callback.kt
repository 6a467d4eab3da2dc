/*
 * Generic result callback where success carries typed data and failure carries a nullable
 * exception.
 */
package com.norribex.admodule.inter

interface Callback<T> {
    fun onSuccess(data : T)
    fun onFailure(e : Exception?)
}
