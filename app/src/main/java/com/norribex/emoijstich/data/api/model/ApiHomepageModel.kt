/*
 * Homepage payload: four section lists of sticker packs plus the category list.
 */
package com.norribex.emoijstich.data.api.model

data class ApiHomepageModel(
    var banner: List<ApiStickerPackModel>,
    var download: List<ApiStickerPackModel>,
    var like: List<ApiStickerPackModel>,
    var newlest: List<ApiStickerPackModel>,
    var categories: List<ApiCategoryModel>
) : ApiModel()
