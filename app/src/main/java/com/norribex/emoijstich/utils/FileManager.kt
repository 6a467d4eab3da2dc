/*
 * Stores and moves the app's sticker image files. It picks unused file names, creates folders in
 * the app's private files directory or in a public external folder, and copies or moves files with
 * FileChannel transfers. It also saves bitmaps as WebP or PNG, turns document and content URIs
 * into file paths, and shares images. The object holds only constants, and every call works
 * straight on the file system. The Boolean copy and move wrappers turn IOException into false, and
 * copies and renames whose target is outside filesDir are followed by a media scan.
 */
package com.norribex.emoijstich.utils

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.FileProvider
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackCustomModel
import com.trinhbx.base.extension.toastMessageLongTime
import com.trinhbx.base.extension.toastMessageShortTime
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import timber.log.Timber

object FileManager {

    /**
     * Both branches write ".webp" files. From API 30 the separate WEBP_LOSSY constant is used,
     * because the plain WEBP format is deprecated there.
     */
    private val imageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Pair("webp", Bitmap.CompressFormat.WEBP_LOSSY) else Pair("webp", Bitmap.CompressFormat.WEBP)

    /**
     * Returns the first path that does not exist yet, adding "(n)" before the extension. If
     * "a/x.png" and "a/x(1).png" exist, the first pass rebuilds "a/x.png" (idx 0), the second
     * tries "x(1)", and the third returns "a/x(2).png". A path that is free from the start is
     * returned as is.
     */
    private fun createFileFrom(pathFileFrom: String): File {

        var file = File(pathFileFrom)
        val fileParent = file.parent!!
        val fileName = file.nameWithoutExtension
        val fileExtension = file.extension
        var idx = 0
        while (file.exists()) {

            val name = if (idx != 0) "$fileParent/$fileName(${idx}).$fileExtension" else "$fileParent/$fileName.$fileExtension"
            idx++
            file = File(name)
        }

        return file
    }

    /**
     * Numbers files from 1 upward inside rootPath. If 1.webp and 2.webp exist, the result is
     * "<rootPath>/3.webp". The folder itself is neither created nor checked.
     */
    private fun createNewPath(rootPath: String): String {

        var newPath = "$rootPath/1.${imageType.first}"
        var idx = 1
        while (File(newPath).exists()) {
            idx++
            newPath = "$rootPath/$idx.${imageType.first}"
        }

        return newPath
    }

    /**
     * Uses mkdir, which makes only the last level, so the root folder must already exist. This is
     * why getFilePath calls createRootFolder first. From API 29 the base is the public Music
     * directory; below that it is the storage root.
     */
    private fun createFolder(folderName: String){
        val folderPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/$ROOT_FOLDER_NAME/$folderName"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + "/$ROOT_FOLDER_NAME/$folderName"
        }

        val folder = File(folderPath)

