/*
 * Ends the like button's loading state once the liked status is known, switching to the favourite
 * icon only when liked.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.databinding.ActivityPackDetailBinding
import com.norribex.emoijstich.R
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.visible

class CheckLikeStatusCallback(private val binding: ActivityPackDetailBinding) : Function1<Boolean, Unit> {
    override fun invoke(liked: Boolean) {
        if (liked) {
            binding.imvLike.setImageResource(R.drawable.ic_favourite)
        }
        // Undoes LikeClickAction's loading state: tint cleared, button enabled, spinner hidden,
        // icon shown. When not liked, the icon already shown is kept.
        binding.imvLike.drawable.setTintList(null)
        binding.btnLike.isEnabled = true
        binding.spinKitLike.invisible()
        binding.imvLike.visible()
    }
}
