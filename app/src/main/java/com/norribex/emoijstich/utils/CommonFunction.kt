/*
 * Shared helpers for the sticker screens: action strings, image and network helpers, a device key,
 * and mappers that turn API models into UI models. The mappers give each pack and sticker two
 * locations: a remote one under BASE_GET_IMAGE_URL and a local one under BASE_PATH_INTERNAL.
 * downloadFileFromUrl fills the local location through a .part file that is renamed only once
 * complete. Pack backgrounds cycle through listBackground by list position, and a pack is marked
 * VIP when its id appears in the fixed store list.
 */
package com.norribex.emoijstich.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.R
import com.norribex.emoijstich.di.ApiModule
import com.norribex.emoijstich.data.api.model.ApiCategoryModel
import com.norribex.emoijstich.data.api.model.ApiStickerInPackModel
import com.norribex.emoijstich.data.api.model.ApiStickerPackModel
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.data.model.StickerPackCustomModel
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.hawk.Hawk
import com.trinhbx.base.extension.toastMessageShortTime

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import jp.wasabeef.blurry.Blurry

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.BufferedSink
import okio.buffer
import okio.sink

import timber.log.Timber

/** Pack files are served under the API's own address, the setting R.string.api_base_url. */
val BASE_GET_IMAGE_URL: String get() = ApiModule.baseUrl.removeSuffix("/")
const val EXTRA_PACK = "EXTRA_PACK"
/** The packs' files (what WhatsApp is served) in the running app's own files folder, whatever user runs it. */
val BASE_PATH_INTERNAL: String
    get() = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
        .filesDir.path + "/stickers_asset"
/**
 * Action strings: a sender and a listener must use the same constant for a message to match.
 */
const val ACTION_UPDATE_TAB_DOWNLOAD = "ACTION_UPDATE_TAB_DOWNLOAD"
const val ACTION_LIKE_PACK = "ACTION_LIKE_PACK"
const val ACTION_UNLIKE_PACK = "ACTION_UNLIKE_PACK"
const val ACTION_ADD_CUSTOM_PACK = "ACTION_ADD_CUSTOM_PACK"
const val ACTION_REMOVE_CUSTOM_PACK = "ACTION_REMOVE_CUSTOM_PACK"
const val ACTION_UPDATE_CUSTOM_PACK = "ACTION_UPDATE_CUSTOM_PACK"


/**
 * Returns the shared list itself, so a change made by one caller is seen by every later one.
 */
fun getListGifPack(): ArrayList<String> = listGifPack

/**
 * Glide loads resID as a bitmap asynchronously, and only when it arrives does Blurry draw the
 * blurred copy into imageView, so the view keeps its old content until then.
 */
fun applyBlur(context: Context, imageView: ImageView, resID: Int) {
    Glide.with(context).asBitmap().load(resID)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // Sampling 1 blurs at full resolution, and animate(0) shows the result without a
                // fade.
                Blurry.with(context).radius(5).sampling(1).animate(0)
                    .from(resource).into(imageView)
            }

            // Nothing keeps the bitmap once it is handed to Blurry, so there is nothing to
            // release.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
}

/**
 * One pass over every element: any element of another type gives null. That includes null
 * elements, unless T is itself nullable.
 */
inline fun <reified T> Collection<*>.checkItemsAre(): List<T>? {
    for (item in this) if (item !is T) return null
    // An empty collection passes the check. The cast succeeds only when the receiver really is a
    // List, because being a Collection is not enough.
    return this as List<T>
}

/**
 * Fields a custom pack does not have are left as empty strings. The sticker count is converted to
 * its text form.
 */
fun StickerPackCustomModel.convertToStickerPack() = StickerPackModel(
    idPack,
    packName,
    "",
    "",
    amountSticker.toString(),
    background,
    "",
    "",
    "",
    "",
    avatarPath,
    "",
    true
)

