package com.norribex.emoijstich.ui.fragment

/** The store's pack cards (PackInStoreAdapter) name the sticker grid from this package. */
typealias StickerAdapter = com.norribex.emoijstich.ui.adapter.StickerAdapter
