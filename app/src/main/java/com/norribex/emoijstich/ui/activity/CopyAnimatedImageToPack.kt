/*
 * Copies an image into rootFile/<packName>/ under its own file name, e.g. /x/cat.webp becomes
 * <root>/Fun/cat.webp for pack Fun.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.utils.FileManager
import java.io.File

internal fun PackDetailActivity.copyAnimatedImageToPack(
    filePath: String, rootFile: File
) {
    val imageName = File(filePath).name
    // Throws if stickerPack is null.
    FileManager.copyFile(
        this@copyAnimatedImageToPack,
        filePath,
        "${rootFile.path}/${this@copyAnimatedImageToPack.stickerPack!!.packName}/$imageName"
    )
}
