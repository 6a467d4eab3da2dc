// Stand-in for uCrop's UCrop (com.yalantis.ucrop): a crop request from a source to an output Uri, and its result extras.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * getIntent names no activity here, while uCrop's intent opens UCropActivity with its option
 * extras.
 */
class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    /** An intent whose extras carry the source and output Uris: the crop fragment's arguments. */
    @Suppress("UNUSED_PARAMETER")
    fun getIntent(context: Context): Intent = Intent()
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)

    fun getFragment(bundle: Bundle?): UCropFragment = UCropFragment.newInstance(bundle)

    companion object {
        // uCrop sets this to 96, not to Activity.RESULT_FIRST_USER.
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
