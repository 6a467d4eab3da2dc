/*
 * Runs a sticker image editor that loads the picture passed as intent data and lets the user
 * switch among AI cut, lasso, shape crop and manual erase on a shared DrawView and CropView. Four
 * boolean flags record the active mode; click listeners set them together with the DrawView
 * action, while handleBackPressed and resetView clear them. handleDone chooses its save path from
 * the DrawView action rather than from the flags, then resetView returns the screen to the tool
 * menu. getData must run before initView, because initView decodes originalBitmap from the uri
 * that getData copies from the intent.
 */
package com.norribex.emoijstich.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.Shape
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.extension.addItemDecoration
import com.norribex.emoijstich.extension.fadeIn
import com.norribex.emoijstich.extension.fadeOut
import com.norribex.emoijstich.extension.onBackButtonPressed
import com.norribex.emoijstich.ui.adapter.ShapeAdapter
import com.norribex.emoijstich.ui.customview.CheckerboardDrawable
import com.norribex.emoijstich.ui.customview.DrawView.DrawViewAction.AUTO_SELFIE
import com.norribex.emoijstich.ui.customview.DrawView.DrawViewAction.LASSO
import com.norribex.emoijstich.ui.customview.DrawView.DrawViewAction.MANUAL_CLEAR
import com.norribex.emoijstich.ui.customview.DrawView.DrawViewAction.NORMAL
import com.norribex.emoijstich.ui.customview.DrawView.DrawViewAction.ZOOM
import com.norribex.emoijstich.ui.interfaces.OnBackgroundChangeListener
import com.norribex.emoijstich.utils.BackgroundRemover
import com.norribex.emoijstich.utils.BitmapUtility
import com.norribex.emoijstich.viewmodel.ImageToolViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.visible
import com.trinhbx.base.model.StateData
import com.trinhbx.base.model.StateData.DataStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImageToolActivity : Hilt_ImageToolActivity<ActivityImageToolBinding>() {
    companion object {
        /**
         * Opens the editor with the given uri as intent data; a null activity does nothing, and
         * fromScreen is not put into the intent.
         */
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            uri: Uri?
        ) {
            activity?.apply {
                // Skips the launch once the fragment manager has saved its state or been
                // destroyed, so no activity is started after the host has begun saving or tearing
                // down.
                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    val intent = Intent(this, ImageToolActivity::class.java)
                    // The uri travels as the intent's data and is read back from intent.data in
                    // getData.
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    override fun binding(): ActivityImageToolBinding {
        return ActivityImageToolBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "Image Tool Activity"
    }


    // Biến trạng thái để xác định chế độ hiện tại
    private var isEnableAiTool: Boolean = false
    private var isEnableShape: Boolean = false
    private var isEnableErase: Boolean = false
    private var isEnableLasso: Boolean = false
    /**
     * True while the AI-cut result is the image being shown; the shape button reads it to decide
     * whether the crop view gets aiBitmap or originalBitmap.
     */
    private var isUseAiBitmap = false
    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originalBitmap: Bitmap
    /**
     * Cached background-removal result, reused when AI cut is tapped again instead of recomputing
     * it; handleDone sets it back to null when it launches the next screen from NORMAL.
     */
    var aiBitmap: Bitmap? = null
    var uri: Uri? = null
    /**
     * Keeps the uri received from the intent so that handleDone can put uri back to it after
     * handing the current uri to CreateStickerActivity.
     */
    var uriFirst: Uri? = null
    /**
     * Starts as "shape_1" and is replaced by each shape the adapter reports as selected;
     * handleDone forwards it to CreateStickerActivity.
     */
    var typeShape: String? = "shape_1"
    val CROPPED_IMAGE_NAME = "CropImage.png"
    val imageToolViewModel: ImageToolViewModel by viewModels()
    private val shapeAdapter: ShapeAdapter by lazy(ShapeAdapterFactory)
    private var listShape: List<Shape> = emptyList()
    /**
     * Upper zoom limit applied to gestureView by activateGestureView.
     */
    private val MAX_ZOOM = 4.0f

    /**
     * Copies the intent uri into both uri and uriFirst, then asks the view model to load the shape
     * list, whose result reaches observeShape.
     */
    override fun getData() {
        super.getData()
        uri = intent.data
        uriFirst = uri
        imageToolViewModel.getListShape()
    }

    /**
     * The when takes the first flag that is true, in the order AI tool, lasso, shape, erase; with
     * no flag set, the back press logs an event and finishes the activity.
     */
    override fun handleBackPressed() {
        with(binding) {
            tvTitle.text = getString(R.string.tool)
            when {
                // Nếu đang trong chế độ AI Tool
                isEnableAiTool -> {
                    // Quay lại ảnh gốc
                    isEnableAiTool = false
                    isUseAiBitmap = false
                    // Leaving AI mode shows originalBitmap again, but aiBitmap stays cached for
                    // the next AI-cut tap.
                    drawView.setBitmap(originalBitmap)
                    layoutMenuTool.menuToolGroup.fadeIn()
                    layoutMenuAi.aiMenuGroup.fadeOut()
                }

                // Nếu đang trong chế độ Lasso
                isEnableLasso -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_lasso_click_back")
                    // Passing true slides layoutEdit in from the left, the mirror of the
                    // right-side slide used when a mode is entered.
                    applyImageEffect(true)
                    isEnableLasso = false // Tắt chế độ lasso
                    drawView.clear()
                }

                // Nếu đang ở chế độ Shape
                isEnableShape -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_shape_click_back")
                    applyImageEffect(true)
                    isEnableShape = false // tắt chế độ shape
                    with(layoutMenuShape) {
                        shapeMenuGroup.fadeOut()
                    }
                }

                // Nếu đang ở chế độ Erase
                isEnableErase -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_erase_click_back")
                    applyImageEffect(true)
                    // Puts the DrawView image back before leaving erase mode, so the erased
                    // strokes are not kept.
                    drawView.resetImage() // Khôi phục ảnh gốc
                    isEnableErase = false // tắt chế độ erase
                }

                else -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_back")
                    finish()
                }
            }
            // Runs after every branch, the finishing one included, so all flags are cleared and
            // the tool menu is shown again after one back press.
            resetView()
        }
    }

    /**
     * Decoding happens here, so an unreadable uri makes getBitmapFromUri throw while the screen is
     * being built.
     */
    override fun initView() {
        CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_shown")
        originalBitmap = getBitmapFromUri(uri)
        // The lambda returns true so that the back event counts as handled and handleBackPressed
        // alone decides what happens.
        onBackButtonPressed { handleBackPressed();true }
        with(binding) {
            drawViewLayout.background = CheckerboardDrawable.create()
            deactivateGestureView()

            // Liên kết các nút Undo và Redo
            drawView.setButtons(btnUndo, btnRedo)
            drawView.setLoadingModal(loadingModal)
            drawView.setAction(NORMAL)
            loadingModal.invisible()
            // Both the draw view and the crop view start on the original image; the shape button
            // may later swap in the AI result.
            drawView.setBitmap(originalBitmap)
            cropView.setBitmap(originalBitmap)

            resetView()
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeShapes(this@ImageToolActivity)
            }
        }
    }

    /**
     * Only a SUCCESS state with non-null data replaces listShape and refills the adapter; ERROR
     * and every other status leave the current list as it is, so it stays empty until a load
     * succeeds.
     */
    internal fun observeShape(shapeState: StateData<List<Shape>>) {
        when (shapeState.status) {
            DataStatus.SUCCESS -> {
                val data = shapeState.data
                if (data != null) {
                    listShape = data
                    // The adapter is given a mutable copy, so the adapter's list and listShape are
                    // separate objects.
                    shapeAdapter.setData(listShape.toMutableList())
                }
            }

            DataStatus.ERROR -> {}

            else -> {}
        }
    }

    /**
     * Returns the screen to its base state by hiding undo/redo and the size bar, clearing the draw
     * path and image edits, clearing all four mode flags, and setting the action back to NORMAL. A
     * later Done then takes the NORMAL branch unless another tool is picked first.
     */
    private fun resetView() {
        binding.apply {
            btnUndo.gone()
            btnRedo.gone()
            tvTitle.text = getString(R.string.tool)
            drawView.visible()
            cropView.gone()
            drawView.clear()
            drawView.resetImage()

            isEnableAiTool = false
            isEnableShape = false
            isEnableErase = false
            isEnableLasso = false
            drawView.setAction(NORMAL)

            layoutMenuTool.menuToolGroup.fadeIn()
            layoutMenuAi.aiMenuGroup.fadeOut()
            layoutSize.gone()
            layoutMenuShape.shapeMenuGroup.fadeOut()
            deactivateGestureView()
        }
    }

    override fun initOnClickListener() {
        super.initOnClickListener()
        with(binding) {
            // Works as a toggle: when the flag is false, it shows the cached aiBitmap or starts
            // background removal on an IO coroutine; when it is true, it shows originalBitmap. The
            // flag is flipped afterwards, for example first tap false to true with the AI image,
            // second tap true to false with the original. The action is set to AUTO_SELFIE in both
            // cases.
            layoutMenuTool.btnAiCut.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_ai_cut")
                drawView.setAction(AUTO_SELFIE)
                tvTitle.text = getString(R.string.menu_ai_cut)
                if (!isEnableAiTool) {
                    if (aiBitmap != null) {
                        drawView.setBitmap(aiBitmap)
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            removeBackground(this@ImageToolActivity, this@with)
                        }
                    }
                } else
                    drawView.setBitmap(originalBitmap)

                isEnableAiTool = !isEnableAiTool
                isUseAiBitmap = isEnableAiTool
            }

            // Enters lasso mode with a slide from the right and hides the tool menu; handleDone
            // later cuts along the path drawn in this mode.
            layoutMenuTool.btnLasso.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_lasso")
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_lasso_shown")
                applyImageEffect(false)
                drawView.setAction(LASSO)
                tvTitle.text = getString(R.string.menu_lasso)
                isEnableLasso = true
                layoutMenuTool.menuToolGroup.fadeOut()
                layoutSize.gone()
            }

            // Shape mode hides the draw view and crops in the crop view, so handleDone's ZOOM
            // branch works on cropView and not on drawView.
            layoutMenuTool.btnShape.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_shape")
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_shape_shown")
                applyImageEffect(false)
                drawView.setAction(ZOOM)
                tvTitle.text = getString(R.string.menu_shape)
                drawView.gone()
                // The AI image is used only when AI mode was last left on and a result exists;
                // otherwise the original is shown.
                cropView.setBitmap(if (isUseAiBitmap) (aiBitmap ?: originalBitmap) else originalBitmap)
                cropView.visible()
                cropView.updateShape(0, 0)
                isEnableShape = true
                layoutMenuTool.menuToolGroup.fadeOut()
                layoutMenuShape.shapeMenuGroup.fadeIn()
                layoutSize.gone()
            }

            // selectTab(0) sets MANUAL_CLEAR again and shows the size bar; the stroke width starts
            // from the bar's current progress, which is 20 once initOnClickListener has set it.
            layoutMenuTool.btnErase.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_erase")
                CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_erase_shown")
                applyImageEffect(false)
                drawView.setAction(MANUAL_CLEAR)
                selectTab(0)
                drawView.setStrokeWidth(strokeBar.progress.toFloat())
                layoutMenuAi.aiMenuGroup.fadeIn()
                layoutMenuTool.menuToolGroup.fadeOut()
                tvTitle.text = getString(R.string.menu_erase)
                isEnableErase = true
                btnUndo.visible()
                btnRedo.visible()
                layoutSize.visible()
            }

            with(layoutMenuShape) {
                // One horizontal row of shapes; GAP_HANDLING_NONE keeps the layout manager from
                // moving items to fill gaps.
                val manager = StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
                manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                rcvItem.layoutManager = manager
                rcvItem.adapter = shapeAdapter
                rcvItem.addItemDecoration(16, 16)
            }

            // typeShape changes on every selection, but the crop outline is updated only when the
            // shape carries a path, which is parsed to an Int and passed along with the previously
            // selected position.
            shapeAdapter.onSelectedListener = { shape, lastPosition ->
                typeShape = shape.shape
                shape.path?.toInt()?.let { path -> cropView.updateShape(lastPosition, path) }
            }

            // Cropped results from Done in shape mode come back through this listener.
            cropView.addOnCropListener(ImageCropListener(binding, this@ImageToolActivity))

            with(layoutMenuAi) {
                btnEraseAi.setOnSingleClickListener { selectTab(0) }
                btnRestoreAi.setOnSingleClickListener { selectTab(1) }
                btnInvertAi.setOnSingleClickListener { selectTab(2) }
                btnResetAi.setOnSingleClickListener { selectTab(3) }
            }

            // Progress is set while the SeekBar max is still its default of 100, so 20 is in
            // range; the max then becomes 300.
            strokeBar.progress = 20
            strokeBar.max = 300
            strokeBar.setOnSeekBarChangeListener(StrokeWidthListener(this))

            loadingModal.setOnSingleClickListener(ClickLoadingListener)
            btnRedo.setOnSingleClickListener(RedoClickListener(this))
            btnUndo.setOnSingleClickListener(UndoClickListener(this))

            btnDone.setOnSingleClickListener { handleDone() }
        }
    }

    /**
     * Resets all four AI-menu buttons before highlighting the one at pos. Positions 1 and 2 only
     * change the highlight, while 0 switches to manual erasing and 3 undoes the edits and returns
     * to NORMAL. Any other value leaves every button unhighlighted.
     */
    private fun selectTab(pos: Int, isChangeMode: Boolean = false) {
        with(binding.layoutMenuAi) {
            btnEraseAi.setState(false)
            btnRestoreAi.setState(false)
            btnInvertAi.setState(false)
            btnResetAi.setState(false)

            when (pos) {
                0 -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_erase_click_erase")
                    btnEraseAi.setState(true)

                    with(binding) {
                        drawView.setAction(MANUAL_CLEAR)
                        layoutSize.visible()
                    }
                }

                1 -> {
                    btnRestoreAi.setState(true)
                }

                2 -> {
                    btnInvertAi.setState(true)
                }

                // Because reset sets the action to NORMAL, a Done pressed after it takes
                // handleDone's NORMAL path and launches CreateStickerActivity.
                3 -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_erase_click_reset")
                    btnResetAi.setState(true)

                    with(binding) {
                        drawView.setAction(NORMAL)
                        drawView.resetImage()
                        layoutSize.gone()
                    }
                }
            }
        }
    }

    /**
     * Khi người dùng quyết định hành động "Done" trong ứng dụng,
     * chúng ta sẽ thực hiện các bước xử lý hình ảnh tùy theo từng chế độ cụ thể (Lasso, Xóa hình ảnh, Shape hoặc các chế độ khác).
     * Sau đó, phần giao diện sẽ được đặt lại về trạng thái ban đầu.
     */
    private fun handleDone() {
        // Dispatches on the DrawView action rather than on the mode flags, then resets the view
        // for every action.
        with(binding) {
            println("Action là: ${drawView.getAction()}")
            when (drawView.getAction()) {
                LASSO -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_lasso_click_done")
                    // An empty lasso path shows lasso_error and saves nothing.
                    if (!drawView.getPath().isEmpty()) {
                        // Cuts from the AI image only while the AI flag is still on and a result
                        // exists; otherwise it cuts from the original.
                        val bitmap = if (isEnableAiTool) aiBitmap ?: originalBitmap else originalBitmap
                        // The path is given with the draw view's width and height, measured in
                        // that view's coordinates.
                        BackgroundRemover.lassoBackground(
                            bitmap,
                            drawView.getPath(),
                            drawView.width,
                            drawView.height,
                            object : OnBackgroundChangeListener {
                                override fun onSuccess(bitmap: Bitmap) {
                                    BitmapUtility.bitmapToUri(
                                        this@ImageToolActivity,
                                        bitmap,
                                        LassoSaveCallback(this@with, this@ImageToolActivity)
                                    )
                                }

                                override fun onFailed(exception: Exception) {
                                    Toast.makeText(this@ImageToolActivity, getString(R.string.toast_unexpected_error), Toast.LENGTH_SHORT).show()
                                }

                            })
                    } else {
                        Toast.makeText(
                            this@ImageToolActivity,
                            getString(R.string.lasso_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The path is cleared on both the success and empty-path routes.
                    drawView.clear()
                }

                // Saves the edited bitmap from the draw view; EraseSaveCallback receives the saved
                // result.
                MANUAL_CLEAR -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_erase_click_done")
                    btnUndo.gone()
                    btnRedo.gone()
                    BitmapUtility.bitmapToUri(
                        this@ImageToolActivity,
                        drawView.getBitmapChange(),
                        EraseSaveCallback(this@with, this@ImageToolActivity)
                    )

                }

                // crop() hands its result to the ImageCropListener registered in
                // initOnClickListener.
                ZOOM -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_shape_click_done")
                    drawView.beforeAutoSelfie()
                    cropView.crop()
                    btnUndo.gone()
                    btnRedo.gone()
                }

                else -> {
                    CemAnalytics.logEventAndParams(this@ImageToolActivity, "Create_sticker_tools_click_done")
                    if (drawView.getAction() == NORMAL) {
                        aiBitmap = null
                        CreateStickerActivity.start(
                            this@ImageToolActivity,
                            "",
                            uri,
                            typeShape
                        )
                        // The current uri has already been handed off, so it is put back to the
                        // one the screen was opened with.
                        uri = uriFirst
                    } else
                        BitmapUtility.bitmapToUri(
                            this@ImageToolActivity,
                            drawView.getBitmap(),
                            AiCutSaveCallback(this@with, this@ImageToolActivity)
                        )
                }
            }
            // Runs right after the chosen branch has started its save or launch.
            resetView()
        }
    }

    /**
     * Animates layoutEdit from one edge back to its place: with a width of 1080, true starts at
     * -1080 and false at 1080, both ending at 0 after 680 ms.
     */
    private fun applyImageEffect(isSlideLeft: Boolean) {
        with(binding) {
            val slideDistance = layoutEdit.width.toFloat()
            val startX = if (isSlideLeft) -slideDistance else slideDistance
            ObjectAnimator.ofFloat(layoutEdit, "translationX", startX, 0f).apply {
                duration = 680L
                start()
            }
        }
    }


    /**
     * use closes the stream after decoding; when no bitmap can be produced, an
     * IllegalArgumentException is thrown instead of returning null.
     */
    private fun getBitmapFromUri(uri: Uri?): Bitmap {
        val inputStream = uri?.let { contentResolver.openInputStream(it) }
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        return bitmap ?: throw IllegalArgumentException("Invalid image URI")
    }

    /**
     * Turns on pan, zoom and double tap, limits zoom to MAX_ZOOM, disallows overscroll and allows
     * overzoom by a factor of 2.
     */
    private fun activateGestureView() {
        binding.gestureView.controller.settings.apply {
            setMaxZoom(MAX_ZOOM)
            setDoubleTapZoom(-1f)
            setPanEnabled(true)
            setZoomEnabled(true)
            setDoubleTapEnabled(true)
            setOverscrollDistance(0f, 0f)
            setOverzoomFactor(2f)
        }
    }

    /**
     * Disables pan, zoom and double tap but leaves the zoom limits set by activateGestureView
     * unchanged.
     */
    private fun deactivateGestureView() {
        binding.gestureView.controller.settings.apply {
            setPanEnabled(false)
            setZoomEnabled(false)
            setDoubleTapEnabled(false)
        }
    }
}
