/*
 * Stateless top-level helpers for dimensions, list spacing, fades, cursor reads and back presses;
 * the two fades share one duration.
 */
package com.norribex.emoijstich.extension

import android.content.Context
import android.database.Cursor
import android.util.TypedValue
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView

import com.trinhbx.base.utils.SpacesItemDecoration

private const val FADE_DURATION = 200L

/**
 * toInt truncates: 3dp at density 2.75 is 8.25 pixels and becomes 8.
 */
fun dp2px(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/** Spacing in pixels between the items, as SpacesItemDecoration gives it. */
fun RecyclerView.addItemDecoration(horizontal: Int, vertical: Int) =
    addItemDecoration(SpacesItemDecoration(horizontal, vertical))

fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_DURATION).start()
}

fun View.fadeOut() {
    // GONE is set only when the animation ends, so the view keeps its place in the layout while it
    // fades.
    animate().alpha(0f).setDuration(FADE_DURATION).withEndAction { visibility = View.GONE }.start()
}

/**
 * getColumnIndexOrThrow throws IllegalArgumentException for an absent column; a null cell gives
 * null.
 */
fun Cursor.getStringValue(column: String): String? = getString(getColumnIndexOrThrow(column))

/**
 * Back presses go to handler first; when it returns false the press takes its usual course.
 */
fun ComponentActivity.onBackButtonPressed(handler: () -> Boolean) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handler()) {
                // Disabling first lets onBackPressed reach the next callback or the default action
                // instead of this one. The callback stays disabled, so later presses no longer
                // reach handler.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    })
}
