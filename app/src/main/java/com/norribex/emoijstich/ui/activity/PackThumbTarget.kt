/*
 * Glide target that saves a loaded bitmap as a sticker pack preview at destinationPath and reports
 * through the optional callback: success with the path, or an IOException when either saving or
 * loading fails.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.utils.DownloadFileCallback
import com.norribex.emoijstich.utils.FileManager
import java.io.IOException

class PackThumbTarget(private val destinationPath:String,
                      private val callback: DownloadFileCallback?) : CustomTarget<Bitmap>(){

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if(FileManager.saveStickerPackPreview(resource,destinationPath)){
            callback?.onDownloadSuccess(destinationPath)
        }else{
            callback?.onDownloadFail(IOException("FileManager save bitmap failed"))
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback?.onDownloadFail(IOException("Glide load failed"))
    }

    /**
     * Nothing to release, because the bitmap is not kept after onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