@SuppressLint("QueryPermissionsNeeded")
fun Context.customTabsWeb(url: String) {
    // Only https URLs are opened. Anything else shows a toast.
    if (url.isNullOrBlank() || url.isEmpty() || !URLUtil.isHttpsUrl(url)) toastMessageShortTime(
        this,
        "Incorrect url"
    )
    else
        try {
            // ACTION_VIEW on the https Uri lets any app that claims such links open it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // With no package set, the system picks the app that handles the link.
            intent.`package` = null
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the activity, such as no matching app, ends in a toast instead
            // of a crash.
            toastMessageShortTime(
                this,
                "Cannot open Telegram"
            )
        }
}

/**
 * Returns as soon as the request is queued, and every later outcome reaches callback on the main
 * thread. With a null callback the file is still downloaded, only silently.
 */
@Throws(IOException::class)
fun downloadFileFromUrl(url: String, desPath: String, callback: DownloadFileCallback? = null) {
    // An existing file at desPath counts as done: the download writes a part file that takes that
    // name only once complete. Success is then reported at once on the calling thread, not
    // through the handler, and no request is made.
    if (File(desPath).exists()) {
        Timber.e("File: $desPath is exist: size = ${File(desPath).length()}")
        callback?.onDownloadSuccess(desPath)
        return
    }
    // The parent folders must exist before part.sink() can create the part file.
    File(desPath).parentFile?.mkdirs()
    val client = OkHttpClient.Builder().apply {
        // readTimeout limits the wait between reads of the body to 30 seconds, not the length of
        // the whole download.
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    val request = Request.Builder()
        .url(url)
        .build()
    // OkHttp runs its callbacks on a background thread, so every listener call is posted to the
    // main looper and can touch views.
    val handler = Handler(Looper.getMainLooper())

    // The request runs on OkHttp's own threads; this function has returned by the time either
    // method below runs.
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            handler.post {
                callback?.onDownloadFail(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val part = File("$desPath.part")
            var sink: BufferedSink? = null
            try {
                // An error status (404, 500) is a failed download; its body is no file of the pack.
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body!!
                val source = body.source()
                val length = body.contentLength()
                val file = File(desPath)
                sink = part.sink().buffer()
                var totalFileSizeRead = 0L
                // Moves at most 1024 bytes per step straight into the sink's buffer. A return of
                // -1 marks the end of the body.
                var readSize: Long = source.read(sink.buffer, 1024)
                while (readSize != -1L) {
                    totalFileSizeRead += readSize
                    // Percent of the reported content length. For example, 512 of 2048 bytes read
                    // gives 25. With no length (-1) there is no percent to report.
                    if (length > 0) handler.post {
                        callback?.onProgressUpdate((totalFileSizeRead.toDouble() * 100 / length).toInt())
                    }
                    readSize = source.read(sink.buffer, 1024)
                }
                sink.writeAll(source)
                sink.flush()
                sink.close()
                // renameTo reports failure by returning false rather than throwing, so false is
                // turned into an IOException to reach the failure path.
                if (!part.renameTo(file)) throw IOException("Cannot write $desPath")
                // Success is posted only after the rename, so the listener always finds the
                // complete file at the final path.
                handler.post {
                    callback?.onDownloadSuccess(file.absolutePath)
                    client.cache?.close()
                }
            } catch (e: IOException) {
                // Read and timeout failures reach the listener with null, while network failures
                // in onFailure pass the exception.
                handler.post {
                    callback?.onDownloadFail(null)
                }
            } catch (e: TimeoutException) {
                handler.post {
                    callback?.onDownloadFail(null)
                }
            } finally {
                // The response, the sink and an unfinished part file are released on every path.
                sink?.close()
                part.delete()
                // Closing the response releases its connection, whichever way the body handling
                // ended.
                response.close()
            }
        }
    })
}

/**
 * Blocking: it connects and reads on the calling thread, so it must be called off the main thread.
 * Lines are joined without their line breaks, which leaves the JSON's meaning unchanged.
 */
