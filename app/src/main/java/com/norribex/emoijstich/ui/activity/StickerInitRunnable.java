/*
 * Runs one deferred step chosen by index, casting its untyped arguments: 0 adds a combined outline
 * sticker in a sticker editor, 1 updates all items of a result screen's pack adapter from a list,
 * and any other value queries categories for the search screen.
 */
package com.norribex.emoijstich.ui.activity;

import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding;

import java.util.List;

public final class StickerInitRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public StickerInitRunnable(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                CombinedOutlineClickListener.addCombinedOutlineSticker((CreateStickerActivity) this.first, (ActivityCreateStickerBinding) this.second);
                return;
            case 1:
                ((ResultOfCreativityActivity) this.first).getPackAdapter().updateAll((List) this.second);
                return;
            default:
                // Order flips here: first is the query and second the SearchActivity; a null query
                // skips the search.
                if (this.first != null) {
                    ((SearchActivity) this.second).getCategoryViewModel().query((String) this.first);
                }
                return;
        }
    }
}
