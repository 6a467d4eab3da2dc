/*
 * Supplies CreationExtras for building a view model. It uses the optional producer's extras when a
 * producer is given and returns non-null, and otherwise falls back to the activity's default
 * creation extras.
 */
package com.norribex.emoijstich.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if(extras != null){
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
