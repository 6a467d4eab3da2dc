/*
 * Returns the activity's own ViewModelStore on each call, so view models kept in it are scoped to
 * that activity.
 */
package com.norribex.emoijstich.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
