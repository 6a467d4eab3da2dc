/*
 * Click handler that ignores the clicked view and forwards each click to undo on the binding's
 * drawView.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import com.norribex.emoijstich.databinding.ActivityImageToolBinding

/**
 * Undo button click listener
 */
class UndoClickListener(
    private val binding: ActivityImageToolBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.drawView.undo()
    }
}
