/*
 * Loads images from the device's MediaStore one page at a time and reports each page through a
 * FileState flow. loadNextPage takes the next index from currentPage and calls getImage. getImage
 * queries the external images collection, newest modified first, and maps rows to unselected
 * ImageSelect entries. It moves listImageFlow to Loading and then to Success or Error.
 * completeLoadImage sets the flow back to Default. The flow holds only the latest page, not an
 * accumulated list.
 */
package com.norribex.emoijstich.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.data.model.FileState
import com.norribex.emoijstich.data.model.ImageSelect
import com.norribex.emoijstich.extension.getStringValue
import com.norribex.emoijstich.utils.getFilenameFromPath
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class GalleryViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {
    /**
     * Page size passed by loadNextPage; inside getImage the parameter of the same name shadows
     * this field.
     */
    val pageSize: Int = 50
    /**
     * Index of the next page to load; only loadNextPage advances it, and nothing here resets it to
     * zero.
     */
    var currentPage = 0
    private val _listImageFlow: MutableStateFlow<FileState> = MutableStateFlow(FileState.Default)
    val listImageFlow: StateFlow<FileState> = _listImageFlow

    fun completeLoadImage() {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns the flow to idle; collectors see Default until the next getImage sets
            // Loading.
            _listImageFlow.value = FileState.Default
        }
    }


    fun getImage(
        page: Int,
        pageSize: Int
    ) {
        println("Da vao day: ${page}")
        viewModelScope.launch(Dispatchers.IO) {
            // Declared outside the try, so a failure after the query still closes the cursor.
            var cursor: Cursor? = null
            try {
                println("Da vao day: $page")
                // Loading is published before the query starts, so a collector can show progress
                // for the whole page fetch.
                _listImageFlow.value = FileState.Loading
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.SIZE,
                )

                val imageUris: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"


                val imageList = mutableListOf<ImageSelect>()

                // Paging via query arguments on API 30+, where the media provider honours them; via
                // the SQL sort clause below that
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val queryArgs = Bundle()
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                    // The offset skips whole pages, e.g. page 2 with size 50 skips 100 rows and
                    // returns rows 101 to 150.
                    queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, page * pageSize)
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                    cursor =
                        context.contentResolver.query(imageUris, projection, queryArgs, null)
                } else {
                    // The limit and offset ride on the sort clause, e.g. "date_modified DESC LIMIT
                    // 50 OFFSET 100" for page 2.
                    val sortOrderBuilder = "$sortOrder LIMIT $pageSize OFFSET ${page * pageSize}"
                    cursor = context.contentResolver.query(imageUris, projection, null, null, sortOrderBuilder)
                }


                // -1 stands for no cursor; a missing DATA column makes getColumnIndexOrThrow
                // throw, which the catch below turns into Error.
                val columnIndexData = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    ?: -1

                cursor?.let {
                    while (cursor.moveToNext()) {
                        if (columnIndexData != -1) {
                            val dataPath =
                                cursor.getStringValue(MediaStore.Images.Media.DATA)
                            var name =
                                cursor.getStringValue(MediaStore.Images.Media.DISPLAY_NAME)
                            // With no DISPLAY_NAME, the name falls back to the last path segment
                            // of DATA.
                            if (name == null) {
                                name = dataPath!!.getFilenameFromPath("/")
                            }
                            // Skip hidden files
                            if (!name.startsWith(".")) {
                                imageList.add(ImageSelect(path = dataPath!!, isSelect = false))
                            }
                        }

                    }
                }

                cursor?.close()
                if (cursor != null) {
                    // Success is published even for an empty list, which is what a page past the
                    // last image yields.
                    _listImageFlow.value = FileState.Success(imageList)
                } else {
                    _listImageFlow.value = FileState.Error("cursor is null")
                }

            } catch (e: java.lang.Exception) {
                cursor?.close()
                // Any exception becomes Error with its message text; a null message becomes the
                // string "null".
                _listImageFlow.value = FileState.Error(e.message.toString())
            }
        }
    }



    /**
     * The page is taken and advanced on the calling thread, so quick calls load successive pages;
     * getImage starts its own coroutine. The first call loads page 0.
     */
    fun loadNextPage() {
        val page = currentPage++
        viewModelScope.launch(Dispatchers.IO) {
            // Each call launches separate IO work, so two quick calls can finish in either order,
            // and page 1's Success may reach listImageFlow before page 0's.
            getImage(page, pageSize)
        }
    }

}
