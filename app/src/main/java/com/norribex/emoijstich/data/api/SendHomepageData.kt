/*
 * Builds the homepage model from one API response and sends it into the given producer scope. It
 * extends ApiHelperImpl because the section titles come from its applicationContext string
 * resources, and the scope is a parameter rather than the receiver.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.model.ApiHomepageModel
import com.norribex.emoijstich.data.model.HomepageModel
import com.norribex.emoijstich.data.model.HomepageSectionModel
import com.norribex.emoijstich.utils.mapToUICategoryModel
import com.norribex.emoijstich.utils.mapToUIStickerPackModel
import com.trinhbx.base.model.ApiRepoObject
import kotlinx.coroutines.channels.ProducerScope

suspend fun ApiHelperImpl.sendHomepageData(
        result: ApiRepoObject<ApiHomepageModel>,
        scope: ProducerScope<HomepageModel>
) {
    // Only the banner and the categories come from the response. The other four sections always
    // start with empty lists.
    val stickerPacks = result.data.banner.mapToUIStickerPackModel()
    // Each section pairs a localized title, a content list and a drawable resource id.
    val stickerPacksDownload = HomepageSectionModel(
            applicationContext.getString(R.string.download_category_label),
            listOf(),
            R.drawable.ic_download
    )
    val stickerPacksFavourite = HomepageSectionModel(
            applicationContext.getString(R.string.favourite_category_label),
            listOf(),
            R.drawable.ic_favourite_2
    )
    val stickerPacksHot = HomepageSectionModel(
            applicationContext.getString(R.string.hot_category_label),
            listOf(),
            R.drawable.ic_section_hot
    )
    val stickerPacksPopular = HomepageSectionModel(
            applicationContext.getString(R.string.popular_category_label),
            listOf(),
            R.drawable.ic_section_popular
    )
    // Titles are read when the model is built, so they follow the device language that is current
    // when the response arrives.
    val stickerPacksByCategory = HomepageSectionModel(
            applicationContext.getString(R.string.categories),
            result.data.categories.mapToUICategoryModel(),
            R.drawable.ic_section_category
    )
    // Arguments are positional, and the five sections share one type, so a reordering here still
    // compiles but fills the wrong slots.
    val homepage = HomepageModel(
            stickerPacks,
            stickerPacksDownload,
            stickerPacksFavourite,
            stickerPacksHot,
            stickerPacksPopular,
            stickerPacksByCategory
    )
    // One homepage is sent per response; send suspends while the channel cannot take it.
    scope.send(homepage)
}
