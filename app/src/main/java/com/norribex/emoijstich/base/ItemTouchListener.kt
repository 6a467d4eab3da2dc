/*
 * Callbacks that report item drag moves, finished moves and swipes for a list.
 */
package com.norribex.emoijstich.base

interface ItemTouchListener {
    fun onMove(oldPosition: Int, newPosition: Int)
    fun onMoveFinished(oldPosition: Int, newPosition: Int)
    fun swipe(position: Int, direction: Int)
}
