/*
 * Base for screens that build a custom sticker. It closes itself when an ACTION_UPDATE_CUSTOM_PACK
 * local broadcast arrives, and it shows a full-screen loading popup as soon as it is created.
 * saveSticker writes the bitmap to a temp file off the main thread, picks an event-name pair by
 * sticker type and posts the follow-up to the UI thread. showResultAfterAd waits for the
 * interstitial callback before opening ResultOfCreativityActivity and dismissing the loading
 * popup.
 */
package com.norribex.emoijstich.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.norribex.emoijstich.utils.FileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseCustomStickerActivity<VB : ViewBinding> : BaseStickerActivity<VB>() {

    /**
     * The receiver is registered with LocalBroadcastManager, so it only hears broadcasts sent
     * inside the app. The action string must equal the one the sender uses.
     */
    private var mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "ACTION_UPDATE_CUSTOM_PACK") {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mBroadcastReceiver,
            IntentFilter().apply {
                addAction("ACTION_UPDATE_CUSTOM_PACK")
            }
        )
        showPopupFullScreenLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * type is matched case-sensitively. "Emoji" and "Meme" get their own names, and any other
     * value falls to the sticker pair. If saveTmpBitmap returns null, nothing further happens.
     */
    fun saveSticker(bitmap: Bitmap?, type: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val file = FileManager.saveTmpBitmap(this@BaseCustomStickerActivity, bitmap)
            file?.let {
                val event = when (type) {
                    "Emoji" -> {
                        ResultOfCreativityActivity.Event(
                            "Create_emoji_done_click_save",
                            "Create_emoji_done_click_new_pack"
                        )
                    }

                    "Meme" -> {
                        ResultOfCreativityActivity.Event(
                            "Create_meme_done_click_save",
                            "Create_meme_done_click_new_pack"
                        )
                    }

                    else -> {
                        ResultOfCreativityActivity.Event(
                            "Create_sticker_done_click_save",
                            "Create_sticker_done_click_new_pack"
                        )
                    }
                }
                // The coroutine runs on Dispatchers.IO, so the hand-off is posted to the main
                // thread.
                runOnUiThread(BaseStickerTaskRunnable(this@BaseCustomStickerActivity, it, event, 0))
            }
        }
    }

    fun showResultAfterAd(file: File, event: ResultOfCreativityActivity.Event) {
        // The result screen is started and the loader dismissed only inside the ad callback.
        cemAdManager.showInterstitialReloadCallback(
            this,
            "inter_add"
        ) {
            ResultOfCreativityActivity.start(
                this,
                screenName,
                file.path,
                event
            )
            dismissLoadingPopup()
        }
    }
}
