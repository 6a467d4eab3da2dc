/*
 * Holds an ad unit id and a helper that turns the SDK's RewardItem into the module's RewardAdItem
 * for a RewardItemCallback.
 */
package com.norribex.admodule.ads.admob

import com.google.android.gms.ads.rewarded.RewardItem
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.RewardItemCallback

/**
 * The AdMob rewarded ad of one ad unit. Only its Dagger factory builds it and no component binds
 * that factory; AdmobEventListener hands an earned reward on through [notifyRewardEarned].
 */
class AdmobRewardAdManager(val adUnitId: String) {
    companion object {
        @JvmStatic
        fun notifyRewardEarned(callback: RewardItemCallback, rewardItem: RewardItem) {
            // Type and amount are copied unchanged, so a zero amount reaches the callback as zero.
            callback.onUserEarnedReward(RewardAdItem(rewardItem.type, rewardItem.amount))
        }
    }
}
