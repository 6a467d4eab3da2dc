/*
 * Supplies the activity's default ViewModelProvider.Factory, read at each call, where a
 * factory-producing function is expected.
 */
package com.norribex.emoijstich.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
