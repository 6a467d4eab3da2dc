/*
 * Only afterTextChanged acts. It reads the current sticker at that moment, so the text follows
 * whichever sticker is selected, and it leaves non-text stickers, or no selection at all,
 * untouched.
 */
package com.norribex.emoijstich.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

/**
 * Writes the text field into the selected text sticker of an editor's sticker view.
 */
class EditTextWatcher(private val stickerView: StickerView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Also fires when the field is filled in code, such as on double tap, which writes the
    // same text back. resizeText follows setText so the sticker bounds fit the new text.
    override fun afterTextChanged(s: Editable?) {
        val sticker = stickerView.currentSticker
        if (sticker is TextSticker) {
            sticker.setText(s?.toString())
            sticker.resizeText()
            // Invalidating redraws the sticker with its new text and its new size.
            stickerView.invalidate()
        }
    }
}
