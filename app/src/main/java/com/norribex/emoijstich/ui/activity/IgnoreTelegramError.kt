/*
 * Error handler that discards the exception and does nothing.
 */
package com.norribex.emoijstich.ui.activity

object IgnoreTelegramError : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {

    }
}
