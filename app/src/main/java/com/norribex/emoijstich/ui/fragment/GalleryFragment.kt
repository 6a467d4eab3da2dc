/*
 * Lets the user pick an image from a paged gallery list or take a new camera photo. The chosen
 * file is then either cropped in an embedded UCrop fragment and sent on to ImageToolActivity, or
 * returned to the calling activity as a RESULT_OK URI. The isCrop flag, read from the arguments in
 * getData, picks between those two paths. Gallery pages come from GalleryViewModel.listImageFlow,
 * collected while the view is at least STARTED. Storage permission goes through the host activity
 * cast to GroupActivity, so this fragment only works inside that activity.
 */
package com.norribex.emoijstich.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.FileState
import com.norribex.emoijstich.data.model.ImageSelect
import com.norribex.emoijstich.databinding.FragmentGalleryBinding
import com.norribex.emoijstich.ui.activity.ExtrasAccessor
import com.norribex.emoijstich.ui.activity.GroupActivity
import com.norribex.emoijstich.ui.activity.ImageToolActivity
import com.norribex.emoijstich.ui.adapter.GalleryPackAdapter
import com.norribex.emoijstich.utils.PermissionHelper
import com.norribex.emoijstich.utils.applyBlur
import com.norribex.emoijstich.viewmodel.GalleryViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.onLoadMore
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.visible
import com.trinhbx.base.ui.BaseViewStubFragment
import com.trinhbx.base.utils.VersionUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File
import kotlinx.coroutines.launch

class GalleryFragment : BaseViewStubFragment<FragmentGalleryBinding>(), UCropFragmentCallback {

    /**
     * Assigned only in setupFragment and replaced on every crop, so reading it before the first
     * crop throws.
     */
    private lateinit var fragment: UCropFragment
    /**
     * Starts false and is overwritten in getData from the arguments; the selection and camera
     * handlers read it to choose between cropping and returning the URI.
     */
    var isCrop = false
    /**
     * Set to true in getData only when storage permission is already held; initView styles the
     * permission prompt only while it is false.
     */
    private var isGranted = false
    /**
     * Every crop writes to this one name in the cache directory, so each crop overwrites the
     * previous output.
     */
    val SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.png"

    companion object {
        private const val IS_CROP = "IS_CROP"
        private const val TITLE = "TITLE"

        /**
         * isCrop is stored as a nullable Boolean; getData turns a null, missing or unreadable
         * value into false, so only an explicit or default true enables cropping.
         */
        @JvmStatic
        fun newInstance(title: String, isCrop: Boolean? = true): GalleryFragment {
            val fragment = GalleryFragment()
            val args: Bundle = bundleOf(
                TITLE to title,
                IS_CROP to isCrop
            )
            fragment.arguments = args
            return fragment
        }
    }

