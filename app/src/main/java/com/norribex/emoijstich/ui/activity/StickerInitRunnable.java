package com.norribex.emoijstich.ui.activity;

import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding;

import java.util.List;

/**
 * Argument order differs by index: cases 0 and 1 take the activity first, while the default case
 * takes the query String first and the SearchActivity second.
 */
public final class StickerInitRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public StickerInitRunnable(Object obj, Object obj2, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                CombinedOutlineClickListener.addCombinedOutlineSticker((CreateStickerActivity) obj2, (ActivityCreateStickerBinding) obj);
                return;
            case 1:
                ((ResultOfCreativityActivity) obj2).getPackAdapter().updateAll((List) obj);
                return;
            default:
                // A null text posts nothing to the view model.
                if (obj2 != null) {
                    ((SearchActivity) obj).getCategoryViewModel().query((String) obj2);
                }
                return;
        }
    }
}
