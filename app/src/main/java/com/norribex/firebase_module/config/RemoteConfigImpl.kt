/*
 * Forwards each RemoteConfigInterface call unchanged to one MyRemoteConfig, created on first use
 * and then reused, so every result matches that class.
 */
package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

class RemoteConfigImpl : RemoteConfigInterface {
    private val firebaseConfig: MyRemoteConfig by lazy { MyRemoteConfig() }

    override fun fetchConfig(): Flow<Boolean> {
        // The callbackFlow is cold, so each collection starts its own fetch.
        return firebaseConfig.fetchConfig()
    }

    override fun getString(key: String): String? {
        return  firebaseConfig.getString(key)
    }

    override fun getDouble(key: String): Double? {
        return firebaseConfig.getDouble(key)
    }

    override fun getLong(key: String): Long? {
        return  firebaseConfig.getLong(key)
    }

    override fun getBoolean(key: String): Boolean? {
        return firebaseConfig.getBoolean(key)
    }



}
