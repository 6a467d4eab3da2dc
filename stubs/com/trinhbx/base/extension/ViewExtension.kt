// Stand-in for com.trinhbx.base's view extensions (library not served), written from their callers.
package com.trinhbx.base.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.view.ViewOutlineProvider

/** Shortest time, in ms, between two clicks that setOnSingleClickListener lets through. */
private const val SINGLE_CLICK_INTERVAL = 500L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Like setOnClickListener, but a click that comes too soon after the last one is dropped. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            listener(view)
        }
    }
}

/** Rounds the view's corners by [cornerRadius] dp and clips its content to them. */
fun View.setRadius(cornerRadius: Int) {
    val radius = cornerRadius.dpToPx().toFloat()
    setRoundedOutline { radius }
}

/** Rounds the view's ends into half circles, whatever its height becomes. */
fun View.setRoundedHalfSize() {
    setRoundedOutline { it.height / 2f }
}

private fun View.setRoundedOutline(radius: (View) -> Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius(view))
        }
    }
    clipToOutline = true
}

fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/** Draws the view, at its laid-out size, into a new bitmap. */
fun View.loadBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
