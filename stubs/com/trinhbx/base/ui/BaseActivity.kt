// Stand-in for com.trinhbx.base's BaseActivity (library not served), written from its callers.
package com.trinhbx.base.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.trinhbx.base.utils.VersionUtils

/**
 * An activity whose content is the view binding [binding] returns. onCreate sets it as the
 * content, then runs getData, initView, initOnClickListener and registerObserve in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    lateinit var screenName: String
        private set

    /** The dialog on screen, dismissed when another one takes its place. */
    private var curAlertDialog: AlertDialog? = null

    private var permissionCallback: ((Boolean) -> Unit)? = null

    /** Starts an activity for a result, which comes back through onActivityForResult. */
    val launchSomeActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityForResult(it.data, it.resultCode)
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(isGranted)
        }

    abstract fun binding(): VB

    abstract fun provideScreenName(): String

    /** Reads what the screen was started with; runs before initView. */
    open fun getData() {}

    abstract fun initView()

    open fun initOnClickListener() {}

    open fun registerObserve() {}

    /** The result of an activity started with [launchSomeActivity]. */
    open fun onActivityForResult(intent: Intent?, onResultCode: Int?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = provideScreenName()
        binding = binding()
        setContentView(binding.root)
        getData()
        initView()
        initOnClickListener()
        registerObserve()
    }

    /** Dismisses the dialog on screen unless it is [dialog], and keeps [dialog] as the current one. */
    fun changeCurAlertDialog(dialog: AlertDialog?) {
        if (curAlertDialog !== dialog) curAlertDialog?.dismiss()
        curAlertDialog = dialog
    }

    /** The permission reading the phone's pictures needs on this Android version. */
    private fun storagePermission(): String =
        if (VersionUtils.hasTiramisu()) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    fun haveStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(this, storagePermission()) == PackageManager.PERMISSION_GRANTED

    /** Asks for the storage permission when it is not granted yet, then tells [permissionCallback]. */
    fun requestStoragePermission(permissionCallback: (Boolean) -> Unit) {
        if (haveStoragePermission()) {
            permissionCallback(true)
        } else {
            this.permissionCallback = permissionCallback
            storagePermissionLauncher.launch(storagePermission())
        }
    }

    /** Back presses go to [listener] instead of closing the screen. */
    fun setOnBackPressedListener(listener: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = listener()
        })
    }

    override fun onDestroy() {
        changeCurAlertDialog(null)
        super.onDestroy()
    }
}
