/*
 * A single constant; the interstitial shown here always reports ADMOB.
 */
package com.norribex.admodule.enums

/**
 * The network an ad was served by, reported to the show callbacks.
 */
enum class AdNetwork {
    ADMOB,
}
