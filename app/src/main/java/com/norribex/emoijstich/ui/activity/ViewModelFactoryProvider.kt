/*
 * Function object that returns the activity's default ViewModelProvider.Factory each time it is
 * called, for building view models on demand.
 */
package com.norribex.emoijstich.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
