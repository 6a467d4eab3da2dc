/*
 * Collects string keys grouped under INTER_, NATIVE_, BANNER_, REWARD_ and OPEN_ prefixes, plus
 * configuration names, all as compile-time constants.
 */
package com.norribex.admodule.ext

object ConstAd {
    const val INTER_ADD = "inter_add"
    const val INTER_SPLASH = "inter_splash"
    const val INTER_BACKUP = "inter_backup"

    const val NATIVE_BACKUP = "native_backup"

    const val NATIVE_HOME = "native_home"
    const val NATIVE_DETAIL = "native_detail"
    const val NATIVE_CREATE = "native_create"
    const val NATIVE_INTRO = "native_intro"
    const val NATIVE_MEDIA = "native_media"

    const val BANNER_HOME = "banner_home"
    const val BANNER_DETAIL = "banner_detail"

    const val REWARD_ADS = "reward_ads"
    const val OPEN_ADS = "open_ads"
    const val OPEN_BACKUP = "open_backup"

    const val INTER_ITEM = "inter_item"

    /**
     * ADS_CONFIG and ADS_CONFIG_TEST are file names ending in .json, while ADS_REMOTE has no
     * extension.
     */
    const val ADS_REMOTE = "and_keys_ads_v3"
    const val ADS_CONFIG = "ads_config.json"
    const val ADS_CONFIG_TEST = "and_config_test.json"

    /**
     * These hold the same string values as Const.configs and Const.units, so keys read through
     * either object compare equal.
     */
    const val configs: String = "configs"
    const val splash_ads: String = "splash_ads"
    const val units: String = "units"

}
