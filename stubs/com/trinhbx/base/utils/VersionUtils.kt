// Stand-in for com.trinhbx.base's VersionUtils (library not served), written from its callers.
package com.trinhbx.base.utils

import android.os.Build

object VersionUtils {
    /** Android 13 (API 33) or later. */
    @JvmStatic
    fun hasTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Android 10 (API 29) or later. */
    @JvmStatic
    fun hasQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