@Throws(IOException::class)
fun downloadJson(strUrl: String?): String {
    var data = ""
    var iStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    try {
        // A null or malformed strUrl makes URL throw, and the catch below rethrows it.
        val url = URL(strUrl)
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.connect()
        iStream = urlConnection.inputStream
        // Without a charset, InputStreamReader uses the platform default, which is UTF-8 on
        // Android.
        val br = BufferedReader(InputStreamReader(iStream))
        val sb = StringBuffer()
        var line: String? = ""
        while (br.readLine().also { line = it } != null) {
            sb.append(line)
        }
        data = sb.toString()
        br.close()
    } catch (e: Exception) {
        Timber.e("problem downloading JSON from Google", e)
        // No data is no JSON: the caller gets the failure, not an empty string.
        throw e
    } finally {
        // Closing here also covers the error path, where br.close() was never reached.
        iStream?.close()
        urlConnection?.disconnect()
    }
    return data
}

/**
 * Gives the same value as generateUniqueKey; the hash is recomputed on every call.
 */
fun getIdDevice(): String {
    return generateUniqueKey()
}

@Synchronized
fun generateUniqueKey(): String {
    // The key is stable for the same manufacturer, model and install: the serial is a fixed
    // placeholder on recent Android, so a random id made on first use and kept stands in for it.
    // The SHA-256 hex digest is always 64 characters.
    val installId = Hawk.get<String>("install_id") ?: UUID.randomUUID().toString().also { Hawk.put("install_id", it) }
    val uniqueID = (Build.MANUFACTURER + Build.MODEL + installId)
    val digest = MessageDigest.getInstance("SHA-256")
    // The string is hashed as its UTF-8 bytes.
    val hash = digest.digest(uniqueID.toByteArray())
    // "%02x" pads each byte to two digits, so 0x0a becomes "0a" and the length stays fixed.
    return hash.joinToString("") {
        "%02x".format(it)
    }
}

/**
 * A missing asset makes assets.open throw IOException before the try, and the caller gets it. A
 * picture too large to decode gives null instead of an OutOfMemoryError.
 */
@Throws(IOException::class)
fun Context.getBitmapFromAssets(path: String): Bitmap? {
    var bitmap: Bitmap? = null
    val stream = assets.open(path)
    try {
        bitmap = BitmapFactory.decodeStream(stream)
    } catch (ex: OutOfMemoryError) {
        return bitmap
    } finally {
        stream.close()
    }
    return bitmap
}

/**
 * "a/b/c.png" with "/" gives "c.png". When separator is absent, lastIndexOf is -1, so the whole string
 * is returned.
 */
fun String.getFilenameFromPath(separator: String) = substring(this.lastIndexOf(separator) + 1)

/**
 * Keeps the last path segment and drops any query: "pack/cat.png?v=2" gives "cat.png". A string
 * without a slash does not match and comes back unchanged.
 */
fun getLastBitFromUrl(url: String): String {
    return url.replaceFirst(".*/([^/?]+).*".toRegex(), "$1")
}

/**
 * One model per entry of the custom pack folder. Its sticker count is the number of that entry's
 * own children, and a plain file lists as null, so it counts 0.
 */
fun getListPackCustom(context: Context): List<StickerPackCustomModel> {
    val list = arrayListOf<StickerPackCustomModel>()
    val dir = FileManager.getRootCustomPackFolder(context)
    if (dir.isDirectory) {
        dir.listFiles()?.let { files ->
            if (files.size > 1)
                // Newest-modified folder first. A missing folder or a null listing yields an empty
                // list.
                files.sortByDescending { it.lastModified() }
            for (file in files) {
                list.add(
                    StickerPackCustomModel
                        .createNewPack(file.path)
                        .copy(amountSticker = file.list()?.size ?: 0)
                )
            }
        }
    }
    return list
}

/**
 * mapToUIStickerPackModel reads the same instance to set isVip, so changing this list changes
 * which packs are VIP.
 */
