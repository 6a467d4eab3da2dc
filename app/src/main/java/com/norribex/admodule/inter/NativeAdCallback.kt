/*
 * Native load result: either the loaded view or a nullable error string.
 */
package com.norribex.admodule.inter

interface NativeAdCallback {
    fun onNativeLoaded(view : CemNativeAdView)
    fun onNativeFailed(errorCode: String?)

}
