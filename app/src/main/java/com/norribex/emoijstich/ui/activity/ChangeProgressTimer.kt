package com.norribex.emoijstich.ui.activity

import android.os.CountDownTimer

/** Closes the current dialog after a short delay, then reports success. */
class ChangeProgressTimer(private val activity: PackDetailActivity, private val onSuccess: () -> Unit) :
    CountDownTimer(500, 100) {
    /**
     * The 100 ms ticks are unused; only the finish after 500 ms matters.
     */
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        activity.changeCurAlertDialog(null)
        onSuccess()
    }
}
