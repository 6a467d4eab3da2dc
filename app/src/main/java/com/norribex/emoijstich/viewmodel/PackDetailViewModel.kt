/*
 * Loads and shows one sticker pack on a detail screen. Custom packs are read from a local folder
 * and all other packs come from the API. loadStickerInPack is the entry point: the custom path
 * scans the folder on the IO dispatcher, builds pack metadata, writes it as content.json under
 * BASE_PATH_INTERNAL and saves it in Hawk, then posts the list. Either path exposes the stickers
 * through listStickerInPack and the metadata through stickerPackInfo. Like, like-check and
 * download calls forward to ApiHelper flows and hand each emitted Boolean to a callback on the
 * main dispatcher. Each public method that takes a pack does nothing when it is null.
 */
package com.norribex.emoijstich.viewmodel

import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.api.model.ApiStickerInPackModel
import com.norribex.emoijstich.data.api.model.StickerPackInfoModel
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.utils.BASE_PATH_INTERNAL
import com.norribex.emoijstich.utils.JsonHelper
import com.norribex.emoijstich.utils.hawk.Hawk
import com.norribex.emoijstich.utils.mapToUIStickerInPackModel
import com.google.gson.Gson
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class PackDetailViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
) : BaseViewModel() {

    /**
     * Written from IO coroutines by both loading paths. It stays null until a load finishes, and
     * for API packs it takes whatever the flow emits, null included.
     */
    private var _stickerPackInfo: StickerPackInfoModel? = null

    val stickerPackInfo: StickerPackInfoModel?
        get() = _stickerPackInfo

    val listStickerInPack = MutableStateLiveData<List<StickerInPackModel>>()

    /**
     * Derives names from the folder path: idPack "/x/My Pack" gives identifier "my_pack" and tray
     * file "tray_my_pack.png". Only spaces are replaced, and nameWithoutExtension drops the text
     * after the last dot.
     */
    private fun getPackInfoPackCustom(stickerPack: StickerPackModel): StickerPackInfoModel {
        val packInfo = StickerPackInfoModel()
        packInfo.name = stickerPack.packName
        packInfo.identifier = File(stickerPack.idPack).nameWithoutExtension.replace(" ", "_")
            .lowercase(Locale.ROOT)
        packInfo.tray_image_file = "tray_${packInfo.identifier}.png"
        return packInfo
    }

    private fun getStickerInPackCustom(stickerPack: StickerPackModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val packInfo = getPackInfoPackCustom(stickerPack)
            val stickersInPack: ArrayList<StickerInPackModel> = arrayListOf()

            // idPack is treated as a folder path. If it is not a directory, no metadata is built
            // or saved, but an empty list is still posted.
            val nodePack = File(stickerPack.idPack)
            if (nodePack.isDirectory) {
                val dataStickerInPack: ArrayList<ApiStickerInPackModel> = arrayListOf()
                // listFiles returns null when the folder cannot be read, and then metadata with no
                // stickers is still written.
                val stickers = nodePack.listFiles()
                if (stickers != null) {
                    // newest stickers first
                    if (stickers.size > 1) stickers.sortByDescending { it.lastModified() }
                    for (sticker in stickers) {
                        if (sticker.isFile) {
                            // Only files whose extension is exactly "webp", with case counting,
                            // are kept. Subfolders and other files are skipped.
                            if (sticker.extension == "webp") {
                                // default emojis, shared by the UI and the exported pack entry
                                val emojis = arrayListOf("\uD83D\uDE04", "\uD83D\uDE00")
                                // url and pathLocal both hold the local file path.
                                val stickerInPack = StickerInPackModel(
                                    packId = stickerPack.idPack,
                                    url = sticker.path,
                                    emojis = emojis,
                                    pathLocal = sticker.path
                                )
                                // The exported entry keeps only the file name, relative to the
                                // pack folder.
                                dataStickerInPack.add(
                                    ApiStickerInPackModel(
                                        image_file = sticker.name,
                                        emojis = emojis
                                    )
                                )
                                stickersInPack.add(stickerInPack)
                            }
                        }
                    }
                }

                packInfo.stickers = dataStickerInPack
                // The sticker count serves as the data version, so the version changes only when
                // the count does.
                packInfo.image_data_version = dataStickerInPack.size.toString()
                _stickerPackInfo = packInfo
                JsonHelper.writeToFile(
                    Gson().toJson(packInfo),
                    "$BASE_PATH_INTERNAL/" + packInfo.identifier + "/content.json"
                )
                // Replaces the whole "sticker_packs" entry with a one-element list, so it holds
                // only the last custom pack loaded.
                Hawk.put("sticker_packs", arrayListOf(packInfo))
            }

            // Posted outside the directory check, so observers get a result even when it is empty.
            listStickerInPack.postSuccess(stickersInPack)
        }
    }

    fun checkPackLiked(stickerPack: StickerPackModel?, result: (Boolean) -> Unit) {
        if (stickerPack != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // launch here uses the outer coroutine's scope, so the callback runs once for each
                // emitted value, on the main dispatcher, while viewModelScope is active.
                apiHelper.checkPackLiked(stickerPack).collectLatest {
                    launch(Dispatchers.Main) {
                        result(it)
                    }
                }
            }
        }
    }

    fun downloadPack(stickerPack: StickerPackModel?, result: (Boolean) -> Unit) {
        if (stickerPack != null) {
            if (stickerPack.isCustomPack) {
                // Custom packs already live on disk, so success is reported at once, on the
                // caller's thread, without a network call.
                result(true)
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    apiHelper.downloadPack(stickerPack).collectLatest {
                        launch(Dispatchers.Main) {
                            result(it)
                        }
                    }
                }
            }
        }
    }

    fun likePack(stickerPack: StickerPackModel?, result: (Boolean) -> Unit) {
        if (stickerPack != null) {
            viewModelScope.launch(Dispatchers.IO) {
                apiHelper.likePack(stickerPack).collectLatest {
                    launch(Dispatchers.Main) {
                        result(it)
                    }
                }
            }
        }
    }

    /** The server's like call toggles, so unliking a liked pack is the same request. */
    fun unlikePack(stickerPack: StickerPackModel?, result: (Boolean) -> Unit) = likePack(stickerPack, result)

    fun loadStickerInPack(stickerPack: StickerPackModel?) {
        if (stickerPack != null) {
            if (stickerPack.isCustomPack) {
                getStickerInPackCustom(stickerPack)
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    apiHelper.getStickerPackInfo(stickerPack).collectLatest {
                        // Assigned before the null check, so a null emission clears earlier
                        // metadata and leaves the posted list unchanged.
                        _stickerPackInfo = it
                        if (it != null) {
                            listStickerInPack.postSuccess(
                                it.stickers.mapToUIStickerInPackModel(stickerPack)
                            )
                        }
                    }
                }
            }
        }
    }
}
