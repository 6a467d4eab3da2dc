/*
 * Wraps the Firebase Remote Config singleton. fetchConfig sets a minimum fetch interval, starts
 * fetch-and-activate, and returns a flow that emits true once the task ends, whether it succeeded
 * or failed. The getters read through the same lazily obtained instance, so values activated by
 * that fetch become visible to them.
 */
package com.norribex.firebase_module.config

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class MyRemoteConfig : RemoteConfigInterface {
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    @OptIn(ExperimentalCoroutinesApi::class)
    override  fun fetchConfig(): Flow<Boolean> = callbackFlow {
        val configSettings = remoteConfigSettings {
            // With 3600 seconds, Firebase may serve cached values instead of contacting the server
            // when it fetched within the last hour.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate().addOnSuccessListener {
            Log.e("RemoteConfigViewModel", "addOnSuccessListener: $it")
            trySend(true) // Використовуємо trySend
            // Closing ends the flow after one value. Later trySend calls from the other listeners
            // fail on the closed channel and emit nothing.
            channel.close()
        }.addOnFailureListener {
            Log.e("RemoteConfigViewModel", "addOnFailureListener: ${it.message}")
            trySend(true)
            channel.close()
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("addOnCompleteListener", task.result.toString())
            }
            trySend(true)
            channel.close()
        }

        // Suspends the producer until a listener closes the channel or the collector cancels.
        awaitClose { channel.close() }
    }

    override  fun getString(key: String): String? {
        return remoteConfig.getString(key)
    }

    override  fun getDouble(key: String): Double? {
        return remoteConfig.getDouble(key)
    }

    override  fun getLong(key: String): Long? {
        return remoteConfig.getLong(key)
    }

    override  fun getBoolean(key: String): Boolean? {
        return  remoteConfig.getBoolean(key)
    }

}