fun getListPackInStore(): ArrayList<StickerPackInStoreModel> = listPackInStore

/**
 * Returns a fixed Play Store details address that does not depend on the installed package name.
 */
fun getLinkInStore(): String {
    return "http://play.google.com/store/apps/details?id=com.norribex.emoji.stich"
}

/**
 * pos + offset must be zero or more: -1 % 3 is -1, which indexes outside the list.
 */
@DrawableRes
fun getPackBackground(pos: Int, offset: Int = 0): Int {
    // Backgrounds repeat in a cycle. With three entries, pos 4 and offset 0 pick index 1.
    val position = (pos + offset) % listBackground.size
    return listBackground[position]
}

/**
 * Sets up the Hawk store that generateUniqueKey reads and writes install_id through.
 */
fun Context.initHawk() {
    Hawk.init(this).build()
}

/**
 * The order sets the background cycle for getPackBackground and mapToUICategoryModel; adding an
 * entry shifts the colour of every later pack.
 */
private val listBackground: List<Int> = listOf(
    R.drawable.bg_item_pack_1,
    R.drawable.bg_item_pack_2,
    R.drawable.bg_item_pack_3,
)


/**
 * Pack ids, handed out as they are by getListGifPack.
 */
private val listGifPack: ArrayList<String> = arrayListOf(
    "6305e43fc7ea900188d55f05",
    "6305e426c7ea900188d55f03",
    "6305e671c7ea900188d55f20",
    "6305e70ec7ea900188d55f2c",
    "6305e6d0c7ea900188d55f2a",
    "6305e6b8c7ea900188d55f28",
    "6305e40cc7ea900188d55f01",
    "62f0c88db67ccb2390826c50",
    "62f0c8a1b67ccb2390826c52",
    "62f0c895b67ccb2390826c51",
    "62f0c86bb67ccb2390826c4d",
    "62f0c85eb67ccb2390826c4c",
    "62f0c844b67ccb2390826c49",
    "62f0c835b67ccb2390826c48",
)

/**
 * Built on first access and then shared, so the same list instance is returned each time.
 */
@get:JvmName("lazyListPackInStore")
private val listPackInStore: ArrayList<StickerPackInStoreModel> by lazy {
    // Callers get the packs in this order. Each packId is matched against the API's _id in
    // mapToUIStickerPackModel.
    arrayListOf(
        /**
         * Ninja Girlfriend, Mochi Chan, Love Story, Thanks Giving, Billiards
         * Unicorn 23, Animals Banner, Santa 3, Christmas Goose, Smileys
         * */
        StickerPackInStoreModel(
            packId = "62fb467995bc7a1e6c8721a3",
            packName = "Ninja Girlfriend",
            R.drawable.bg_pack_in_store_01,
            idDb = "STORE_PACK_1_ID"
        ),
        StickerPackInStoreModel(
            packId = "62fb466e95bc7a1e6c8721a2",
            packName = "Mochi Chan",
            R.drawable.bg_pack_in_store_02,
            idDb = "STORE_PACK_2_ID"
        ),
        StickerPackInStoreModel(
            packId = "62fb496f95bc7a1e6c8721bb",
            packName = "Love Story",
            R.drawable.bg_pack_in_store_03,
            idDb = "STORE_PACK_3_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0c328b67ccb2390826c38",
            packName = "Thanks Giving",
            R.drawable.bg_pack_in_store_04,
            idDb = "STORE_PACK_4_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0d5aeb67ccb2390826c6c",
            packName = "Billiards",
            R.drawable.bg_pack_in_store_05,
            idDb = "STORE_PACK_5_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0dde3b67ccb2390826c91",
            packName = "Unicorn 23",
            R.drawable.bg_pack_in_store_06,
            idDb = "STORE_PACK_6_ID"
        ),
        StickerPackInStoreModel(
            packId = "62fb577b951534ac54f349b2",
            packName = "Animals Banner",
            R.drawable.bg_pack_in_store_07,
            idDb = "STORE_PACK_7_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0c2deb67ccb2390826c32",
            packName = "Santa 3",
            R.drawable.bg_pack_in_store_08,
            idDb = "STORE_PACK_8_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0c270b67ccb2390826c29",
            packName = "Christmas Goose",
            R.drawable.bg_pack_in_store_09,
            idDb = "STORE_PACK_9_ID"
        ),
        StickerPackInStoreModel(
            packId = "62f0c598b67ccb2390826c45",
            packName = "Smileys",
            R.drawable.bg_pack_in_store_10,
            idDb = "STORE_PACK_10_ID"
        ),
    )
}

