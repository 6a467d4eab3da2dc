/*
 * Supplies ViewModel CreationExtras on demand, using the given producer when one exists and
 * otherwise the activity's default extras.
 */
package com.norribex.emoijstich.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
() -> CreationExtras {


    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras

}
