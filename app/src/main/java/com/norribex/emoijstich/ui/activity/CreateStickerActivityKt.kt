package com.norribex.emoijstich.ui.activity

/**
 * File-private, so it does not clash with the emoji file's copy.
 */
private const val SPAN_ADAPTER = 6
