// Stand-in for com.trinhbx.base's Timer (library not served): a repeating ticker on the main thread.
package com.trinhbx.base.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Calls [listener] every [periodMs] ms on the main thread, from [start] until [stop]. */
class Timer(private val listener: OnTimerTickListener, private val periodMs: Long) {

    interface OnTimerTickListener {
        /** [duration] is the time in ms since [start]. */
        fun onTimerTick(duration: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            handler.postDelayed(this, periodMs)
            listener.onTimerTick(SystemClock.elapsedRealtime() - startedAt)
        }
    }

    /** Starts ticking, one period from now; a running timer starts over. */
    fun start() {
        handler.removeCallbacks(tick)
        startedAt = SystemClock.elapsedRealtime()
        handler.postDelayed(tick, periodMs)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
