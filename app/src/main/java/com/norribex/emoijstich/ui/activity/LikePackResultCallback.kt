/*
 * Applies a like or unlike result. It picks an icon and a broadcast action, tells local listeners
 * about the pack, then ends the loading state that LikeClickAction started.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ActivityPackDetailBinding
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.sendLocalBroadcast
import com.trinhbx.base.extension.visible

class LikePackResultCallback(
    private val binding: ActivityPackDetailBinding,
    private val activity: PackDetailActivity
) : Function1<Boolean, Unit> {
    override fun invoke(like: Boolean) {
        // For example, like = true gives ic_liked and ACTION_LIKE_PACK; false gives ic_unlike and
        // ACTION_UNLIKE_PACK.
        val broadcastAction: String
        if (like) {
            binding.imvLike.setImageResource(R.drawable.ic_liked)
            broadcastAction = "ACTION_LIKE_PACK"
        } else {
            binding.imvLike.setImageResource(R.drawable.ic_unlike)
            broadcastAction = "ACTION_UNLIKE_PACK"
        }
        // Clearing the tint after setImageResource acts on the drawable just set.
        binding.imvLike.drawable.setTintList(null)
        val intent = Intent(broadcastAction)
        intent.putExtra("EXTRA_PACK", activity.stickerPack)
        activity.sendLocalBroadcast(intent)
        // Button, spinner and icon are restored on both branches.
        binding.btnLike.isEnabled = true
        binding.spinKitLike.invisible()
        binding.imvLike.visible()
    }
}
