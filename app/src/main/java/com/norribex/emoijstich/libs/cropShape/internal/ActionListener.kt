/*
 * Callback contract for move, scale and fling values, with separate signals when moving or scaling
 * ends.
 */
package com.norribex.emoijstich.libs.cropShape.internal

internal interface ActionListener {

    fun onMoved(dx: Float, dy: Float)
    fun onScaled(scale: Float)
    fun onFlinged(velocityX: Float, velocityY: Float)
    fun onMoveEnded()
    fun onScaleEnded()
}
