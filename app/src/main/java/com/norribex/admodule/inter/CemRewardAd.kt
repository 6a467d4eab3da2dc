/*
 * Reward ad flow: load, check isLoaded, then show with separate callbacks for display events and
 * the earned reward.
 */
package com.norribex.admodule.inter

import android.app.Activity

interface CemRewardAd {
    fun load(activity: Activity, callback: RewardLoadCallback?) : CemRewardAd?

    fun isLoaded() : Boolean

    fun show(activity: Activity, callback: RewardShowCallback?, callbackItem: RewardItemCallback?)

}