        if(!folder.exists()) {
            folder.mkdir()
        }
    }

    /**
     * Creates one level under filesDir; a nested folderName needs its parent to exist first.
     */
    private fun createFolderInternal(context: Context, folderName: String){
        val folder = File(context.filesDir.toString() + "/" + folderName)

        if(!folder.exists()) {
            folder.mkdir()
        }
    }

    private fun createRootFolder(){
        val folderPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/$ROOT_FOLDER_NAME"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + "/$ROOT_FOLDER_NAME"
        }

        val folder = File(folderPath)
        if(!folder.exists()) {
            folder.mkdir()
        }
    }

    /**
     * Stretches the bitmap to exactly the given size without keeping the aspect ratio, with
     * filtering off. A null bitmap, or a failed scale such as a zero size, gives null.
     */
    private fun getBitmapScaled(
        bitmap: Bitmap?,
        size: Size
    ): Bitmap? {
        return bitmap?.let {
            try {
                Bitmap.createScaledBitmap(it, size.width, size.height, false)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Reads the "_data" column, which holds a file path, from the first row of the query. It
     * returns null when the cursor is null or empty. The uri must not be null, and the cursor is
     * closed on every path out of the method.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Makes sure the external root and sub folders exist, in that order, and then returns either
     * the folder path or the path of fileName inside it.
     */
    private fun getFilePath(rootFolderName: String, fileName: String?): String {
        createRootFolder()
        createFolder(rootFolderName)

        if(fileName == null) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/$ROOT_FOLDER_NAME/$rootFolderName"
            } else {
                Environment.getExternalStorageDirectory().absolutePath + "/$ROOT_FOLDER_NAME/$rootFolderName"
            }

        }else {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/$ROOT_FOLDER_NAME/$rootFolderName/$fileName"
            } else {
                Environment.getExternalStorageDirectory().absolutePath + "/$ROOT_FOLDER_NAME/$rootFolderName/$fileName"
            }
        }
    }

    /**
     * Bytes to megabytes (divisor 1,000,000) with two decimals, rounded: 1,234,567 → 123.4567 →
     * 123 → 1.23.
     */
    private fun byteToMB(size: Int) = (size.toDouble() / 10000).roundToInt() / 100.toFloat()

    /**
     * Bytes to kilobytes (divisor 1000) with two decimals, rounded: 123,456 → 12,345.6 → 12,346 →
     * 123.46. The Long overload at the end of the file divides by 1024 and truncates instead.
     */
    fun byteToKB(size: Int) = (size.toDouble() / 10).roundToInt() / 100.toFloat()

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private const val ROOT_FOLDER_NAME = "CustomSticker"
    private const val TMP_FOLDER_NAME = "Tmp"

    /**
     * Only IOException is caught here. A missing source, a failed create or a failed transfer
     * therefore gives false, while other Throwables still propagate.
     */
    @JvmOverloads
    fun copyFile(
        context: Context,
        from: File,
        to: File,
        overwrite: Boolean = true,
        onResult: ((resultPath: String, isSuccess: Boolean) -> Unit)? = null,
    ): Boolean {
        try {
            copyFileWithExceptions(context, from, to, overwrite, onResult)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    @JvmOverloads
    fun copyFile(
        context: Context,
        from: String,
        to: String,
        overwrite: Boolean = true,
        onResult: ((resultPath: String, isSuccess: Boolean) -> Unit)? = null,
    ): Boolean {
        return copyFile(context, File(from), File(to), overwrite, onResult)
    }

    /**
     * With overwrite on, an existing target is deleted first. With it off, createFileFrom picks a
     * free "(n)" name, so the file written can differ from `to`, and onResult reports the real
     * path. The checks before the copy throw without calling onResult.
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun copyFileWithExceptions(
        context: Context, from: File, to: File,
        overwrite: Boolean = true,
        onResult: ((resultPath: String, isSuccess: Boolean) -> Unit)? = null,
    ) {
        if (!from.exists()) {
            throw FileNotFoundException(String.format("'from' file was not found (%s).", from.toString()))
        }

        var toFile = if (overwrite) {
            if (to.exists() && !to.delete()) {
                throw IOException(
                    String.format("'to' file was cannot be overwritten (%s).", to.toString())
                )
            }
            to
        } else {
            createFileFrom(to.path)
        }

        val parent = toFile.parentFile
        parent?.mkdirs()

        // createNewFile returning false means the file appeared after the delete or name choice.
        // The copy stops before any data is written.
        if (!toFile.createNewFile()) {
            throw IOException(String.format("'to' file was cannot be created (%s).", toFile.toString()))
        }

        var fromChannel: FileChannel? = null
        var toChannel: FileChannel? = null
        var error: Throwable? = null
        try {
            fromChannel = FileInputStream(from).channel
            toChannel = FileOutputStream(toFile).channel
            toChannel.transferFrom(fromChannel, 0L, fromChannel.size())
            onResult?.invoke(toFile.absolutePath, true)
        } catch (e1: IOException) {
            error = e1
            toFile.delete()
            onResult?.invoke(toFile.absolutePath, false)
        } catch (e1: Throwable) {
            error = e1
        }

        // Channels are closed before the scan and the rethrow, so the file handles are released on
        // both success and failure.
        if (fromChannel != null) {
            fromChannel.close()
        }
        if (toChannel != null) {
            toChannel.close()
        }
        // The scan runs even after a failed copy. Its own errors are only logged so that they
        // cannot hide the copy error thrown next.
        try {
            scanUpdateFile(context, toFile.path)
        }catch (e1: Exception){
            e1.printStackTrace()
        }
        if(error != null) {
            throw error
        }
    }

    /**
     * Any IOException, including a missing source, is turned into false with nothing logged.
     */
    @JvmOverloads
    fun moveFile(
        from: File, to: File,
        overwrite: Boolean = true,
    ): Boolean {
        try {
            moveFileWithExceptions(from, to, overwrite)
            return true
        } catch (e: IOException) {

        }
        return false
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun moveFileWithExceptions(
        from: File, to: File,
        overwrite: Boolean = true,
    ) {
        // A missing source is reported before the target is touched, so no existing target is
        // deleted for a move that cannot happen.
        if (!from.exists()) {
            throw FileNotFoundException(String.format("'from' file was not found (%s).", from.toString()))
        }
        if (overwrite) {
            if (to.exists() && !to.delete()) {
                throw IOException(
                    String.format("'to' file was cannot be overwritten (%s).", to.toString())
                )
            }
        }

        // A rename on the same filesystem avoids copying; the channel copy below handles the cases
        // where renameTo returns false. A rename would replace `to`, so with overwrite off an
        // existing `to` goes to the copy, which stops.
        if ((overwrite || !to.exists()) && from.renameTo(to)) {
            return
        }

        if (!to.createNewFile()) {
            throw IOException(String.format("'to' file was cannot be created (%s).", to.toString()))
        }

        var fromChannel: FileChannel? = null
        var toChannel: FileChannel? = null
        var error: Throwable? = null
        try {
            fromChannel = FileInputStream(from).channel
            toChannel = FileOutputStream(to).channel
            toChannel.transferFrom(fromChannel, 0L, fromChannel.size())
        } catch (e1: IOException) {
            error = e1
            to.delete()
        } catch (e1: Throwable) {
            error = e1
        }

        if (fromChannel != null) {
            fromChannel.close()
        }
        if (toChannel != null) {
            toChannel.close()
        }
        // The source goes only once its copy is complete.
        if (error == null) from.delete()

        if (error != null) {
            throw error
        }
    }

    @JvmOverloads
    fun moveFile(
        from: String, to: String,
        overwrite: Boolean = true,
    ): Boolean {
        return moveFile(File(from), File(to), overwrite)
    }

    /**
     * Normalizes the name the same way createNewPackFolder does: lowercase, then the first
     * character in uppercase, so "MY pack" becomes "My pack". A name differing only in case
     * therefore counts as an existing pack. An empty name checks the root folder itself, which
     * always exists.
     */
    fun checkNewPackFolder(context: Context, newPackName: String): Boolean {
        val loweredPackName = StringBuilder(newPackName.lowercase()).run {
            if (isNotEmpty()) replace(0, 1, get(0).toString().uppercase()) else this
        }
        val packFolder = "${getRootCustomPackFolder(context)}/$loweredPackName"
        Timber.e(packFolder)
        return File(packFolder).exists()
    }

    /**
     * mkdirs also creates the root custom folder if needed; the File is returned whether or not
     * anything was created.
     */
    fun createNewPackFolder(context: Context, newPackName: String): File {
        val loweredPackName = StringBuilder(newPackName.lowercase()).run {
            if (isNotEmpty()) replace(0, 1, get(0).toString().uppercase()) else this
        }
        val packFolder = "${getRootCustomPackFolder(context)}/$loweredPackName"
        return File(packFolder).apply { mkdirs() }
    }

    /**
     * Refuses an existing destination instead of replacing it. The media scan runs on the
     * destination path even when renameTo fails, and it is skipped for paths under filesDir.
     */
    fun renameFileTo(context: Context, srcFile: File, desFile: File): Boolean {
        return if (desFile.exists()) false
        else {
            val result = srcFile.renameTo(desFile)
            desFile.absolutePath.let { scanUpdateFile(context, it) }
            result
        }
    }

    /**
     * Same refusal rule as renameFileTo, but with no media scan, for files in private storage.
     */
    fun internalRenameFileTo(srcFile: File, desFile: File): Boolean {
        return if (desFile.exists()) false
        else {
            srcFile.renameTo(desFile)
        }
    }

    fun renameFileTo(context: Context, srcPath: String, desPath: String): Boolean {
        val srcFile = File(srcPath)
        val desFile = File(desPath)

        return if (desFile.exists()) false
        else {
            val result = srcFile.renameTo(desFile)
            desFile.absolutePath.let { scanUpdateFile(context, it) }
            result
        }
    }

    /*
    Root Path: "{rootFolderName}"
     */
    fun getFilePathInternal(context: Context, rootFolderName: String, fileName: String?): String {
        // Creates the folder before building the path, so callers can write to the returned file
        // path straight away when rootFolderName is a single level.
        createFolderInternal(context, rootFolderName)

        val filesDir = context.filesDir.path

        return if (fileName == null) {
            "$filesDir/$rootFolderName"
        } else {
            "$filesDir/$rootFolderName/$fileName"
        }
    }

    /**
     * For "/…/Pack/3.webp" the result is "Pack". A folder name containing a dot loses the part
     * after its last dot, and a path without a parent gives null.
     */
    fun getParentFileName(filePath: String): String? {
        return File(filePath).parentFile?.nameWithoutExtension
    }

    /**
     * idPack is used directly as the folder path for the numbered file, and the bitmap is written
     * there as WebP.
     */
    fun saveBitmapToCustomPack(bitmap: Bitmap, packCustom: StickerPackCustomModel): Boolean {
        val newPath = createNewPath(packCustom.idPack)
        Timber.e(newPath)
        return saveBitmapToInternal(bitmap, newPath)
    }

    /**
     * Copies with overwrite off. Since createNewPath already returned an unused name, the copy
     * normally keeps that name; a clash in between gets a "(n)" suffix.
     */
    fun saveBitmapToCustomPack(context: Context, fromFilePath: String, packCustom: StickerPackCustomModel): Boolean {
        val newPath = createNewPath(packCustom.idPack)
        Timber.e(newPath)
        return copyFile(context, fromFilePath, newPath, false)
    }

    /**
     * WebP at quality 90. The result is compress's own Boolean, and any exception, such as a
     * missing parent folder (this method makes none), gives false.
     */
    fun saveBitmapToInternal(bitmap: Bitmap?, filePath: String): Boolean {
        if (bitmap == null) return false

        return try {
            val file = File(filePath)
            val stream = FileOutputStream(file)
            val result = bitmap.compress(imageType.second, 90, stream)
            stream.flush()
            stream.close()
            result
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Unlike saveBitmapToInternal, this
     * creates the parent folders first.
     */
    fun saveStickerPackPreview(bitmap: Bitmap?, filePath: String): Boolean {
        if (bitmap == null) return false

        return try {
            val file = File(filePath)
            file.parentFile?.mkdirs()
            val stream = FileOutputStream(file)
            val result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            result
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Scales to 512×512 unless another size is given. The Tmp folder is emptied before each save,
     * so only one temp file exists at a time and a File returned earlier becomes stale.
     */
    fun saveTmpBitmap(context: Context, bitmap: Bitmap?, size: Size? = null): File? {
        val mSize = Size(512, 512)

        if (bitmap != null) {

            val trayIcon = if (size == null) {
                getBitmapScaled(bitmap, mSize)
            } else {
                getBitmapScaled(bitmap, size)
            }

            // deleteRecursively removes the Tmp folder itself; the next getTmpFolder call
            // recreates it through mkdirs, which has to happen before the write.
            getTmpFolder(context).deleteRecursively()
            val newPath = "${getTmpFolder(context).path}/tmp.${imageType.first}"

            // A failed scale gives a null trayIcon, which saveBitmapToInternal rejects, so the
            // caller gets null in that case too.
            return if (saveBitmapToInternal(trayIcon, newPath)) {
                File(newPath)
            } else null
        }
        return null
    }

    /**
     * Resolves a Uri to a file path when one can be derived, and returns null otherwise.
     */
    fun getPathFromURI(context: Context, uri: Uri): String? {

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // External-storage document ids look like "primary:DCIM/a.jpg", which becomes
                // "<external storage>/DCIM/a.jpg". Ids for any other volume give null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else null
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // Newer Downloads ids are "raw:<path>" or "msf:<n>" rather than a plain number.
                if (id.startsWith("raw:")) return id.removePrefix("raw:")
                // A numeric id is appended to the public downloads content URI and its "_data"
                // path is queried. Any other non-"raw:" id falls back to querying the original
                // URI.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id.toLongOrNull() ?: return getDataColumn(context, uri, null, null)
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Media document ids look like "image:42", giving the images collection with
                // selection "_id=42". Types other than image, video or audio leave contentUri
                // null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image"    -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video"    -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio"    -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else {
            // Plain content URIs are queried for "_data"; file URIs carry the path directly. Any
            // other scheme gives null.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                return getDataColumn(context, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
        }
        return null
    }

    /**
     * Created with mkdirs on every call, so callers can use the folder without checking it. This
     * is the private counterpart of the external CustomSticker folder used by getFilePath.
     */
    fun getRootCustomPackFolder(context: Context): File {
        val filesDir = context.filesDir.path
        val folderPath = "$filesDir/$ROOT_FOLDER_NAME"

        return File(folderPath).apply { mkdirs() }
    }

    /**
     * Recreated on every call; saveTmpBitmap relies on this after deleting the folder.
     */
    fun getTmpFolder(context: Context): File {
        val filesDir = context.filesDir.path
        val folderPath = "$filesDir/$TMP_FOLDER_NAME"

        return File(folderPath).apply { mkdirs() }
    }

    /**
     * Paths under the app's private filesDir return early; other paths go to
     * MediaScannerConnection with an empty completion callback. Errors are only logged.
     */
    fun scanUpdateFile(context: Context, path: String) {
        try {
            if(path.startsWith(context.filesDir.path)) return
            MediaScannerConnection.scanFile(
                context, arrayOf(path),
                null
            ) { _, _ -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares through FileProvider, so the receiving app gets a content URI with a temporary read
     * grant rather than a raw path. The MIME type comes from the extension, for example
     * "image/webp".
     */
    fun Context.shareImageFile(sharePath: String?) {
        if(sharePath != null) {
            val file = File(sharePath)

            if (!file.exists()) {
                toastMessageShortTime("File not found!")
                return
            }

            val uri = FileProvider.getUriForFile(this, "com.norribex.emoji.stich.fileProvider", File(sharePath))
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/${file.extension}"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            Intent.createChooser(intent, resources.getString(R.string.share_sticker)).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start when the receiver Context is not
                // an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        }else{
            Timber.e("There no image selected!")
            toastMessageLongTime(R.string.please_select_image_to_share)
        }
    }

    /**
     * use closes the stream even if compress throws; compress's Boolean result is ignored, so a
     * failed encode is not reported.
     */
    @Throws(IOException::class)
    fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        outputStream().use { out ->
            bitmap.compress(format, quality, out)
            out.flush()
            out.close()
        }
    }

    /**
     * Divides by 1024 and truncates to decimalCount decimals, with at least one decimal. For 1000
     * bytes with 2 decimals: 0.9765625 × 100 = 97.65 → 97 → 0.97. A size of zero or below gives 0.
     */
    fun byteToKB(size: Long, decimalCount: Int = 1): Float {
        if(size <= 0) return 0f
        val factor = 10.0.pow(max(1, decimalCount)).toFloat()
        val sizeInKb = size / 1024f
        return (sizeInKb * factor).toLong() / factor
    }
}
