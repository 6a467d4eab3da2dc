// Stand-in for com.trinhbx.base's ViewPager2 extension (library not served), written from its callers.
package com.trinhbx.base.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves to [item] with a fake drag that lasts [duration] ms, so the move is animated at that
 * pace. The drag covers [pixelDiff] px in all, or [offsetLeft] px per page when that is given
 * (pages narrower than the pager); then [onEnd] runs. Nothing happens while another drag is on.
 */
fun ViewPager2.setCurrentItemWithDuration(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pixelDiff: Int = width * (item - currentItem),
    offsetLeft: Int = 0,
    onEnd: () -> Unit = {}
) {
    val distance = if (offsetLeft != 0) offsetLeft * (item - currentItem) else pixelDiff
    if (isFakeDragging || !beginFakeDrag()) return
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            if (isFakeDragging) fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isFakeDragging) endFakeDrag()
                onEnd()
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}
