/*
 * Bundles the home screen's data, a banner list of sticker packs plus five sections, into one
 * value.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomepageModel(
    var listBanner: List<StickerPackModel>,
    var downloadSection: HomepageSectionModel,
    var favoriteSection: HomepageSectionModel,
    var hotSection: HomepageSectionModel,
    var popularSection: HomepageSectionModel,
    var listCategories: HomepageSectionModel,
) : Parcelable
