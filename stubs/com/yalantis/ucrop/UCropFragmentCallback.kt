// Stand-in for uCrop's UCropFragmentCallback (com.yalantis.ucrop): how the crop fragment answers its host.
package com.yalantis.ucrop

interface UCropFragmentCallback {
    /** True while the cropped image is being written, false when done. */
    fun loadingProgress(showLoader: Boolean)

    /** The crop's outcome: Activity.RESULT_OK with UCrop.getOutput, or UCrop.RESULT_ERROR with UCrop.getError. */
    fun onCropFinish(result: UCropFragment.UCropResult?)
}
