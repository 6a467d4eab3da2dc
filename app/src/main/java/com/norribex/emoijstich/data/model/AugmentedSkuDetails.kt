/*
 * Holds details of a purchasable SKU: whether it can be bought, its display text and its raw JSON.
 */
package com.norribex.emoijstich.data.model

data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
