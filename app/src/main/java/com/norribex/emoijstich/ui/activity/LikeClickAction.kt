/*
 * Like-button click handler that shows a spinner in place of the icon and asks the view model to
 * like the pack.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import com.norribex.emoijstich.databinding.ActivityPackDetailBinding
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.visible

class LikeClickAction(
    private val binding: ActivityPackDetailBinding,
    private val activity: PackDetailActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Disabling the button blocks repeat taps until LikePackResultCallback enables it again
        // and swaps the spinner back for the icon.
        binding.btnLike.isEnabled = false
        binding.spinKitLike.visible()
        binding.imvLike.invisible()
        activity.packDetailViewModel.likePack(
            activity.stickerPack,
            LikePackResultCallback(binding, activity)
        )
    }
}
