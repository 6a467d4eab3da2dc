/*
 * onAdClosed does nothing by default; subclasses override it as needed.
 */
package com.norribex.emoijstich.ui.activity

/**
 * Told when an interstitial shown through CemAdManager is over: closed, failed to show, or not shown at all.
 */
open class CemAdmobCallback {
    open fun onAdClosed() {}
}
