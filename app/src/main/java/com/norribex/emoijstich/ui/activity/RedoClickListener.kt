/*
 * Click handler that ignores the clicked view and forwards each click to redo on the binding's
 * drawView.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import com.norribex.emoijstich.databinding.ActivityImageToolBinding

/**
 * Redo button click listener
 */
class RedoClickListener(
    private val binding: ActivityImageToolBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.drawView.redo()
    }
}
