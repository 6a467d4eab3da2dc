/*
 * Native ad flow: load from a Context, then render into a CustomNativeView once isLoaded reports
 * true.
 */
package com.norribex.admodule.inter

import android.content.Context
import com.norribex.admodule.manager.CustomNativeView

interface CemNativeAdView {

    /**
     * Unlike the other ad loaders here, load returns a non-null instance.
     */
    fun load(context : Context, callback: NativeAdCallback?) : CemNativeAdView

    fun show(adView : CustomNativeView)

    fun isLoaded() : Boolean

}
