/*
 * Zero-argument action that asks the activity's view model to download its current pack, reporting
 * through AddToLibraryResultCallback.
 */
package com.norribex.emoijstich.ui.activity

class AddToLibraryAction(
    private val activity: PackDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.packDetailViewModel.downloadPack(
            stickerPack = activity.stickerPack,
            result = AddToLibraryResultCallback(activity)
        )
    }
}
