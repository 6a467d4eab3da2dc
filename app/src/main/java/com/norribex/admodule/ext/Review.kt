/*
 * Launches the flow only when the request task succeeded and the activity is still running;
 * otherwise nothing happens and the caller is not told.
 */
package com.norribex.admodule.ext

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for the in-app review flow and launches it; Play decides whether the user sees it.
 */
fun initReview(activity: Activity) {
    val reviewManager = ReviewManagerFactory.create(activity)
    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful && !activity.isFinishing) reviewManager.launchReviewFlow(activity, task.result)
    }
}
