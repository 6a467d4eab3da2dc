/*
 * Requests storage permissions through a caller-supplied launcher, choosing the permission by API
 * level.
 */
package com.norribex.emoijstich.utils

import android.os.Build

import androidx.activity.result.ActivityResultLauncher

object PermissionHelper {

    fun requestPermissionReadImage(launcher: ActivityResultLauncher<String>) {
        // From Android 13, image reads need READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            launcher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

     fun requestPermissionWrite(launcher: ActivityResultLauncher<String>) {
        // From Android 10, nothing is launched, so the launcher's result callback never fires.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) launcher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

}
