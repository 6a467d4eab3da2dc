/*
 * Opens AddOptionActivity through the activity's launchSomeActivity launcher, so its result
 * returns to that launcher.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent

class LaunchAddOptionAction(private val activity: PackDetailActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, AddOptionActivity::class.java)
        activity.launchSomeActivity.launch(intent)
    }
}
