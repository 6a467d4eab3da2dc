/*
 * Run one set of checks, checkControls, against both hosts of the settings controls:
 * SettingActivity's own layout and the tab MainActivity shows after btnSetting is tapped. Each
 * check taps a control and reads its effect from Robolectric shadows: either the URL a
 * CompanyInfoFragment dialog's WebView loaded, or the next intent the activity started. Each check
 * also consumes that effect, so the next check sees only the effect of its own tap.
 */
package com.norribex.emoijstich.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.AppDriver
import com.norribex.emoijstich.R
import com.norribex.emoijstich.ui.activity.MainActivity
import com.norribex.emoijstich.ui.activity.SettingActivity
import com.norribex.emoijstich.ui.fragment.CompanyInfoFragment
import com.norribex.emoijstich.ui.fragment.TabSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsScreenControlsGiveTheirPagesAndIntents() {
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before the checks run.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        checkControls(activity, activity.binding.root)
    }

    @Test
    fun settingsTabControlsGiveTheirPagesAndIntents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.tap(activity.binding.btnSetting)
        lateinit var tab: TabSettingFragment
        // The condition holds only once a TabSettingFragment is added and its view contains
        // btnPrivacy, and each time it holds it stores that fragment in tab; if tab was never
        // stored, reading it below throws.
        assertTrue(AppDriver.idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<TabSettingFragment>().firstOrNull()
                ?.takeIf { it.isAdded && it.view?.findViewById<View>(R.id.btnPrivacy) != null }?.also { tab = it } != null
        })
        checkControls(activity, tab.requireView())
    }

    private fun checkControls(activity: FragmentActivity, root: View) {
        assertEquals("file:///android_asset/privacy_policy.html", openedPage(activity, root.view(R.id.btnPrivacy)))
        assertEquals("file:///android_asset/term_of_use.html", openedPage(activity, root.view(R.id.btnTerm)))

        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser intent
        // does, so it is unwrapped first.
        val share = startedBy(activity, root.view(R.id.btnShareWithFriend))
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.norribex.emoji.stich"))

        val rate = startedBy(activity, root.view(R.id.btnRating))
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.dataString!!.endsWith("id=com.norribex.emoji.stich"))

        val contact = startedBy(activity, root.view(R.id.btnContactUs))
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto", contact.data!!.scheme)

        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals(version, (root.view(R.id.tvVersionValue) as TextView).text.toString())
    }

    /** The page the company-info dialog opened by [button] loads; the dialog is closed again. */
    private fun openedPage(activity: FragmentActivity, button: View): String? {
        AppDriver.tap(button)
        // single() fails on zero or several dialogs, so each call must close its dialog with
        // dismissNow, which removes it at once rather than in a later transaction.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CompanyInfoFragment>().single()
        val url = shadowOf(dialog.binding.wvPrivacyPolicy as WebView).lastLoadedUrl
        dialog.dismissNow()
        return url
    }

    private fun View.view(id: Int): View = findViewById(id)!!

    private fun startedBy(activity: Activity, button: View): Intent {
        AppDriver.tap(button)
        // nextStartedActivity removes the oldest unread started intent, so each call gets the
        // intent of its own tap as long as every earlier tap started exactly one.
        return shadowOf(activity).nextStartedActivity
    }
}
