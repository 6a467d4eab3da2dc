/*
 * Parses the ad configuration JSON with Moshi and answers per-placement questions from it.
 * applyConfig swaps the whole configuration in one volatile write, so a reader sees the old or the
 * new one, never a mix. adUnit and isShowDirect read it on every call and always follow the latest
 * configuration.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.Log
import com.norribex.admodule.data.AdConfig
import com.norribex.admodule.data.AdManagement
import com.norribex.admodule.data.BaseResponseModel

/**
 * Holds the ad configuration; until one is applied every ad is off.
 */
class ConfigManager private constructor(private val context: Context) {

    @Volatile
    var adConfig: AdConfig? = null
        private set

    val isEnable: Boolean
        get() = adConfig?.enable == true

    val adManagement: AdManagement?
        get() = adConfig?.adManagement

    fun readAsset(assetFile: String): String =
        context.assets.open(assetFile).bufferedReader().use { it.readText() }

    /**
     * Applies the JSON from remote config, or the default JSON when that one is missing or unreadable.
     * Returns whether a configuration is in place.
     */
    fun applyConfig(json: String?, defaultJson: String): Boolean {
        // If neither string parses, the configuration becomes null and every ad turns off, even
        // when an earlier apply had succeeded.
        adConfig = parse(json) ?: parse(defaultJson)
        return adConfig != null
    }

    /**
     * The ad unit to load for a placement, or null when ads, the placement or its units are off.
     */
    fun adUnit(placement: String): String? {
        val config = adManagement?.placementList?.get(placement) ?: return null
        // A placement with no enable value counts as on, but the top-level enable must be true;
        // units [" ", "u1"] give "u1", and an empty list gives null.
        return if (isEnable && config.enable != false) config.units?.firstOrNull { it.isNotBlank() } else null
    }

    fun isShowDirect(placement: String): Boolean =
        adManagement?.placementList?.get(placement)?.showDirect == true

    private fun parse(json: String?): AdConfig? = try {
        // Blank input and any parse exception both give null; the error is only logged.
        if (json.isNullOrBlank()) null else BaseResponseModel.moshi.adapter(AdConfig::class.java).fromJson(json)
    } catch (e: Exception) {
        Log.d(TAG, "parse: ${e.message}")
        null
    }

    companion object : SingletonHolder<ConfigManager, Context>({ ConfigManager(it.applicationContext) }) {
        private const val TAG = "ConfigManager"
    }
}
