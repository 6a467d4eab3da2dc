/*
 * Deferred action that opens the pack detail screen for the given pack from any FragmentActivity
 * through startSupport.
 */
package com.norribex.emoijstich.ui.activity

import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.data.model.StickerPackModel

class StartPackDetailAction(private val activity: FragmentActivity, private val stickerPack: StickerPackModel) :
    Function0<Unit> {
    override fun invoke() {
        PackDetailActivity.startSupport(activity, stickerPack)
    }
}
