/*
 * Drives each editor as a user would and checks the picture that Done produces by colour rather
 * than by exact pixels. Each test builds an editor under Robolectric, waits with waitUntil, which
 * fails the test when AppDriver.idleUntil times out, taps a part from the parts pager and adds
 * text. savedCreation then reads the bitmap path from the intent Done started, and the sticker
 * test goes on to save into a new pack through the result screen's dialog.
 */
package com.norribex.emoijstich

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.ui.activity.CreateEmojiActivity
import com.norribex.emoijstich.ui.activity.CreateMemeActivity
import com.norribex.emoijstich.ui.activity.CreateStickerActivity
import com.norribex.emoijstich.ui.activity.ResultOfCreativityActivity
import com.norribex.emoijstich.utils.getListPackCustom
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The sticker, emoji and meme editors: what is put together is what Done saves (filesDir/Tmp/tmp.webp). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the canvas keeps its size while the parts panel is open
class CreateScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val textColor = Color.rgb(30, 30, 42)

    @Test
    fun stickerEditedWithTextAndAPartIsSavedIntoANewPack() {
        // The picture comes as ImageToolActivity hands it on untouched: the cropper's output file.
        val cut = File(context.cacheDir, "SampleCropImage.png")
        // A 200 × 200 solid red PNG, so red found in the saved picture traces back to this input.
        cut.outputStream().use { solid(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, CreateStickerActivity::class.java).setData(Uri.fromFile(cut))
        val editor = Robolectric.buildActivity(CreateStickerActivity::class.java, intent).setup().get()
        // The loaded picture is the first entry; with a part and text added, the count reaches 3.
        waitUntil { editor.binding.stickerView.listSticker.size == 1 }
        AppDriver.tap(editor.binding.layoutMenuEdit.btnSticker)
        clickFirstPart(editor.binding.memeComponentViewPager, 0)
        AppDriver.tap(editor.binding.layoutMenuEdit.btnText)
        editor.binding.edtTextSticker.setText("Hi")
        waitUntil { editor.binding.stickerView.listSticker.size == 3 }
        AppDriver.tap(editor.binding.btnDone)

        val saved = savedCreation(editor)
        // All three colours must be found somewhere; one missing fails the test.
        assertTrue(saved.has(Color.RED) && saved.has(Color.rgb(66, 165, 245)) && saved.has(textColor))
        // nextStartedActivity takes the intent that savedCreation only peeked at, so the result
        // screen is built with the same extras.
        val result = Robolectric.buildActivity(ResultOfCreativityActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        AppDriver.tap(result.binding.btnSave)       // no pack yet: the new-pack dialog opens
        // Typed in lower case; the assertion below expects the pack back as "Cats".
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText)!!.setText("cats")
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone)!!)
        // With the pack now made, the second save adds the sticker to it, giving amountSticker 1.
        AppDriver.tap(result.binding.btnSave)
        val pack = getListPackCustom(context).single()
        assertEquals("Cats" to 1, pack.packName to pack.amountSticker)
        // idPack is used as a directory path, and the first sticker in it is 1.webp.
        assertTrue(File(pack.idPack, "1.webp").exists())
    }

    @Test
    fun emojiOfTheChosenPartsIsSaved() {
        val emoji = Robolectric.buildActivity(CreateEmojiActivity::class.java).setup().get()
        waitUntil { emoji.binding.imvShape.drawable != null }    // the first shape is chosen from the start
        emoji.binding.tabLayout.getTabAt(1)!!.select()             // Face, its first group: eyes
        clickFirstPart(emoji.binding.memeComponentViewPager, 1)
        waitUntil { emoji.binding.imvEye.drawable != null }
        AppDriver.tap(emoji.binding.btnDone)
        val saved = savedCreation(emoji)
        assertTrue(saved.has(Color.rgb(255, 200, 61)) && saved.has(Color.rgb(62, 39, 35)))
    }

    @Test
    fun memeOfAPartAndTextIsSaved() {
        val meme = Robolectric.buildActivity(CreateMemeActivity::class.java).setup().get()
        clickFirstPart(meme.binding.memeComponentViewPager, 0)     // Body, its first group
        AppDriver.tap(meme.binding.btnAddText)
        meme.binding.edtTextSticker.setText("Hi")
        // Two entries: the part tapped above and the text.
        waitUntil { meme.binding.stickerView.listSticker.size == 2 }
        AppDriver.tap(meme.binding.btnDone)
        val saved = savedCreation(meme)
        assertTrue(saved.has(Color.rgb(66, 165, 245)) && saved.has(textColor))
    }

    /** Taps the first loaded part image on the given page of an editor's part pager. */
    private fun clickFirstPart(pager: View, page: Int) {
        // The pager's first child is taken to be the RecyclerView that holds one page per adapter
        // position.
        val pages = (pager as ViewGroup).getChildAt(0) as RecyclerView
        // findViewHolderForAdapterPosition is null until that page is laid out, so the wait also
        // covers the page binding and its image loading.
        waitUntil { pages.findViewHolderForAdapterPosition(page)?.itemView?.let(::partImage) != null }
        AppDriver.tap(pages.findViewHolderForAdapterPosition(page)!!.itemView.let(::partImage)!!)
    }

    /**
     * Depth-first search for the first ImageView with id image that has both a drawable and a
     * click listener, skipping images still loading or not clickable.
     */
    private fun partImage(root: View): View? = when {
        root is ImageView && root.id == R.id.image && root.drawable != null && root.hasOnClickListeners() -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { partImage(root.getChildAt(it)) }
        else -> null
    }

    /** Waits for Done to open the result screen, then reads the file it was handed. */
    private fun savedCreation(activity: FragmentActivity): Bitmap {
        // Peeks rather than takes, so the sticker test can still take the same intent afterwards.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return BitmapFactory.decodeFile(shadowOf(activity).peekNextStartedActivity().getStringExtra("EXTRA_RESULT_BITMAP_PATH"))
    }

    private fun solid(color: Int) = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Checks every second column and row, 10 000 of the 40 000 pixels of a 200 × 200 bitmap, and
     * stops at the first match.
     */
    private fun Bitmap.has(color: Int): Boolean = (0 until width step 2).any { x ->
        (0 until height step 2).any { y ->
            val p = getPixel(x, y)
            // A pixel matches when alpha exceeds 200 and the summed channel differences stay under
            // 48; rgb(60, 170, 240) against rgb(66, 165, 245) differs by 6 + 5 + 5 = 16, a match.
            Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) +
                Math.abs(Color.blue(p) - Color.blue(color)) < 48
        }
    }

    /**
     * idleUntil's default ten-second limit applies; running out fails the test here rather than
     * later.
     */
    private fun waitUntil(condition: () -> Boolean) = assertTrue(AppDriver.idleUntil(done = condition))
}
