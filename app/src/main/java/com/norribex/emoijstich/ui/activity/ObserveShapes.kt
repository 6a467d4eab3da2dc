package com.norribex.emoijstich.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observes the shape list from the view model
 */
suspend fun CoroutineScope.observeShapes(activity: ImageToolActivity) {
    launch {
        // The observer follows the activity lifecycle; a null shape throws.
        activity.imageToolViewModel.shapeLiveData.observe(activity) { shape ->
            activity.observeShape(shape!!)
        }
    }
}
