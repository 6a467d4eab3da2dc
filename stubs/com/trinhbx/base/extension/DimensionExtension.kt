// Stand-in for com.trinhbx.base's size extensions (library not served), written from their callers.
package com.trinhbx.base.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

/** dp to px with the device's density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** px to sp with the device's font scale. */
@Suppress("DEPRECATION")
fun pxToSp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.screenWidth()

fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** Height of the system status bar in px, 0 where the system names none. */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
