// Stand-in for com.trinhbx.base's BaseViewModel (library not served), written from its callers.
package com.trinhbx.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model with a loading flag and a message for its screen. */
open class BaseViewModel : ViewModel() {

    private val loading = MutableLiveData(false)

    private val message = MutableLiveData<String?>()

    fun isLoading(): LiveData<Boolean> = loading

    /** May be called from any thread. */
    protected fun showLoading(show: Boolean) {
        loading.postValue(show)
    }

    /** May be called from any thread; null clears the message. */
    protected fun showMessage(message: String?) {
        this.message.postValue(message)
    }
}
