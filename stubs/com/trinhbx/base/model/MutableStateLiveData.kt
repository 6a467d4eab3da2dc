// Stand-in for com.trinhbx.base's MutableStateLiveData (library not served), written from its callers.
package com.trinhbx.base.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData of [StateData]. The post methods may be called from any thread; every state posted
 * reaches the observers, in order (unlike postValue, which keeps only the last of a quick series).
 */
class MutableStateLiveData<T> : MutableLiveData<StateData<T>>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun postLoading() = post(StateData(StateData.DataStatus.LOADING))

    fun postSuccess(data: T) = post(StateData(StateData.DataStatus.SUCCESS, data))

    fun postError(message: String?) = post(StateData(StateData.DataStatus.ERROR, error = message))

    private fun post(state: StateData<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = state
        } else {
            mainHandler.post { value = state }
        }
    }
}
