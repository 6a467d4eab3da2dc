package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

interface RemoteConfigInterface {
    /**
     * Emits once the fetch attempt has ended, whatever its outcome.
     */
    fun fetchConfig(): Flow<Boolean>

    fun getString(value: String): String?

    fun getDouble(value: String): Double?

    fun getLong(value: String): Long?

    fun getBoolean(value: String): Boolean?
}
