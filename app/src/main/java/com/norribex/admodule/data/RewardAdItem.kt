package com.norribex.admodule.data

/**
 * A reward the user earned from a rewarded ad: its type and amount.
 */
data class RewardAdItem(
    val type: String,
    val amount: Int
)
