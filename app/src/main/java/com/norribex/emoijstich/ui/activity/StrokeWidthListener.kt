/*
 * Seek bar listener that passes the bar's progress to drawView as the stroke width only when a
 * drag ends.
 */
package com.norribex.emoijstich.ui.activity

import android.widget.SeekBar
import com.norribex.emoijstich.databinding.ActivityImageToolBinding

/**
 * Stroke width change listener
 */
class StrokeWidthListener(
    private val binding: ActivityImageToolBinding
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Left empty, so progress changes set from code are never applied.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Apply stroke width when user stops dragging
        binding.drawView.setStrokeWidth(seekBar.progress)
    }

}
