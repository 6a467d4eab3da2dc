/*
 * Declares one callback per emoji face part, each receiving the MemeComponentImageModel picked for
 * that part.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.data.model.MemeComponentImageModel

interface EmojiCallback {

    /**
     * Every method names its parameter shape whatever part changed, so the method name tells which
     * part it is.
     */
    fun onHatChanged(shape: MemeComponentImageModel)
    fun onShapeChanged(shape: MemeComponentImageModel)
    fun onMustacheChanged(shape: MemeComponentImageModel)
    fun onLipChanged(shape: MemeComponentImageModel)
    fun onGlassesChanged(shape: MemeComponentImageModel)
    fun onEyesChanged(shape: MemeComponentImageModel)
    fun onEyeBrowChanged(shape: MemeComponentImageModel)
    fun onDecorChanged(shape: MemeComponentImageModel)
}
