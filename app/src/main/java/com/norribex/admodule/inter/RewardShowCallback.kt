/*
 * Full-screen reward display events: shown, failed with a nullable message, and dismissed.
 */
package com.norribex.admodule.inter

interface RewardShowCallback {
    fun onAdShowedFullScreenContent()

    fun onAdFailedToShowFullScreenContent(error : String?)

    fun onAdDismissedFullScreenContent()
}
