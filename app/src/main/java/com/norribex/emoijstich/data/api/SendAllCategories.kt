/*
 * Forwards one category API response into a channel-backed producer, so each response reaches the
 * flow's collector as a single list of UI categories.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiCategoryModel
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.utils.mapToUICategoryModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<List<CategoryModel>>.sendAllCategories(
        result: ApiRepoList<ApiCategoryModel>){
    // The whole API list is mapped and sent as one list per result.
    val categories = result.data.mapToUICategoryModel()
    this.send(categories)
}
