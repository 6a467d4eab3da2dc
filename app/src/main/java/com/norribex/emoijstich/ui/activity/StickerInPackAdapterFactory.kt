/*
 * Singleton factory that builds a new StickerAdapter on each call.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.ui.adapter.StickerAdapter

object StickerInPackAdapterFactory : () -> StickerAdapter {
    override fun invoke() = StickerAdapter()
}
