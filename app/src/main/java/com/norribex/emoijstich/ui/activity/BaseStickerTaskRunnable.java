package com.norribex.emoijstich.ui.activity;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * The types of first and second depend on index: 0 expects a BaseCustomStickerActivity, File and
 * Event; any other value expects a PackDetailActivity, Function1 and IOException.
 */
public final class BaseStickerTaskRunnable implements Runnable {
    public final int index;
    public final BaseStickerActivity activity;
    public final Object first;
    public final Object second;

    public BaseStickerTaskRunnable(BaseStickerActivity baseStickerActivity, Object obj, Object obj2, int i) {
        this.index = i;
        this.activity = baseStickerActivity;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.second;
        Object obj2 = this.first;
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (i) {
            case 0:
                // A wrong pairing of index and arguments throws ClassCastException here, not at
                // construction.
                ((BaseCustomStickerActivity) baseStickerActivity).showResultAfterAd((File) obj2, (ResultOfCreativityActivity.Event) obj);
                return;
            default:
                SaveAnimatedImageCallback.Companion.handleDownloadFail((PackDetailActivity) baseStickerActivity, (Function1) obj2, (IOException) obj);
                return;
        }
    }
}
