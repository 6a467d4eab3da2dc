/*
 * Defers one activity action to a later run: index 0 shows a BaseCustomStickerActivity's result
 * after an ad, and any other value reports a failed download on a PackDetailActivity.
 */
package com.norribex.emoijstich.ui.activity;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class BaseStickerTaskRunnable implements Runnable {
    public final int index;
    public final BaseStickerActivity activity;
    /**
     * Untyped arguments, cast in run: a File and a ResultOfCreativityActivity.Event for index 0,
     * otherwise a Function1 and an IOException; a mismatched pair throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public BaseStickerTaskRunnable(BaseStickerActivity baseStickerActivity, Object first, Object second, int index) {
        this.index = index;
        this.activity = baseStickerActivity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (this.index) {
            case 0:
                ((BaseCustomStickerActivity) baseStickerActivity).showResultAfterAd((File) this.first, (ResultOfCreativityActivity.Event) this.second);
                return;
            default:
                SaveAnimatedImageCallback.Companion.handleDownloadFail((PackDetailActivity) baseStickerActivity, (Function1) this.first, (IOException) this.second);
                return;
        }
    }
}
