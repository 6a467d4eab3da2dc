/*
 * Robolectric tests of one pack's screen and of the My Stickers tab: opening, liking, a failed
 * download, adding to WhatsApp or Telegram, saving to Pictures, deleting a custom pack and listing
 * custom, downloaded and liked packs. Each test opens PackDetailActivity with a StickerPackModel
 * in its intent and drives it by taps. Results are checked through files, content providers,
 * started intents, local broadcasts, or direct HTTP calls to the server as this device. NATIVE
 * graphics mode lets real bitmaps be decoded and measured.
 */
package com.norribex.emoijstich.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norribex.emoijstich.AppDriver
import com.norribex.emoijstich.R
import com.norribex.emoijstich.StickerServerRule
import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.ui.activity.AddOptionActivity
import com.norribex.emoijstich.ui.activity.MainActivity
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.adapter.NewStickerPackAdapter
import com.norribex.emoijstich.ui.fragment.MyStickerSubFragment
import com.norribex.emoijstich.ui.fragment.TabMyStickerFragment
import com.norribex.emoijstich.utils.BASE_PATH_INTERNAL
import com.norribex.emoijstich.utils.FileManager
import com.norribex.emoijstich.utils.DownloadFileCallback
import com.norribex.emoijstich.utils.convertToStickerPack
import com.norribex.emoijstich.utils.downloadFileFromUrl
import com.norribex.emoijstich.utils.getIdDevice
import com.norribex.emoijstich.utils.getListPackCustom
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException

