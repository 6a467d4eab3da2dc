package com.norribex.emoijstich

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norribex.emoijstich.ui.activity.IntroActivity
import com.norribex.emoijstich.ui.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): runs the app from its launcher under
 * Robolectric with the sticker server stand-in, taps through the intro to the main screen and its
 * tabs as a user would, prints which activity shows and writes a PNG of each screen to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule
    val server = StickerServerRule()

    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        var activity: Activity? = AppDriver.launch()
        show(activity!!, "launch")
        val intro = (activity as IntroActivity).binding
        while (activity is IntroActivity) {
            AppDriver.idleUntil { intro.introLayout.visibility == View.VISIBLE || activity!!.isFinishing }
            if (intro.introLayout.visibility == View.VISIBLE && !activity.isFinishing) {
                show(activity, "intro page ${intro.introPager.currentItem + 1}")
                AppDriver.tap(intro.btnContinue)
            }
            if (activity.isFinishing) activity = AppDriver.nextActivity()
        }
        val main = activity as MainActivity
        AppDriver.idleUntil(SETTLE_MS) { false }
        show(main, "home")
        val tabs = main.binding
        for ((name, tab) in listOf("categories" to tabs.btnChat, "my stickers" to tabs.btnMyProfile, "settings" to tabs.btnSetting)) {
            AppDriver.tap(tab)
            AppDriver.idleUntil(SETTLE_MS) { false }
            show(main, name)
        }
        AppDriver.tap(tabs.btnFab)
        show(main, "create menu")
    }

    companion object {
        /** Time given to a screen to load from the server before its picture is taken. */
        private const val SETTLE_MS = 3_000L
    }

    private fun show(activity: Activity, what: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, what.replace(' ', '-')))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing ${activity.javaClass.simpleName} ($what): ${file.path}")
    }
}
