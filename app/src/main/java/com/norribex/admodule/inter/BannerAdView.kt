/*
 * Builds a banner View from either an Activity or a plain Context, with the listener and position
 * both optional and defaulting to null.
 */
package com.norribex.admodule.inter

import android.app.Activity
import android.content.Context
import android.view.View

interface BannerAdView {

   /**
    * The return type is nullable, so callers must handle a null View instead of adding it to a
    * layout.
    */
   fun createByActivity(
        activity: Activity,
        listener: BannerAdListener? = null,
        position: String? = null
    ) : View?

    fun createByContext(context: Context, listener: BannerAdListener? = null, position: String? = null) : View?
}
