/*
 * Show events of an interstitial; each one names the serving network, except the failure, which
 * carries only a message.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.enums.AdNetwork

interface InterstitialShowCallback {
    fun onAdShowedCallback(network: AdNetwork)

    /**
     * Called once the ad is closed; a show that fails calls onAdFailedToShowCallback instead.
     */
    fun onDismissCallback(network: AdNetwork)

    fun onAdFailedToShowCallback(error: String?)
}
