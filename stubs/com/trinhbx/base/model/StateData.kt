// Stand-in for com.trinhbx.base's StateData (library not served): one state of a screen's data, written from its callers.
package com.trinhbx.base.model

/**
 * What a [MutableStateLiveData] hands its observers: the [status] of a load, the [data] once it
 * succeeded, and the [error] message when it failed.
 */
class StateData<T>(
    val status: DataStatus,
    val data: T? = null,
    val error: String? = null
) {
    enum class DataStatus {
        SUCCESS,
        ERROR,
        LOADING
    }
}
