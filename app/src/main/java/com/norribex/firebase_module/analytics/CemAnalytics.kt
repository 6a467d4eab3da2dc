/*
 * Single entry point for logging an event: it checks the inputs, writes a debug line, then
 * forwards to the shared AppsFlyer tracker.
 */
package com.norribex.firebase_module.analytics

import android.content.Context
import android.util.Log

object CemAnalytics {
    const val TAG = "CemAnalytics"

    /**
     * Logs the event and sends it to AppsFlyer. A null context or event name logs nothing.
     */
    fun logEventAndParams(context: Context?, eventName: String?, params: HashMap<String, String>? = null) {
        // An empty event name is dropped as well.
        if (context == null || eventName.isNullOrEmpty()) return
        Log.d(TAG, "logEvent: $eventName ${params.orEmpty()}")
        AppsFlyerTrackingEvent.getInstance(context.applicationContext).logEvent(eventName, params)
    }
}
