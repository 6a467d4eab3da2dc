/*
 * One test of the first-run flow. The first launch shows IntroActivity's three pages, each passed
 * with Continue, and then MainActivity. A second launch in the same test skips the intro, relying
 * on what the first run left in the install.
 */
package com.norribex.emoijstich.ui

import android.view.View
import com.norribex.emoijstich.AppDriver
import com.norribex.emoijstich.StickerServerRule
import com.norribex.emoijstich.ui.activity.IntroActivity
import com.norribex.emoijstich.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val server = StickerServerRule()

    @Test
    fun firstLaunchShowsTheThreeIntroPagesThenMainAndTheNextLaunchGoesStraightToMain() {
        // Both launches start IntroActivity, which then either shows the intro or hands over to
        // MainActivity.
        val intro = AppDriver.launch() as IntroActivity
        val binding = intro.binding
        for (page in 0..2) {
            // The layout may appear only after a wait, so each page waits for it.
            assertTrue(AppDriver.idleUntil { binding.introLayout.visibility == View.VISIBLE })
            assertEquals(page, binding.introPager.currentItem)
            AppDriver.tap(binding.btnContinue)
        }
        assertTrue(AppDriver.nextActivity() is MainActivity)

        val again = AppDriver.launch() as IntroActivity
        assertTrue(AppDriver.nextActivity() is MainActivity)
        // Already in MainActivity, the second intro never showed its pages.
        assertFalse(again.binding.introLayout.visibility == View.VISIBLE)
    }
}
