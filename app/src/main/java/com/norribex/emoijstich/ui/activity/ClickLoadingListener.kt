package com.norribex.emoijstich.ui.activity

import android.view.View

/**
 * Logs clicks on the loading view
 */
object ClickLoadingListener : (View) -> Unit {
    /**
     * Only prints a line; the click changes no state.
     */
    override fun invoke(view: View) {
        println("Click loading")
    }
}
