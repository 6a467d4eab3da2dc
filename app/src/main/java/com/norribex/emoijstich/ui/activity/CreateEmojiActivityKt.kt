package com.norribex.emoijstich.ui.activity

/**
 * File-private, so the same name elsewhere does not clash.
 */
private const val SPAN_ADAPTER = 6
