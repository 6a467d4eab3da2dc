/*
 * Function object that returns a new ShapeAdapter on every call, never a shared one.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.ui.adapter.ShapeAdapter

/**
 * Creates the shape adapter
 */
object ShapeAdapterFactory : () -> ShapeAdapter {
    override fun invoke(): ShapeAdapter = ShapeAdapter()
}
