/*
 * Sticker packs are served read-only. query builds in-memory cursors from the pack list saved in
 * Hawk, openAssetFile hands out descriptors to files on disk, and getType maps each path to a MIME
 * type. The UriMatcher picks the branch; nothing is cached, so every call sees the packs currently
 * saved.
 */
package com.norribex.emoijstich.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.norribex.emoijstich.data.api.model.StickerPackInfoModel
import com.norribex.emoijstich.utils.BASE_PATH_INTERNAL
import com.norribex.emoijstich.utils.hawk.Hawk
import com.norribex.emoijstich.utils.initHawk
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves WhatsApp the packs the pack screen prepared (Hawk "sticker_packs") and their files under
 * stickers_asset/<identifier>/ (the tray in its try/ folder): content://<authority>/metadata[/<identifier>],
 * /stickers/<identifier> and /stickers_asset/<identifier>/<file>.
 */
class StickerContentProvider : ContentProvider() {

    /**
     * Each * matches exactly one path segment, so a stickers_asset URI always carries three
     * segments, and the identifier is always the second segment of every matched path.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, "metadata", METADATA)
        addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK)
        addURI(AUTHORITY, "stickers/*", STICKERS)
        addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET)
    }

    override fun onCreate(): Boolean {
        // Hawk must be ready before the first query reads it; context is set by the time onCreate
        // runs.
        context!!.initHawk()
        return true
    }

    /**
     * When nothing is saved yet the list is empty, so metadata queries return an empty cursor
     * instead of failing.
     */
    private fun packs(): List<StickerPackInfoModel> = Hawk.get<List<StickerPackInfoModel>>("sticker_packs").orEmpty()

    /**
     * Identifiers are compared exactly, case included, and an unknown one simply yields no rows.
     */
    private fun pack(uri: Uri) = packs().filter { it.identifier == uri.pathSegments[1] }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor = when (matcher.match(uri)) {
        METADATA -> metadata(packs())
        METADATA_SINGLE_PACK -> metadata(pack(uri))
        STICKERS -> MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji")).apply {
            // One row per sticker across the matching packs, with the emojis joined by commas:
            // ["a", "b"] becomes "a,b".
            pack(uri).flatMap { it.stickers }.forEach { addRow(arrayOf(it.image_file, it.emojis.joinToString(","))) }
        }
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * The values in each row must follow this column order exactly; the two flags are written as 1
     * or 0.
     */
    private fun metadata(packs: List<StickerPackInfoModel>) = MatrixCursor(
        arrayOf(
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"
        )
    ).apply {
        packs.forEach {
            addRow(arrayOf(
                it.identifier, it.name, it.publisher, it.tray_image_file, it.android_play_store_link,
                it.ios_app_store_link, it.publisher_email, it.publisher_website, it.privacy_policy_website,
                it.license_agreement_website, it.image_data_version, if (it.avoid_cache) 1 else 0,
                if (it.animated_sticker_pack) 1 else 0
            ))
        }
    }

    /** A sticker is stored under its name in lower case; the tray lies in the pack's try/ folder. */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        if (matcher.match(uri) != STICKERS_ASSET) throw FileNotFoundException("Unknown URI: $uri")
        // Dropping the fixed first segment leaves exactly the identifier and the file name.
        val (identifier, fileName) = uri.pathSegments.drop(1)
        val folder = File(BASE_PATH_INTERNAL, identifier)
        // Tried in order: the name as given, then in lower case, then inside try/. For Tray.PNG in
        // pack p1 that is p1/Tray.PNG, p1/tray.png and p1/try/Tray.PNG, and the first regular file
        // wins.
        val file = listOf(File(folder, fileName), File(folder, fileName.lowercase()), File(folder, "try/$fileName"))
            .firstOrNull { it.isFile } ?: throw FileNotFoundException("No file $fileName in pack $identifier")
        // The descriptor spans the whole file from offset 0 and is opened read-only, whatever mode
        // is asked for.
        return AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length())
    }

    override fun getType(uri: Uri): String = when (matcher.match(uri)) {
        METADATA -> "vnd.android.cursor.dir/vnd.$AUTHORITY.metadata"
        METADATA_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.metadata"
        STICKERS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.stickers"
        // Only the exact suffix .png counts, so a.PNG is reported as image/webp. lastPathSegment
        // cannot be null here, since the match guarantees three segments.
        STICKERS_ASSET -> if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "image/webp"
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * Every write operation throws, which keeps the provider read-only.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    companion object {
        /** The authority PackDetailActivity names in its ENABLE_STICKER_PACK intent. */
        const val AUTHORITY = "com.norribex.emoji.stich.stickercontentprovider"
        // Match codes must differ from one another and from UriMatcher.NO_MATCH.
        private const val METADATA = 1
        private const val METADATA_SINGLE_PACK = 2
        private const val STICKERS = 3
        private const val STICKERS_ASSET = 4
    }
}