    private val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Holds only the most recent page: each Success state clears it before refilling it.
     */
    private val listImageGallery: MutableList<ImageSelect> by lazy { mutableListOf() }
    /**
     * Stays empty until takePhotoFromCamera sets it just before launching the camera; the camera
     * result callback reads it back to find the photo.
     */
    private var pictureImagePath = ""
    private val galleryPackAdapter: GalleryPackAdapter by lazy {
        GalleryPackAdapter(object : GalleryPackAdapter.Callback {
            override fun onItemSelectedListener(pack: ImageSelect) {
                // On a tap, the event is logged first, then the image path becomes a file URI and
                // is handled the same way as a camera photo.
                CemAnalytics.logEventAndParams(
                    requireContext(),
                    "Create_sticker_click_photo"
                )
                val uri = Uri.fromFile(File(pack.path))
                if (isCrop) {
                    startCrop(uri)
                } else {
                    val intent = Intent()
                    intent.data = uri
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }

            override fun onDataIsEmpty(isEmpty: Boolean) {

            }
        })
    }

    override fun provideScreenName() = "Gallery Fragment"

    /**
     * Shows UCrop's error message when the result carries one, otherwise a generic short toast.
     */
    private fun handleCropError(result: Intent) {
        val cropError: Throwable? = UCrop.getError(result)
        if (cropError != null) {
            Toast.makeText(requireContext(), cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * On success the host activity is finished right after ImageToolActivity is started with the
     * cropped URI; the progress bar is hidden in both branches.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            ImageToolActivity.start(requireActivity(), "", resultUri)
            requireActivity().finish()
        } else {
            Toast.makeText(
                requireContext(),
                R.string.toast_cannot_retrieve_cropped_image,
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.progressBar.isVisible = false
    }

    /**
     * Throws if result is null; result codes other than RESULT_OK and UCrop.RESULT_ERROR, such as
     * a cancel, are ignored.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        when (result!!.mResultCode) {
            Activity.RESULT_OK -> handleCropResult(result.mResultData)
            UCrop.RESULT_ERROR -> handleCropError(result.mResultData)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.apply {
            // The permission overlay is visible only while the host reports no storage permission.
            if ((requireActivity() as GroupActivity).haveStoragePermission()) {
                layoutPermission.gone()
            } else {
                layoutPermission.visible()
            }
            // The library and camera tabs use swapped colour pairs: the library tab is on the
            // primary colour with a secondary label, the camera tab on the window background with
            // a primary label.
            tabBg.setBackgroundResource(R.color.primary_color)
            tabBg.setRoundedHalfSize()
            tvTabLabel.setTextColor(ContextCompat.getColor(tvTabLabel.context, R.color.text_color_secondary))
            tvTabLabel.text = getString(R.string.library_label)
            imvTabIcon.setBackgroundResource(R.color.window_bg_color)
            imvTabIcon.setImageResource(R.drawable.ic_gallery)
            // A colour filter on a drawable takes precedence over its tint, so it is cleared first
            // for setTint to show.
            imvTabIcon.drawable.clearColorFilter()
            imvTabIcon.drawable.setTint(ContextCompat.getColor(imvTabIcon.context, R.color.primary_color))
            imvTabIcon.setRoundedHalfSize()
            tab1Bg.setBackgroundResource(R.color.window_bg_color)
            tab1Bg.setRoundedHalfSize()
            tvTab1Label.setTextColor(ContextCompat.getColor(tvTab1Label.context, R.color.primary_color))
            tvTab1Label.text = getString(R.string.camera_label)
            imv1TabIcon.setBackgroundResource(R.color.primary_color)
            imv1TabIcon.setImageResource(R.drawable.ic_camera)
            imv1TabIcon.drawable.clearColorFilter()
            imv1TabIcon.drawable.setTint(ContextCompat.getColor(imv1TabIcon.context, R.color.window_bg_color))
            imv1TabIcon.setRoundedHalfSize()

            // The blurred background and the allow-access button are styled only when permission
            // was missing at load.
            if (!isGranted) {
                applyBlur(requireContext(), imgBg, R.drawable.bg_gallery)
                tabAskBg.setRoundedHalfSize()
                tvTabAskLabel.setTextColor(ContextCompat.getColor(tvTabAskLabel.context, R.color.primary_color))
                tvTabAskLabel.text = getString(R.string.allow_access)
                imvTabAskIcon.setImageResource(R.drawable.ic_library_unlocked)
            }
            rvGallery.adapter = galleryPackAdapter
        }
    }

    override fun loadingProgress(showLoader: Boolean) {
        binding.progressBar.isVisible = showLoader
    }

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_gallery

    /**
     * Registered as a property initializer so registration happens while the fragment is created.
     * The lambda parameter shadows the isGranted field, so the field is not changed here; on
     * denial nothing happens.
     */
    private val requestPermissionWrite = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            takePhotoFromCamera()
        }
    }

    /**
     * Acts only on RESULT_OK and only if the camera actually wrote a file at pictureImagePath
     * through EXTRA_OUTPUT; otherwise the result is dropped silently.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val file = File(pictureImagePath)
                if (file.exists()) {
                    val uri: Uri = Uri.fromFile(File(file.absolutePath))

                    println("Da vao day roi: $file")
                    if (isCrop) {
                        startCrop(uri)
                    } else {
                        val intent = Intent()
                        intent.data = uri
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        }

    /**
     * Names the file with a millisecond timestamp in the public Pictures directory and passes a
     * FileProvider URI to the camera app. The authority string must match the provider declared
     * for the app. If context is null, no EXTRA_OUTPUT is added and the camera is still launched.
     */
    private fun takePhotoFromCamera() {
        CemAnalytics.logEventAndParams(
            requireContext(),
            "Create_sticker_click_camera"
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileName = "${System.currentTimeMillis()}.png"
        pictureImagePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .absolutePath + "/" + fileName
        val file = File(pictureImagePath)
        context?.let {
            val outputFileUri =
                FileProvider.getUriForFile(
                    it,
                    "com.norribex.emoji.stich.fileProvider",
                    file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        }
        resultLauncher.launch(intent)
    }

    override fun addOnClickListener() {
        binding.apply {
            btnBack.setOnClickListener {
                CemAnalytics.logEventAndParams(
                    requireContext(),
                    "Create_sticker_click_back"
                )
                activity?.finish()
            }

            // Below Android 10 (API 29), WRITE_EXTERNAL_STORAGE must be granted before the camera
            // is launched; from API 29 the camera opens directly.
            btnCamera.setOnSingleClickListener {
                context?.let { ctx ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(
                                ctx,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            takePhotoFromCamera()
                        } else {
                            // On grant, the requestPermissionWrite callback opens the camera; on
                            // denial nothing happens.
                            PermissionHelper.requestPermissionWrite(requestPermissionWrite)
                        }
                    } else {
                        takePhotoFromCamera()
                    }
                }
            }
            // On grant, the first page is loaded and the overlay is hidden; the isGranted field is
            // left unchanged here.
            btnAsk.setOnSingleClickListener {
                (requireActivity() as GroupActivity)
                    .requestStoragePermission(permissionCallback = { isGranted ->
                        if (isGranted) {
                            galleryViewModel.loadNextPage()
                            layoutPermission.gone()
                        }
                    })
            }

            // Each load-more trigger from the list asks the view model for one more page.
            rvGallery.onLoadMore {
                galleryViewModel.loadNextPage()
            }
        }
    }

    fun startCrop(uri: Uri) {
        // The source is copied into the fixed cache file, so the crop output never touches the
        // original image.
        val destinationUri = Uri.fromFile(File(context?.cacheDir, SAMPLE_CROPPED_IMAGE_NAME))
        val uCrop = UCrop.of(uri, destinationUri)
        setupFragment(uCrop)
    }

    /**
     * The crop fragment goes into the activity's R.id.fragmentHost through the activity's fragment
     * manager, not this fragment's child manager. The back-stack entry lets Back remove it.
     * commitAllowingStateLoss commits even after state is saved, but the transaction may then be
     * lost on restore.
     */
    fun setupFragment(uCrop: UCrop) {
        fragment = uCrop.getFragment(uCrop.getIntent(requireContext()).extras)
        fragment.setCallback(this)
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.add(R.id.fragmentHost, fragment, UCropFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun getData() {
        super.getData()
        // The first page is requested before the flow collector below is launched, so the result
        // relies on the view model keeping the state until collection starts.
        if ((requireActivity() as GroupActivity).haveStoragePermission()) {
            galleryViewModel.loadNextPage()
            isGranted = true
        }
        // From Tiramisu the value is read through ExtrasAccessor, below it through
        // getSerializable. Any exception, a wrong type or missing arguments yield null, which
        // becomes false.
        val isCrop = arguments?.let { args ->
            try {
                if (VersionUtils.hasTiramisu()) {
                    ExtrasAccessor.getCropArgument(args)
                } else {
                    args.getSerializable(IS_CROP) as? Boolean
                }
            } catch (e: Exception) {
                null
            } as Boolean?
        }
        this.isCrop = isCrop ?: false

        // Collection runs only while the view lifecycle is at least STARTED; it is cancelled below
        // that and restarted on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    galleryViewModel.listImageFlow.collect { observeListImage(it) }
                }
            }
        }
    }

    /**
     * Loading shows the progress bar and Default does nothing. Success and Error both hide the bar
     * and call completeLoadImage, so the view model is told each load has ended.
     */
    fun observeListImage(fileState: FileState) {
        when (fileState) {
            is FileState.Loading -> {
                binding.progressBar.isVisible = true
            }
            is FileState.Success -> {
                binding.progressBar.isVisible = false
                listImageGallery.clear()
                listImageGallery.addAll(fileState.listImageSelect)
                // The page is copied into a new list before it goes to the adapter, so the adapter
                // never holds listImageGallery itself, which the next Success clears.
                val listImage: MutableList<ImageSelect> = mutableListOf()
                for (i in listImageGallery.indices) {
                    listImage.add(listImageGallery[i])
                }
                galleryPackAdapter.addItems(listImage)
                galleryViewModel.completeLoadImage()
            }
            is FileState.Error -> {
                binding.progressBar.isVisible = false
                galleryViewModel.completeLoadImage()
            }
            FileState.Default -> {}
        }
    }
}
