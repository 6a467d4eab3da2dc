/*
 * Reward load result: either a possibly null ad or a nullable error string.
 */
package com.norribex.admodule.inter

interface RewardLoadCallback {
    fun onLoadedFailed(error: String?)

    fun onLoaded(rewardAds: CemRewardAd?)
}
