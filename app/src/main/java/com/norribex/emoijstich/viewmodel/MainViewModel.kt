/*
 * Loads home page data and store sticker packs from ApiHelper into observable state holders, each
 * call running on an IO coroutine scoped to the view model. listPackDefault is built once at
 * construction and drives loadPacksInStore.
 */
package com.norribex.emoijstich.viewmodel

import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.model.HomepageModel
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.utils.getListPackInStore
import com.trinhbx.base.extension.collectLatestToSateLiveData
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    val homepageData = MutableStateLiveData<HomepageModel>()
    val packInStore = MutableStateLiveData<StickerPackInStoreModel>()
    val modeCategories = MutableStateLiveData<Boolean>()

    val listPackDefault = getListPackInStore()

    fun loadPacksInStore() {
        viewModelScope.launch(Dispatchers.IO) {
            for (model in listPackDefault) {
                // Packs are fetched one after another because collectLatest suspends until this
                // pack's flow completes before the loop moves on, and every emitted pack
                // overwrites packInStore, so observers must take each value as it arrives.
                apiHelper.getInfoPackInStore(model).collectLatest { packModel ->
                    packInStore.postSuccess(packModel)
                }
            }
        }
    }


    fun getHomepageData() {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getHomepageData().collectLatestToSateLiveData(homepageData)
        }
    }
}
