/*
 * Wraps the User Messaging Platform's consent information for the application. The gather method
 * first refreshes the consent status with debug settings, then loads and shows the form only if
 * the platform requires it. One listener hears the outcome of every path: form done, form error or
 * failed refresh. isRequestAds reads the resulting permission.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through the User Messaging Platform before ads are requested.
 */
class GoogleConsentManager private constructor(context: Context) {

    /**
     * Obtained once from the application context; requestConsentInfoUpdate refreshes the status it
     * holds.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val isRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Updates the consent information as if the device were in debugGeography (for the test device given),
     * shows the consent form if one is required, and then tells the listener, with the error if any.
     */
    fun gatherConsentDebugWithGeography(
        activity: Activity,
        debugGeography: Int,
        testDeviceHashedId: String,
        appId: String?,
        listener: OnConsentGatheringCompleteListener
    ) {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(debugGeography)
            .addTestDeviceHashedId(testDeviceHashedId)
            .build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setAdMobAppId(appId)
            .build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            // Runs only after a successful update; the listener gets null when no form was needed
            // or when the form finished without an error.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                listener.consentGatheringComplete(formError)
            }
        }, { requestConsentError -> listener.consentGatheringComplete(requestConsentError) })
    }

    companion object : SingletonHolder<GoogleConsentManager, Context>({ GoogleConsentManager(it.applicationContext) })
}
