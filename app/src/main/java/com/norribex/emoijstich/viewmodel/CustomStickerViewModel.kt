/*
 * Builds sticker-picker catalogues from the app's bundled assets by walking a three-level folder
 * tree (category, then group, then image file) and publishing the result through dataMeme.
 * getEmojiData reads the "emoji" tree and getMemeData reads the "meme" tree. Both run on the IO
 * dispatcher and turn each group folder into a MemeComponentTypeModel whose avatar is a decoded
 * first file. Each category folder becomes a MemeComponentModel with a capitalised name. Because
 * both loaders post to the same dataMeme, whichever finishes last replaces the other's list.
 */
package com.norribex.emoijstich.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.data.model.MemeComponentModel
import com.norribex.emoijstich.data.model.MemeComponentTypeModel
import com.norribex.emoijstich.utils.getBitmapFromAssets
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import com.xiaopo.flying.sticker.Sticker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CustomStickerViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : BaseViewModel() {

    /**
     * Shared output of both loaders; observers receive the whole category list in one postSuccess,
     * never partial results.
     */
    val dataMeme = MutableStateLiveData<List<MemeComponentModel>>()

    fun getEmojiData() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading(true)
            val data = arrayListOf<MemeComponentModel>()
            // Every image entry is a copy of this template with only path and isSelected set.
            val imageTemplate = MemeComponentImageModel(path = "", isSelected = false, image = null, type = null)
            try {
                // Thumbnail is kept across groups when a group yields no bitmap
                var assetThumbBitmap: Bitmap? = null
                // Each folder under "emoji" becomes one category, each of its subfolders a group,
                // and each file inside a group one image entry.
                appContext.assets.list("emoji")?.forEach { type ->
                    val listType = arrayListOf<MemeComponentTypeModel>()
                    appContext.assets.list("emoji/$type")?.forEach { assetItem ->
                        val assetList = arrayListOf<MemeComponentImageModel>()
                        appContext.assets.list("emoji/$type/$assetItem")?.also {
                            it.forEachIndexed { index, fileName ->
                                val path = "emoji/$type/$assetItem/$fileName"
                                val assetUri = "file:///android_asset/emoji/$type/$assetItem/$fileName"
                                // Only the first file of a group is decoded, so loading costs at
                                // most one bitmap per group; the other images are kept as URIs
                                // only.
                                if (index == 0) {
                                    // get bitmap
                                    appContext.getBitmapFromAssets(path)?.let {
                                        assetThumbBitmap = it
                                    }
                                }
                                // isSelected is true only for the first file under a "shape" folder
                                // whose group name starts with "shape", e.g.
                                // "emoji/shape/shape2/a.png".
                                assetList.add(
                                    imageTemplate.copy(
                                        path = assetUri,
                                        isSelected = (index == 0 && path.contains("shape/shape"))
                                    )
                                )
                            }
                        }
                        // A group is added even when its folder held no files; its image list is
                        // then empty and its avatar is whatever bitmap an earlier group left in
                        // assetThumbBitmap.
                        listType.add(
                            MemeComponentTypeModel(
                                typeName = assetItem,
                                listImage = assetList,
                                avatar = assetThumbBitmap,
                                isSingle = false,
                            )
                        )
                    }
                    // Locale.ROOT keeps the capitalisation independent of the device language,
                    // e.g. "shape" becomes "Shape".
                    val dataItem = MemeComponentModel(
                        type.replaceFirstChar { it.uppercase(Locale.ROOT) },
                        listType = listType
                    )
                    data.add(dataItem)
                }

                showLoading(false)
                // Swaps the first two categories as listed from assets; this needs at least two
                // category folders, otherwise swap throws IndexOutOfBoundsException, which the
                // IOException handler below does not catch.
                Collections.swap(data, 0, 1)
                dataMeme.postSuccess(data)
            } catch (e: IOException) {
                // On an asset read failure the error is only printed and dataMeme keeps its
                // previous value.
                e.printStackTrace()
            }

        }
    }

    /**
     * Same walk as getEmojiData over the "meme" tree, but without the loading indicator, with
     * isSelected left false for every image, and with each image tagged by a Sticker.Type.
     */
    fun getMemeData() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = arrayListOf<MemeComponentModel>()
            val imageTemplate = MemeComponentImageModel(path = "", isSelected = false, image = null, type = null)
            try {
                // Thumbnail is kept across groups when a group yields no bitmap
                var assetThumbBitmap: Bitmap? = null
                appContext.assets.list("meme")?.forEach { type ->
                    val listType = arrayListOf<MemeComponentTypeModel>()
                    appContext.assets.list("meme/$type")?.forEach { assetItem ->
                        val assetList = arrayListOf<MemeComponentImageModel>()
                        appContext.assets.list("meme/$type/$assetItem")?.also {
                            it.forEachIndexed { index, fileName ->
                                val path = "meme/$type/$assetItem/$fileName"
                                val assetUri = "file:///android_asset/meme/$type/$assetItem/$fileName"
                                if (index == 0) {
                                    // get bitmap
                                    appContext.getBitmapFromAssets(path)?.let {
                                        assetThumbBitmap = it
                                    }
                                }
                                // The sticker type comes from the category folder name: "face"
                                // gives FACE, "body" gives BODY, "decor" depends on the group
                                // folder, and any other category gives TEXT.
                                assetList.add(
                                    imageTemplate.copy(
                                        path = assetUri,
                                        type = when (type) {
                                            "face" -> Sticker.Type.FACE
                                            "body" -> Sticker.Type.BODY
                                            "decor" -> {
                                                // Decor groups are matched by folder name, e.g.
                                                // "meme/decor/2/x.png" becomes HAT; any name outside
                                                // "1" to "5", such as "6", becomes NECKLACE.
                                                when (assetItem) {
                                                    "1" -> Sticker.Type.GLASS
                                                    "4" -> Sticker.Type.ACCESSORY
                                                    "5" -> Sticker.Type.DECORATION
                                                    "2" -> Sticker.Type.HAT
                                                    "3" -> Sticker.Type.SCARF
                                                    else -> Sticker.Type.NECKLACE
                                                }
                                            }
                                            else -> Sticker.Type.TEXT
                                        }
                                    )
                                )
                            }
                        }
                        listType.add(
                            MemeComponentTypeModel(
                                typeName = assetItem,
                                listImage = assetList,
                                avatar = assetThumbBitmap,
                                isSingle = false
                            )
                        )
                    }
                    val dataItem = MemeComponentModel(
                        type.replaceFirstChar { it.uppercase(Locale.ROOT) },
                        listType = listType
                    )
                    data.add(dataItem)
                }

                // Swaps the second and third categories, so the "meme" tree must hold at least
                // three category folders or swap throws.
                Collections.swap(data, 1, 2)
                dataMeme.postSuccess(data)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
