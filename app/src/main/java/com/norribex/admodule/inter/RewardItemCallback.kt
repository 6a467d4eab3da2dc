/*
 * Receives the reward once it is earned; the reward item passed in may be null.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.data.RewardAdItem

interface RewardItemCallback {

    fun onUserEarnedReward(reward : RewardAdItem?)

}
