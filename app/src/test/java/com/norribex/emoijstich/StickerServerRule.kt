package com.norribex.emoijstich

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StickerServer
import java.io.File

/**
 * The host's part for a test that talks to the server: a fresh sticker server stand-in on the
 * port of the app's api_base_url for each test, and a device network that reaches the internet.
 */
class StickerServerRule : ExternalResource() {
    lateinit var server: StickerServer

    override fun before() {
        server = StickerServer(File("../stubs/server/data"))
        server.start(PORT)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    override fun after() {
        server.stop()
    }

    companion object {
        const val PORT = 8089
    }
}
