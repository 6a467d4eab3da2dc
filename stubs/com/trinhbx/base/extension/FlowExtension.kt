// Stand-in for com.trinhbx.base's Flow extension (library not served), written from its callers.
package com.trinhbx.base.extension

import com.trinhbx.base.model.MutableStateLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/** Posts loading, then every value the flow gives as a success, or its failure as an error. */
suspend fun <T> Flow<T>.collectLatestToSateLiveData(liveData: MutableStateLiveData<T>) {
    liveData.postLoading()
    catch { liveData.postError(it.message) }
        .collectLatest { liveData.postSuccess(it) }
}

@JvmName("collectLatestToSateLiveDataOf")
suspend fun <T> collectLatestToSateLiveData(flow: Flow<T>, liveData: MutableStateLiveData<T>) =
    flow.collectLatestToSateLiveData(liveData)
