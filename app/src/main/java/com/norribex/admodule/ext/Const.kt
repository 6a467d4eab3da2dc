/*
 * Holds string keys such as enable, configs, units and interval as compile-time constants.
 */
package com.norribex.admodule.ext

object Const {
    const val enable = "enable"
    const val configs: String = "configs"
    const val units: String = "units"
    const val interval = "interval"
    const val banner_interval = "banner_interval"
}
