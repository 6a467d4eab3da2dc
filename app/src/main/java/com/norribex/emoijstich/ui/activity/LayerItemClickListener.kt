/*
 * Passes each layer-list event from StickerLayerAdapter straight to the StickerView, which holds
 * the stickers and their order, and keeps no state of its own.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.ui.adapter.StickerLayerAdapter
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView

/**
 * The layer list of an editor acting on its sticker view: a tapped layer is selected, a dropped
 * layer takes its new place, a hidden one is no longer drawn; an emptied list closes the panel.
 */
class LayerItemClickListener(
    private val stickerView: StickerView,
    private val closeLayers: () -> Unit
) : StickerLayerAdapter.Listener {
    /**
     * Moves during a drag change nothing here. The view's order changes once, when the drag ends.
     */
    override fun onLayerSwapped(fromPosition: Int, toPosition: Int) {
    }

    override fun onLayerSwapFinished(fromPosition: Int, toPosition: Int) {
        stickerView.swapLayers(fromPosition, toPosition)
    }

    override fun onLayerSelected(sticker: Sticker) {
        stickerView.setCurrentSticker(sticker)
        // Asks for a redraw so the new selection shows at once.
        stickerView.invalidate()
    }

    override fun onLayerHided(sticker: Sticker, isHide: Boolean) {
        sticker.isHide = isHide
        // The flag is set first and the redraw is requested after, so the next frame reflects it.
        stickerView.invalidate()
    }

    override fun onLayerRemoved(sticker: Sticker) {
        stickerView.remove(sticker)
    }

    override fun onListLayersIsEmpty() = closeLayers()
}
