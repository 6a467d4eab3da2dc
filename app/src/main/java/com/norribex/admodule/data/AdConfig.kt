package com.norribex.admodule.data

import com.squareup.moshi.Json

/**
 * The ad configuration, read from the remote config key (ads_config.json in the assets gives the defaults).
 * enable switches every ad off when false.
 */
data class AdConfig(
    val appId: String? = null,
    val enable: Boolean? = null,
    val adManagement: AdManagement? = null
)

/**
 * Intervals are in milliseconds: openInterval between app open ads, interval between interstitials,
 * banner_interval before a screen's banner is loaded again.
 */
data class AdManagement(
    val openInterval: Long? = null,
    val interval: Long? = null,
    @Json(name = "banner_interval") val bannerInterval: Long? = null,
    val placementList: Map<String, Placement>? = null
)

/**
 * One placement (inter_splash, native_home, banner_home, open_ads, ...): its ad units, the first of which is
 * loaded, and whether an interstitial or open ad shows without waiting for the interval.
 */
data class Placement(
    val enable: Boolean? = null,
    val showDirect: Boolean? = null,
    val units: List<String>? = null
)
