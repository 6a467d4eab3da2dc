/*
 * Runs one deferred step of the intro flow, or the pack-detail download failure, on the stored
 * activity, chosen by index. Because it is a Runnable, it can be posted and run later. The cast
 * happens only inside run, so a mismatched activity fails at that point.
 */
package com.norribex.emoijstich.ui.activity;

/**
 * Indexes 0 to 3 require an IntroActivity; any other value requires a PackDetailActivity and shows
 * the download failure.
 */
public final class BaseStickerStartRunnable implements Runnable {
    public final int index;
    public final BaseStickerActivity activity;

    public BaseStickerStartRunnable(BaseStickerActivity baseStickerActivity, int index) {
        this.index = index;
        this.activity = baseStickerActivity;
    }

    @Override
    public final void run() {
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (this.index) {
            case 0:
                ((IntroActivity) baseStickerActivity).initGDPR();
                return;
            case 1:
                ((IntroActivity) baseStickerActivity).showIntro();
                return;
            case 2:
                ((IntroActivity) baseStickerActivity).runStartMainActivity();
                return;
            case 3:
                ((IntroActivity) baseStickerActivity).runShowFullAds();
                return;
            // Uses a static companion helper that takes the activity, not an instance method.
            // Example: index 4 with an IntroActivity throws ClassCastException here.
            default:
                AddToLibraryErrorCallback.Companion.showDownloadFailed((PackDetailActivity) baseStickerActivity);
                return;
        }
    }
}
