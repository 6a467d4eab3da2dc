/*
 * Routes each window-insets pass to the meme or sticker editor's handler, sharing its visibility
 * flag and offset, and returns that handler's result.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

// Forwards window insets to the meme (kind 0) or sticker editor.
class StickerInsetsListener(
    val visibleFlag: Ref.BooleanRef,
    val activity: BaseCustomStickerActivity<*>,
    val offset: Int,
    val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return when (kind) {
            // Kind 0 expects a CreateMemeActivity and any other kind a CreateStickerActivity; a
            // mismatched activity makes the cast throw ClassCastException.
            0 -> (activity as CreateMemeActivity).applyInsetListener(
                visibleFlag,
                offset,
                v,
                insets
            )
            else -> (activity as CreateStickerActivity).applyInsets(
                visibleFlag,
                offset,
                v,
                insets
            )
        }
    }
}
