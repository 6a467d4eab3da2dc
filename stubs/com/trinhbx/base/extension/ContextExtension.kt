// Stand-in for com.trinhbx.base's context extensions (library not served), written from their callers.
package com.trinhbx.base.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.trinhbx.base.utils.VersionUtils

/** Placeholder address the contact button writes to. */
private const val SUPPORT_EMAIL = "support@emojistich.example"

private const val STORE_PAGE = "https://play.google.com/store/apps/details?id="

fun Context.toastMessageShortTime(message: String) = toast(message, Toast.LENGTH_SHORT)

fun Context.toastMessageShortTime(@StringRes resId: Int) = toast(getString(resId), Toast.LENGTH_SHORT)

@JvmName("toastMessageShortTimeOf")
fun toastMessageShortTime(context: Context, message: String) = context.toastMessageShortTime(message)

fun Context.toastMessageLongTime(message: String) = toast(message, Toast.LENGTH_LONG)

fun Context.toastMessageLongTime(@StringRes resId: Int) = toast(getString(resId), Toast.LENGTH_LONG)

/** Toasts can only be shown from the main thread, so other threads hand the toast over to it. */
private fun Context.toast(message: String, duration: Int) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(this, message, duration).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, message, duration).show() }
    }
}

fun Context.sendLocalBroadcast(intent: Intent) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/** Lets the user share the app's store page through any app that takes text. */
fun Context.shareMyApp(packageName: String, appName: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, appName)
        putExtra(Intent.EXTRA_TEXT, "$appName\n$STORE_PAGE$packageName")
    }
    startActivity(Intent.createChooser(intent, appName))
}

/** Opens the app's page in the store app, or in the browser when there is no store app. */
fun Context.rateMyApp(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$STORE_PAGE$packageName")))
    }
}

/** Starts a mail to the support address, with the app's name as the subject. */
fun Context.support() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL")).apply {
        putExtra(Intent.EXTRA_SUBJECT, applicationInfo.loadLabel(packageManager).toString())
    }
    startActivity(intent)
}

fun Context.isPackageInstalled(packageName: String): Boolean = try {
    if (VersionUtils.hasTiramisu()) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** Focuses [view] and opens the soft keyboard on it. */
fun Context.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

/** Closes the soft keyboard that [view] opened. */
fun Activity.hideKeyBoard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyBoardOf")
fun hideKeyBoard(activity: Activity, view: View) = activity.hideKeyBoard(view)
