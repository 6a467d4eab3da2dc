package com.norribex.emoijstich.ui.activity;

/**
 * Indexes 0 to 3 require an IntroActivity; any other value requires a PackDetailActivity and shows
 * the download failure.
 */
public final class BaseStickerStartRunnable implements Runnable {
    public final int index;
    public final BaseStickerActivity activity;

    public BaseStickerStartRunnable(BaseStickerActivity baseStickerActivity, int i) {
        this.index = i;
        this.activity = baseStickerActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (i) {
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
            default:
                AddToLibraryErrorCallback.Companion.showDownloadFailed((PackDetailActivity) baseStickerActivity);
                return;
        }
    }
}
