/*
 * Sends the app's analytics events to the AppsFlyer SDK behind the CemEventTracking interface.
 * logEvent copies the string parameters into the map the SDK expects and attaches a listener that
 * only logs the result, while logEventView sends a screen_view event with no listener. Instances
 * come either from injection through the constructor or from getInstance, whose cached one
 * CemAnalytics uses.
 */
package com.norribex.firebase_module.analytics

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import javax.inject.Inject

class AppsFlyerTrackingEvent @Inject constructor(private val context: Context): CemEventTracking {
    companion object {
        /**
         * Kept for the life of the process once getInstance has set it.
         */
        private var mInstance: AppsFlyerTrackingEvent? = null
        /**
         * Returns the cached instance. Only the first call builds one, so later calls ignore their
         * context argument.
         */
        fun getInstance(context: Context) =
            mInstance ?: synchronized(this) {
                AppsFlyerTrackingEvent(context).also { mInstance = it }
            }
    }

    override fun logEvent(eventName: String, params: HashMap<String, String>?) {
        // AppsFlyer takes Map<String, Any>, so the string params are copied across. Null params
        // send an empty map.
        val eventValue: MutableMap<String, Any> = HashMap()
        params?.forEach {
            eventValue[it.key] = it.value
        }
        // The SDK's shared AppsFlyerLib instance does the sending; this class only supplies the
        // context it was built with.
        AppsFlyerLib.getInstance().logEvent(
            context,
            eventName,
            eventValue,
            object: AppsFlyerRequestListener{
                // Both callbacks only log. A failed send is not retried or reported to the caller.
                override fun onSuccess() {
                    Log.d(CemAnalytics.TAG, "Event sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(CemAnalytics.TAG, "Event failed to be sent:\n" +
                                "Error code: " + errorCode + "\n"
                                + "Error description: " + errorDesc)
                }
            })
    }

    override fun logEventView(screenName: String) {
        val eventValue: MutableMap<String, Any> = HashMap()
        // screen_view is both the event name and its one key: logEventView("home") sends
        // screen_view with {screen_view=home}.
        eventValue["screen_view"] = screenName
        // No listener here, so the outcome of a screen view is never logged.
        AppsFlyerLib.getInstance().logEvent(
            context,
            "screen_view",
            eventValue
        )
    }

}
