/*
 * Nothing happens until start installs one touch listener. Each event goes to the pinch detector
 * and, while no pinch runs, to the drag-and-fling detector; their callbacks become ActionListener
 * calls.
 */
package com.norribex.emoijstich.libs.cropShape.internal

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Reads drags, pinches and flings on [view] and hands them to [listener].
 */
internal class GestureAnimation(private val view: View, private val listener: ActionListener) {

    @SuppressLint("ClickableViewAccessibility")
    fun start() {
        val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                listener.onScaled(detector.scaleFactor)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) = listener.onScaleEnded()
        })
        val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Scroll distances run from the new point back to the old one, so negating them
                // follows the finger: a 10px drag to the right arrives as distanceX -10 and moves
                // the view by 10.
                listener.onMoved(-distanceX, -distanceY)
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                listener.onFlinged(velocityX, velocityY)
                return true
            }
        })
        view.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            // Skipping the drag detector during a pinch keeps a two-finger move from also panning.
            if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
            // Every lift of the last finger ends the move, after a pinch as well as after a drag.
            if (event.actionMasked == MotionEvent.ACTION_UP) listener.onMoveEnded()
            // Consuming every event keeps the view's own click and long-press handling from
            // running.
            true
        }
    }
}
