/*
 * Loads sticker data from ApiHelper on the IO dispatcher and publishes it through state live data
 * for four screens: paged packs of one category, a multi-section home list, all categories, and
 * paged search. Category and home loads share pageNumber, isLoadingFromSever and canLoadMore, so
 * one kind of load can block or reset the other. Search keeps its own page counter, flags and job.
 * In each posted Pair, the Boolean is true when the list comes from page 1, so the receiver can
 * replace its list rather than append.
 */
package com.norribex.emoijstich.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.HomeModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.trinhbx.base.extension.collectLatestToSateLiveData
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val apiHelper: ApiHelper
) :
    BaseViewModel() {

    /**
     * Last search text. It starts as null, so a first query(null) takes the same-query branch and
     * posts an empty result.
     */
    private var query: String? = null
    /**
     * Category reused by loadMorePacks and refreshData. It is set only when a category load
     * actually starts.
     */
    private var categoryName: String? = null
    /**
     * Next page to fetch, shared by category and home loads. Only a non-empty category page
     * advances it.
     */
    private var pageNumber = 1
    /**
     * Busy flag that stops a second category or home load from starting while one is running.
     */
    private var isLoadingFromSever = false

    val packsOfCategory = MutableStateLiveData<Pair<Boolean, List<StickerPackModel>>>()
    val packsOfHome = MutableStateLiveData<Pair<Boolean, List<HomeModel>>>()
    val listAllCategories = MutableStateLiveData<List<CategoryModel>>()

    /**
     * Holds the first element of the last category response. It is set back to true by any page-1
     * category load and by every home load.
     */
    private var canLoadMore = false

    /**
     * There is no guard here, so each call starts another collection into listAllCategories.
     */
    fun getAllCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getAllCategories().collectLatestToSateLiveData(listAllCategories)
        }
    }

    /**
     * Resets the page but not the busy flag, so this does nothing while another load is running.
     */
    fun getPacksOfCategories(categoryName: String?) {
        pageNumber = 1
        getPacksOfCategory(categoryName)
    }

    /**
     * Does not advance a page. It reloads the home sections at whatever pageNumber holds.
     */
    fun loadMoreHome(sections: List<CategoryModel>?, listCategories: List<CategoryModel>?) {
        getPacksOfHome(sections, listCategories)
    }

    fun loadMorePacks() { getPacksOfCategory(categoryName) }

    private var isQuerying = false
    private var canSearchResultLoadMore = true
    private var pageSearchNumber = 1
    private var searchJob: Job? = null

    /**
     * A new query is stored and then re-entered through queryAgain. A repeated query fetches the
     * next page.
     */
    fun query(query: String? = null) {
        if (this.query == query) {
            // An empty or null query posts an empty page-1 result without calling the API.
            if (query.isNullOrEmpty()) {
                searchResult.postSuccess(Pair(true, emptyList()))
                return
            }
            // Waits for the running page to finish and stops once a page comes back empty.
            if (canSearchResultLoadMore && !isQuerying) {
                isQuerying = true
                searchResult.postLoading()
                searchJob = viewModelScope.launch(Dispatchers.IO) {
                    apiHelper.searchStickerPacks(query, pageSearchNumber)
                        .collectLatest {
                            // A search cancelled by a newer one posts nothing.
                            currentCoroutineContext().ensureActive()
                            canSearchResultLoadMore = it.isNotEmpty()
                            // Example: the first fetch runs with pageSearchNumber 1 and posts
                            // true, then the counter becomes 2. A repeated query then posts page 2
                            // with false.
                            searchResult.postSuccess(Pair(pageSearchNumber <= 1, it))
                            pageSearchNumber += 1
                            // Cleared only when a value arrives. A flow that emits nothing leaves
                            // it set until queryAgain runs.
                            isQuerying = false
                        }
                }
            }
            return
        }
        // Recorded before queryAgain, so the re-entered query() matches and takes the fetch branch
        // at page 1.
        this.query = query
        queryAgain(query)

    }

    /**
     * Resets paging, so even an unchanged query is fetched again from page 1. A search still
     * running is cancelled, so its results do not mix with the new ones.
     */
    fun queryAgain(query: String? = null) {
        searchJob?.cancel()
        canSearchResultLoadMore = true
        pageSearchNumber = 1
        // A cancelled job never clears this, so it is cleared here to let the re-entered query
        // start.
        isQuerying = false
        query(query)
    }

    fun refreshData() {
        pageNumber = 1
        // Clearing the guard lets this start even while a load is running. Both loads then post
        // results.
        isLoadingFromSever = false
        getPacksOfCategory(categoryName)
    }

    fun refreshDataHome(sections: List<CategoryModel>?, listCategories: List<CategoryModel>?) {
        pageNumber = 1
        isLoadingFromSever = false
        getPacksOfHome(sections, listCategories)
    }

    fun getPacksOfCategory(categoryName: String?) {
        // A page-1 load turns paging back on after an earlier empty or final page.
        if (pageNumber <= 1) canLoadMore = true
        // A null category, a running load or an exhausted category makes the call post nothing.
        if (categoryName != null && !isLoadingFromSever && canLoadMore) {
            isLoadingFromSever = true
            packsOfCategory.postLoading()
            this.categoryName = categoryName

            viewModelScope.launch(Dispatchers.IO) {
                apiHelper.getPacksOfCategory(categoryName, pageNumber)
                    .collectLatest {
                        canLoadMore = it.first
                        if (it.second.isNotEmpty()) {
                            // Example: page 1 posts true and pageNumber becomes 2. The next load
                            // posts page 2 with false.
                            packsOfCategory.postSuccess(Pair(pageNumber <= 1, it.second))
                            pageNumber += 1
                        } else {
                            // An empty page posts an error and leaves pageNumber unchanged.
                            packsOfCategory.postError(appContext.getString(R.string.no_pack))
                        }
                        isLoadingFromSever = false
                    }
            }
        }
    }

    fun getPacksOfHome(sections: List<CategoryModel>?, listCategories: List<CategoryModel>?) {
        // Set without condition, so a home load also re-enables category paging.
        canLoadMore = true
        if (sections != null && !isLoadingFromSever) {
            isLoadingFromSever = true
            val listHomeModel: ArrayList<HomeModel> = ArrayList()
            // Becomes true if the categories row is present or at least one section returns packs.
            var isSuccess = false
            packsOfHome.postLoading()

            viewModelScope.launch(Dispatchers.IO) {
                // Each category's flow is collected before the next category is visited, so rows
                // keep the order of sections.
                for (model in sections) {
                    // Create category for one item
                    if (model.name == appContext.getString(R.string.categories)) {

                        listHomeModel.add(
                            HomeModel(
                                category = model,
                                type = "Category",
                                listCategories = listCategories
                            )
                        )
                        isSuccess = true
                    } else {
                        // Create category with list packs item
                        apiHelper.getPacksOfCategory(model.name, pageNumber)
                            .collectLatest {
                                if (it.second.isNotEmpty()) {
                                    listHomeModel.add(
                                        HomeModel(
                                            category = model,
                                            listItem = it.second
                                        )
                                    )
                                    isSuccess = true
                                } else {
                                    // Empty sections still get a row, so row positions follow
                                    // sections.
                                    listHomeModel.add(
                                        HomeModel(
                                            category = model,
                                            listItem = ArrayList()
                                        )
                                    )
                                }
                            }
                    }
                }
                // Released once every category is fetched, so no second home load runs meanwhile.
                isLoadingFromSever = false
                if (isSuccess) {
                    packsOfHome.postSuccess(Pair(true, listHomeModel))
                } else {
                    packsOfHome.postError(appContext.getString(R.string.no_pack))
                }
            }
        }
    }

    /**
     * Overload that resets paging and the guard before loading. A null category passes a null name
     * and nothing is loaded.
     */
    fun getPacksOfCategory(category: CategoryModel?) {
        pageNumber = 1
        isLoadingFromSever = false
        getPacksOfCategory(category?.name)
    }

    /**
     * Search pages use the same Pair shape as packsOfCategory.
     */
    val searchResult = MutableStateLiveData<Pair<Boolean, List<StickerPackModel>>>()
}
