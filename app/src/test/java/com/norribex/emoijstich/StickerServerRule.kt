/*
 * Wraps every test in a start and a stop of the sticker server, and does the device setup in
 * before() after the server is listening, so the app's first request can reach it. The public
 * server field lets a test stop it early.
 */
package com.norribex.emoijstich

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.core.content.FileProvider
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StickerServer
import java.io.File

/**
 * The host's part for a test that talks to the server: a fresh sticker server stand-in on the
 * port of the app's api_base_url for each test, and a device network that reaches the internet.
 * Each test is a new install with its own files folder, so FileProvider's static cache of the
 * last install's paths is emptied too. The public folders (Pictures) lie in the external storage,
 * as on a device.
 */
class StickerServerRule : ExternalResource() {
    /**
     * Set anew in before(). A test may stop it mid-test, and after() then calls stop on it again.
     */
    lateinit var server: StickerServer

    override fun before() {
        // The relative path resolves against the test process's working directory.
        server = StickerServer(File("../stubs/server/data"))
        server.start(PORT)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Registered for the current active network, so a check of that network's capabilities
        // finds internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // sCache is a private static field, so reflection opens it and get(null) reads it without
        // an instance. Clearing it makes the next lookup build paths for this test's files folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null)
            .let { (it as HashMap<*, *>).clear() }
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    override fun after() {
        server.stop()
    }

    companion object {
        /**
         * Tests also build localhost URLs from it directly.
         */
        const val PORT = 8089
    }
}