fun Collection<ApiStickerPackModel>.mapToUIStickerPackModel(): List<StickerPackModel> {
    // The file name comes from the pack name with spaces turned to underscores and lowercased, so
    // "Mochi Chan" becomes mochi_chan. The same name serves the remote thumb and the local avatar.
    return mapIndexed { position, it ->
        val fileDownload = it.name.replace(" ", "_").lowercase()
        // The list position, not the pack id, picks the background, so a pack can change colour
        // when the list order changes. isVip scans the whole store list once for every pack.
        StickerPackModel(
            idPack = it._id,
            packName = it.name,
            amountLike = it.like_count.toString(),
            amountDownload = it.download_count.toString(),
            amountSticker = it.sticker.toString(),
            background = getPackBackground(position),
            thumb = "$BASE_GET_IMAGE_URL/${it.folder}/$fileDownload.png",
            bannerUrl = "$BASE_GET_IMAGE_URL/${it.folder}/banner.png",
            folder = it.folder,
            jsonPath = "$BASE_PATH_INTERNAL/${it._id}/contents.json",
            avatarPath = "$BASE_PATH_INTERNAL/${it._id}/try/$fileDownload.png",
            telegramUrl = it.i_url,
            isVip = getListPackInStore().any { pack -> pack.packId == it._id }
        )
    }
}

fun Collection<ApiCategoryModel>.mapToUICategoryModel(): List<CategoryModel> {
    // Same cycle as getPackBackground by index: with three backgrounds, the fourth category (index
    // 3) takes the first one again.
    return mapIndexed { index, it ->
        val currentBg = listBackground[index % listBackground.size]
        // The asset name uses the lowercased category name, so "Love" looks for
        // img_cate_love.webp.
        val image = "file:///android_asset/category/img_cate_${it.name.lowercase()}.webp"
        CategoryModel(it._id, it.name, currentBg, image)
    }
}

/**
 * Every sticker gets the same pack's folder and id, and its emojis pass through unchanged.
 */
fun List<ApiStickerInPackModel>.mapToUIStickerInPackModel(pack: StickerPackModel): List<StickerInPackModel> {
    return map {
        // Remote files sit under the pack's folder. The local copy lives under the pack id with
        // its file name lowercased, so Cat.PNG is saved as cat.png.
        val uri = "$BASE_GET_IMAGE_URL/${pack.folder}/${it.image_file}"
        val filename = getLastBitFromUrl(uri)
        StickerInPackModel(
            pack.idPack,
            uri,
            it.emojis,
            "$BASE_PATH_INTERNAL/${pack.idPack}/${filename.lowercase()}"
        )
    }
}

fun ApiStickerInPackModel.toUIStickerInPackModel(
    packId: String,
    packName: String
): StickerInPackModel {
    // The remote path segment here is packName, whereas the list mapper uses pack.folder.
    val contentWeb = "$BASE_GET_IMAGE_URL/${packName}/${this.image_file}"
    val filename = getLastBitFromUrl(contentWeb)
    // The local path is built the same way as in mapToUIStickerInPackModel, so both point to the
    // same downloaded file.
    return StickerInPackModel(
        packId,
        contentWeb,
        emojis,
        "$BASE_PATH_INTERNAL/${packId}/${filename.lowercase()}"
    )
}