/** Jobs 8 to 15: a pack's screen and the My Stickers tab against the sticker server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PackTest {
    @get:Rule
    val server = StickerServerRule()

    /**
     * Read once per test instance, and JUnit makes a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Mochi Chan as the server lists it: 42 likes, 5 stickers. */
    private val serverPack: StickerPackModel = listOf(
        ApiStickerPackModel("62fb466e95bc7a1e6c8721a2", "Mochi Chan", "", "mochi_chan", 42, 73, 5, "")
    ).mapToUIStickerPackModel()[0]

    /**
     * The test takes both Add to and Like being enabled as the sign that the pack has loaded.
     */
    private fun open(pack: StickerPackModel): PackDetailActivity {
        // The screen reads the pack from the EXTRA_STICKER_PACK extra.
        val intent = Intent(app, PackDetailActivity::class.java).putExtra("EXTRA_STICKER_PACK", pack)
        val activity = Robolectric.buildActivity(PackDetailActivity::class.java, intent).setup().get()
        assertTrue(AppDriver.idleUntil { activity.binding.btnAddTo.isEnabled && activity.binding.btnLike.isEnabled })
        return activity
    }

    /** Taps Add to, picks [option] on the options screen and hands its answer back. */
    private fun addTo(activity: PackDetailActivity, option: Int): PackDetailActivity {
        AppDriver.tap(activity.binding.btnAddTo)
        // The options screen is started for a result. Robolectric only records it, so the intent
        // is taken off the recorded list.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // Built by hand from the recorded intent, since nothing starts it for real.
        val options = Robolectric.buildActivity(AddOptionActivity::class.java, request).setup().get()
        // The option id picks WhatsApp, Telegram or the library.
        AppDriver.tap(options.findViewById(option)!!)
        AppDriver.tap(options.binding.btnAddTo)
        // Feeds the options screen's result code and intent back into the pack screen's result
        // handler.
        shadowOf(activity).receiveResult(request, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        return activity
    }

    /**
     * Registers a receiver for the action on the app's LocalBroadcastManager and returns the list
     * it fills. Register before the action happens. The receiver stays registered for the rest of
     * the test.
     */
    private fun broadcasts(action: String): MutableList<Intent> = mutableListOf<Intent>().also { heard ->
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent)
            }
        }, IntentFilter(action))
    }

    /**
     * Installing a package lets the app's checks for installed apps find it.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /** Asks the server, as this device, for sticker/[path] of the pack [packId]. */
    private fun post(path: String, packId: String = "") = OkHttpClient().newCall(
        Request.Builder().url("http://localhost:${StickerServerRule.PORT}/sticker/$path").post(
            """{"deviceId":"${getIdDevice()}","stickerId":"$packId","page":1}""".toRequestBody("application/json".toMediaType())
        ).build()
    ).execute().use { it.body!!.string() }

    /** The pack names the page of [tag], tab [index], lists once it has loaded. */
    private fun page(main: MainActivity, tab: TabMyStickerFragment, index: Int, tag: MyStickerSubFragment.Tag): List<String> {
        // Selecting the tab makes its page the resumed one.
        tab.binding.tabLayout.getTabAt(index)!!.select()
        var packs = emptyList<String>()
        // The result is ignored. An empty list after the timeout fails the caller's assertEquals
        // instead.
        AppDriver.idleUntil {
            val page = main.supportFragmentManager.fragments.filterIsInstance<MyStickerSubFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getSerializable("EXTRA_TAG") == tag }
            // The nullable cast makes a missing adapter give an empty list rather than throw.
            packs = (page?.binding?.rvPack?.adapter as NewStickerPackAdapter?)?.data.orEmpty().map { it.packName }
            packs.isNotEmpty()
        }
        return packs
    }

    @Test
    fun openingAServerPackShowsItsStickersAndCachesItsContents() {
        val activity = open(serverPack)

        // Shows 5 stickers, the count the server lists for the pack.
        assertEquals(5, activity.binding.rvStickerInPack.adapter!!.itemCount)
        // Opening writes the pack's JSON to jsonPath.
        assertTrue(File(serverPack.jsonPath).isFile)
    }

    @Test
    fun likeTogglesWithTheServersAnswer() {
        // Registered before the tap so the broadcast is not missed.
        val liked = broadcasts("ACTION_LIKE_PACK")
        val activity = open(serverPack)

        // The button is disabled while the request runs, so waiting for it to re-enable waits for
        // the answer.
        AppDriver.tap(activity.binding.btnLike)
        assertTrue(AppDriver.idleUntil { activity.binding.btnLike.isEnabled })
        // Once the server accepts the like, 42 + 1 = 43.
        assertEquals("43", activity.binding.tvAmountLike.text.toString())
        assertEquals(1, liked.size)

        AppDriver.tap(activity.binding.btnLike)
        assertTrue(AppDriver.idleUntil { activity.binding.btnLike.isEnabled })
        // A second tap unlikes, back to 42.
        assertEquals("42", activity.binding.tvAmountLike.text.toString())

        // With the server gone the request fails: the button comes back and nothing changes.
        server.server.stop()
        AppDriver.tap(activity.binding.btnLike)
        assertTrue(AppDriver.idleUntil { activity.binding.btnLike.isEnabled })
        assertEquals("42", activity.binding.tvAmountLike.text.toString())
    }

    @Test
    fun aFileTheServerAnswersWithAnErrorIsAFailedDownloadAndLeavesNoFile() {
        val target = File(app.filesDir, "missing/1.webp")
        var failed = false
        // Only onDownloadFail is overridden, so a success would leave failed false and the wait
        // would time out.
        downloadFileFromUrl("http://localhost:${StickerServerRule.PORT}/packs/missing/1.webp", target.path,
            object : DownloadFileCallback {
                override fun onDownloadFail(e: IOException?) {
                    failed = true
                }
            })
        assertTrue(AppDriver.idleUntil { failed })
        // No partial file is left behind.
        assertFalse(target.exists())
    }

    @Test
    fun addingToWhatsappWritesThePackAndTheProviderServesIt() {
        // Installed before opening, so the app sees WhatsApp present.
        install("com.whatsapp")
        val activity = addTo(open(serverPack), R.id.whatsappLayout)

        // The enable intent is started for a result only after the pack is written, so the test
        // waits for it.
        assertTrue(AppDriver.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val sent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.action)
        val authority = sent.getStringExtra("sticker_pack_authority")
        val id = sent.getStringExtra("sticker_pack_id")
        // The tray image written to avatarPath must be 96 pixels wide.
        val tray = BitmapFactory.decodeFile(serverPack.avatarPath)
        assertEquals(96, tray.width)
        // The intent's authority and id are all the receiving app gets, and querying stickers/<id>
        // must list 5 rows.
        app.contentResolver.query(Uri.parse("content://$authority/stickers/$id"), null, null, null, null)!!.use {
            assertEquals(5, it.count)
            it.moveToFirst()
            // Column 0 holds a sticker file name. Opening it through stickers_asset must give a
            // non-empty file.
            app.contentResolver.openAssetFileDescriptor(
                Uri.parse("content://$authority/stickers_asset/$id/${it.getString(0)}"), "r"
            )!!.use { file -> assertTrue(file.length > 0) }
        }
    }

    @Test
    fun addingToTelegramSendsTheStickersThroughTheFileProvider() {
        install("org.telegram.messenger")
        val activity = addTo(open(serverPack), R.id.telegramLayout)

        // The options screen's intent stays in the started list, so wait for the import intent itself.
        val action = "org.telegram.messenger.CREATE_STICKER_PACK"
        // peek leaves the intent in place while polling, and the next line then takes it off.
        assertTrue(AppDriver.idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == action })
        val sent = shadowOf(activity).nextStartedActivity
        // The stickers travel as a list of URIs under EXTRA_STREAM.
        val uris = sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(5, uris.size)
        assertEquals("com.norribex.emoji.stich.fileProvider", uris[0].authority)
        // Reading bytes through the URI proves the app's FileProvider maps it to a real file for
        // this test's files folder.
        assertTrue(app.contentResolver.openInputStream(uris[0])!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun savingToTheLibraryCopiesTheStickersToPictures() {
        // Granted before opening, so saving needs no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        addTo(open(serverPack), R.id.libraryLayout)

        // The toast signals that the copy has finished.
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.added_to_library) })
        // Pictures/<app name>/<pack name> under the public folder the rule moved to external
        // storage.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            app.getString(R.string.app_name) + "/" + serverPack.packName)
        assertEquals(5, folder.list()!!.size)
    }

    @Test
    fun aSavedPackIsRegisteredAsADownload() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Registered before the save so the broadcast is heard.
        val downloaded = broadcasts("ACTION_UPDATE_TAB_DOWNLOAD")
        addTo(open(serverPack), R.id.libraryLayout)

        assertTrue(AppDriver.idleUntil { downloaded.isNotEmpty() })
        // The server's download list for this device now holds the pack id.
        assertTrue(post("download-list").contains(serverPack.idPack))
    }

    @Test
    fun aCustomPackListsItsFilesAndCanBeDeleted() {
        val folder = FileManager.createNewPackFolder(app, "my pack")
        // Three one-byte files named 1.webp to 3.webp. The listing counts files and does not
        // decode them.
        repeat(3) { File(folder, "${it + 1}.webp").writeBytes(byteArrayOf(1)) }
        val removed = broadcasts("ACTION_REMOVE_CUSTOM_PACK")
        // single() also asserts that the custom list holds just this pack.
        val activity = open(getListPackCustom(app).single().convertToStickerPack())
        assertEquals(3, activity.binding.rvStickerInPack.adapter!!.itemCount)

        AppDriver.tap(activity.binding.btnDeletePack)
        // The delete dialog's OK button confirms.
        AppDriver.tap((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnOk)!!)

        assertFalse(folder.exists())
        // Deleting also removes "my_pack" under BASE_PATH_INTERNAL.
        assertFalse(File(BASE_PATH_INTERNAL, "my_pack").exists())
        assertEquals(1, removed.size)
        // The screen closes after the delete.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun myStickersListsCustomDownloadedAndLikedPacks() {
        File(FileManager.createNewPackFolder(app, "my pack"), "1.webp").writeBytes(byteArrayOf(1))
        // Likes and downloads as this device, before the main screen loads its lists.
        post("like", serverPack.idPack)
        // The server names the pack with this id Love Story.
        post("download", "62fb496f95bc7a1e6c8721bb")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // btnMyProfile shows the My Stickers tab.
        AppDriver.tap(main.binding.btnMyProfile)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TabMyStickerFragment>().single()

        // The folder made as "my pack" is listed as "My pack".
        assertEquals(listOf("My pack"), page(main, tab, 0, MyStickerSubFragment.Tag.CUSTOM))
        assertEquals(listOf("Love Story"), page(main, tab, 1, MyStickerSubFragment.Tag.DOWNLOADED))
        assertEquals(listOf(serverPack.packName), page(main, tab, 2, MyStickerSubFragment.Tag.LIKED))
    }
}
