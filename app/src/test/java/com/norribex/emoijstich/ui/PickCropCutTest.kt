/*
 * Robolectric tests of making a sticker from a picture. A device image is picked on the gallery
 * screen, cropped whole with uCrop, cut out with a lasso in the image tool and handed to the
 * editor. A camera shot takes the same way into the image tool. DeviceImages is a ContentProvider
 * registered under MediaStore.AUTHORITY that pages the paths in its companion list. Pictures are
 * solid-color PNGs, so one pixel's color shows whether it kept the picture or was cleared.
 */
package com.norribex.emoijstich.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.AppDriver
import com.norribex.emoijstich.R
import com.norribex.emoijstich.StickerServerRule
import com.norribex.emoijstich.ui.activity.CreateStickerActivity
import com.norribex.emoijstich.ui.activity.GroupActivity
import com.norribex.emoijstich.ui.activity.ImageToolActivity
import com.norribex.emoijstich.ui.activity.MainActivity
import com.yalantis.ucrop.UCropFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickCropCutTest {
    @get:Rule
    val server = StickerServerRule()

    @Test
    fun aPictureOfTheDeviceIsPickedCroppedAndLassoedAndTheEditorGetsItWithTheOutsideCleared() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The rule put the public Pictures folder under external storage, so the file sits where
        // its path says.
        val picture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "red.png")
        picture.parentFile!!.mkdirs()
        // A solid red PNG, 300 by 300.
        picture.outputStream().use { writeSolid(it, 300, Color.RED) }
        // Set before the provider is registered and queried.
        DeviceImages.paths = listOf(picture.path)
        // Registered under MediaStore's authority, so the app's image queries reach DeviceImages.
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)

        val group = openGallery()
        var gallery: RecyclerView? = null
        assertTrue(AppDriver.idleUntil {
            // Reassigned on each poll, since the list may not exist until the gallery page
            // inflates.
            gallery = group.findViewById(R.id.rvGallery)
            (gallery?.childCount ?: 0) > 0
        })
        AppDriver.tap(gallery!!.getChildAt(0))

        // Crops the whole image, then continues in the image tool.
        val tool = cropIntoImageTool(group).binding
        AppDriver.tap(tool.layoutMenuTool.btnLasso)
        // Quarter points of the drawing view, so the lasso is the central square from (w, h) to
        // (3w, 3h). With a 400-pixel-wide view, w is 100 and the square spans 100 to 300.
        val w = tool.drawView.width / 4f
        val h = tool.drawView.height / 4f
        val lasso = listOf(w to h, 3 * w to h, 3 * w to 3 * h, w to 3 * h)
        for ((i, point) in lasso.withIndex()) {
            // The first point presses, the last lifts and the rest move, making one closed stroke.
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; lasso.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val time = SystemClock.uptimeMillis()
            // obtain takes down time and event time, here the same clock reading.
            tool.drawView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point.first, point.second, 0))
        }
        AppDriver.tap(tool.btnDone)

        var editor: Intent? = null
        // Polls until an intent is started, keeping it in editor.
        assertTrue(AppDriver.idleUntil { shadowOf(app).nextStartedActivity?.also { editor = it } != null })
        assertEquals(CreateStickerActivity::class.java.name, editor!!.component!!.className)
        // The cut picture reaches the editor as the intent's data URI.
        val cut = app.contentResolver.openInputStream(editor!!.data!!).use { BitmapFactory.decodeStream(it) }
        // Pixel (10, 10) lies outside the lasso, so it must be fully transparent.
        assertEquals(0, Color.alpha(cut.getPixel(10, 10)))
        // The centre lies inside the lasso and keeps the red.
        assertEquals(Color.RED, cut.getPixel(cut.width / 2, cut.height / 2))
    }

    @Test
    fun aCameraShotIsCroppedAndGoesToTheImageTool() {
        val group = openGallery()
        // Never true: it only lets a second pass so the gallery screen settles before the camera
        // tap.
        AppDriver.idleUntil(1_000) { false }
        AppDriver.tap(group.findViewById<View>(R.id.btnCamera)!!)

        // The camera writes its shot where the app's FileProvider URI points, and answers OK.
        val camera = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Writes a 200 by 200 blue PNG through the output URI the app passed to the camera.
        group.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!
            .use { writeSolid(it, 200, Color.BLUE) }
        // Hands RESULT_OK back to the gallery screen, with an empty intent.
        shadowOf(group).receiveResult(camera, Activity.RESULT_OK, Intent())
        // Lets a second pass so the cropper can load the shot.
        AppDriver.idleUntil(1_000) { false }

        val tool = cropIntoImageTool(group)
        // The shot's blue survives the whole-image crop at its centre.
        assertEquals(Color.BLUE, tool.originalBitmap.run { getPixel(width / 2, height / 2) })
    }

    /** The main screen's create menu, Create sticker: the gallery screen. */
    private fun openGallery(): GroupActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The floating button opens the create menu, and Create sticker opens GroupActivity.
        AppDriver.tap(main.binding.btnFab)
        AppDriver.tap(main.binding.btnCreateSticker)
        return AppDriver.nextActivity() as GroupActivity
    }

    /** Takes the cropper's rectangle as it stands (the whole image): the image tool opens with it. */
    private fun cropIntoImageTool(group: GroupActivity): ImageToolActivity {
        // The cropper is found on the gallery screen by its UCropFragment tag.
        val crop = group.supportFragmentManager.findFragmentByTag(UCropFragment.TAG)!!
        // Tapping the root view's second child takes the crop. A change in that layout's child
        // order moves the button.
        AppDriver.tap((crop.requireView() as ViewGroup).getChildAt(1))
        return AppDriver.nextActivity() as ImageToolActivity
    }

    /**
     * eraseColor fills every pixel, and PNG is lossless, so the decoded color matches exactly.
     */
    private fun writeSolid(out: OutputStream, size: Int, color: Int) =
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, out)

    /** The device's images as MediaStore pages them: the columns asked for, from the offset, up to the limit. */
    class DeviceImages : ContentProvider() {
        // The Bundle form of query, which carries offset and limit.
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            val cursor = MatrixCursor(projection)
            // No offset means 0.
            val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0
            // No limit means all paths. For example, 3 paths with offset 1 and limit 1 give only
            // the second.
            val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, paths.size) ?: paths.size
            for (path in paths.drop(offset).take(limit)) {
                // Each row answers the projection's columns in order: DATA gets the path,
                // DISPLAY_NAME the file name and any other column 0.
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.Media.DATA -> path
                        MediaStore.Images.Media.DISPLAY_NAME -> File(path).name
                        else -> 0
                    }
                })
            }
            return cursor
        }

        // The selection form of query answers null.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion so a test can set it before Robolectric creates the provider.
             */
            var paths = emptyList<String>()
        }
    }
}
