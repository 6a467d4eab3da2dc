package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

class RemoteConfigImpl : RemoteConfigInterface {
    private val firebaseConfig: MyRemoteConfig by lazy { MyRemoteConfig() }

    /**
     * Each call returns a new cold flow, and the fetch runs only when it is collected.
     */
    override fun fetchConfig(): Flow<Boolean> {
        return firebaseConfig.fetchConfig()
    }

    override fun getString(value: String): String? {
        return  firebaseConfig.getString(value)
    }

    override fun getDouble(value: String): Double? {
        return firebaseConfig.getDouble(value)
    }

    override fun getLong(value: String): Long? {
        return  firebaseConfig.getLong(value)
    }

    override fun getBoolean(value: String): Boolean? {
        return firebaseConfig.getBoolean(value)
    }



}
