/*
 * Interface for logging named events and screen views, with optional string parameters.
 */
package com.norribex.firebase_module.analytics

interface CemEventTracking {
    fun logEvent(eventName: String, params: HashMap<String, String>? = null)
    fun logEventView(screenName: String)
}
