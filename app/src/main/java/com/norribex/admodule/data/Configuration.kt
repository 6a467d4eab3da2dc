package com.norribex.admodule.data

/**
 * Settings for initializing the ads SDK: devices that get test ads.
 */
data class Configuration(
    val testDeviceIds: List<String>
)
