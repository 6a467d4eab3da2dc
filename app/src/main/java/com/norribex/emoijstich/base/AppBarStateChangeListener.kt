/*
 * Listener base class that subclasses extend to react to an AppBarLayout's scrolling and to
 * reaching its fully open or fully closed end.
 */
package com.norribex.emoijstich.base

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * Turns the app bar's offset into how much of it is still open (heightPercent: 100 fully open, 0
 * collapsed) on every move, and into a state change when it reaches either end or leaves it.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
    }

    /**
     * Starts as IDLE, so a first callback that lands between the ends reports no change.
     */
    private var currentState = State.IDLE

    abstract fun onScrolling(appBarLayout: AppBarLayout, verticalOffset: Int, heightPercent: Int)

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // Skipped when the bar cannot scroll, which avoids dividing by zero. With range 300 and
        // offset -150, 100 - 150*100/300 gives 50; because of integer division, offset -1 still
        // gives 100.
        if (range > 0) {
            onScrolling(appBarLayout, verticalOffset, 100 - abs(verticalOffset) * 100 / range)
        }
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }
}
