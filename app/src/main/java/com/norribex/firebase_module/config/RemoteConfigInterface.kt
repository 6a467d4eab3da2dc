/*
 * Contract for remote configuration: fetchConfig reports when a fetch attempt ends, and the
 * getters read values by key, each result nullable.
 */
package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

interface RemoteConfigInterface {
    /**
     * Emits once the fetch attempt has ended, whatever its outcome.
     */
    fun fetchConfig(): Flow<Boolean>

    fun getString(key: String): String?

    fun getDouble(key: String): Double?

    fun getLong(key: String): Long?

    fun getBoolean(key: String): Boolean?
}
