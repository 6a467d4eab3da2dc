/*
 * Test helpers shared by the Robolectric screen tests: tap and idleUntil advance the main looper's
 * clock so that work the app posts gets run. launch builds the intro activity from a launcher
 * intent, and nextActivity consumes the application's next recorded start and builds that activity
 * in turn.
 */
package com.norribex.emoijstich

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.norribex.emoijstich.ui.activity.IntroActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of running the app: launches it as the launcher does, starts each activity the
 * app asks for, and keeps the main looper turning while the app's background work runs.
 */
object AppDriver {
    private const val TIMEOUT_MS = 10_000L
    private const val STEP_MS = 20L

    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), IntroActivity::class.java.name)
        return Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper, its clock following real time, until [done] holds or time runs out. */
    fun idleUntil(timeoutMs: Long = TIMEOUT_MS, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 20 ms and runs what came due, then the real 20 ms
            // sleep lets work on other threads post its results; the default 10 000 ms allows at
            // most 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            if (done()) return true
            Thread.sleep(STEP_MS)
        }
        return false
    }

    /** A user's tap: some time after the last one, so single-click guards let it through. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app starts, created and resumed; null if it starts none in time. */
    fun nextActivity(): Activity? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call consumes one start.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val started = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }
}
