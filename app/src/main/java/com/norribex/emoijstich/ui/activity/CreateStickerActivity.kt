/*
 * Builds a custom sticker from an image URI that arrives as intent data. The image is loaded into
 * outline views and the sticker canvas, and the user adds text, component images and picked photos
 * as layers on a StickerView. The view model's meme data is observed and fed into MenuAdapter,
 * whose pages each hold a SubMenuAdapter pager, whose pages each hold a ComponentImageAdapter
 * grid; tapping a loaded image there adds a DrawableSticker. selectedMenuEdit switches between the
 * text, outline, sticker and photo modes, and the StickerView operation listener keeps the done,
 * layer, undo and redo controls in step with the canvas. A window insets listener shows the text
 * edit bar only while the keyboard is visible.
 */
package com.norribex.emoijstich.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.ColorPicker
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.data.model.MemeComponentModel
import com.norribex.emoijstich.data.model.MemeComponentTypeModel
import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.norribex.emoijstich.databinding.ItemSubViewPagerCreateMemeBinding
import com.norribex.emoijstich.databinding.ItemViewPagerCreateMemeBinding
import com.norribex.emoijstich.extension.addItemDecoration
import com.norribex.emoijstich.extension.fadeIn
import com.norribex.emoijstich.extension.fadeOut
import com.norribex.emoijstich.ui.adapter.ColorAdapter
import com.norribex.emoijstich.ui.adapter.StickerLayerAdapter
import com.norribex.emoijstich.ui.customview.CheckerboardDrawable
import com.norribex.emoijstich.viewmodel.CustomStickerViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.hideKeyBoard
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.showKeyboard
import com.trinhbx.base.extension.toEditable
import com.trinhbx.base.extension.visible
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration
import com.trinhbx.base.utils.VersionUtils
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

private const val SPAN_ADAPTER = 6

@AndroidEntryPoint
class CreateStickerActivity : Hilt_CreateStickerActivity<ActivityCreateStickerBinding>() {
    /**
     * Source image for the outline views and canvas, read from the intent data in getData; null
     * when the activity was started without data.
     */
    private var uri: Uri? = null
    /**
     * getData overwrites this default with the TYPE_SHAPE extra, so it becomes null when the
     * intent lacks that extra.
     */
    private var typeShape: String? = "shape_1"

    private val viewModel: CustomStickerViewModel by viewModels()
    internal var currentSticker: Sticker? = null
    private val colorAdapter = ColorAdapter()
    /**
     * Replaced with a fixed palette in registerObserve and handed to colorAdapter there.
     */
    private var colors: MutableList<ColorPicker> = mutableListOf()
    /**
     * Internal so getData can pass menuAdapter::updateAll as the data callback.
     */
    internal val menuAdapter: MenuAdapter by lazy { MenuAdapter() }
    /**
     * Lazy because it reads binding.stickerView, so it must not be built before the binding
     * exists; the first use is in initView. The trailing lambda closes the layer panel when the
     * listener invokes it.
     */
    private val layerAdapter: StickerLayerAdapter by lazy {
        StickerLayerAdapter(LayerItemClickListener(binding.stickerView) { showLayer(false) })
    }
    internal var oldBodyView: Pair<MemeComponentImageModel, ImageView>? = null
    /**
     * True only while the outline panel is faded in by selectedMenuEdit(1); the text, sticker and
     * photo modes fade it out and reset this flag.
     */
    internal var isShowOutline = false

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Results go to
     * ActivityEventListener with code 0.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityEventListener(this, 0))

    /**
     * Only RESULT_OK continues; a cancelled pick leaves the canvas unchanged. The returned content
     * URI is decoded to an ARGB_8888 bitmap with both Glide caches bypassed, so every pick decodes
     * fresh from its source with alpha kept, and the bitmap is handed to StickerBitmapTarget.
     */
    fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The user has selected an option, handle the result
            val data: Intent? = result.data
            Glide.with(binding.root)
                .asBitmap()
                .load(data?.data)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(StickerBitmapTarget(this))
        }
    }

    companion object {
        const val TYPE_SHAPE = "TYPE_SHAPE"

        /**
         * Gives a tab the custom layout and shows the avatar of the type at position. An
         * out-of-range position yields null from getOrNull, so the image is cleared rather than
         * crashing. The value passed to setRadius is 8 * 3 = 24.
         */
        @JvmStatic
        fun setTabIcon(
            itemData: MemeComponentModel,
            tab: TabLayout.Tab,
            position: Int
        ) {
            tab.setCustomView(R.layout.item_category_meme_tab)
            val item = tab.customView?.findViewById<ImageView>(R.id.image)

            item?.setImageBitmap(itemData.listType.getOrNull(position)?.avatar)
            item?.setRadius(8 * 3)
        }

        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            uri: Uri?,
            typeShape: String? = "shape_1",
        ) {
            // The launch is skipped when the caller is null, its FragmentManager has already saved
            // state or it is destroyed, so a call after onSaveInstanceState does nothing. The URI
            // goes in as intent data and typeShape as the TYPE_SHAPE extra, matching what getData
            // reads back.
            if (activity != null && !activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
                val intent = Intent(activity, CreateStickerActivity::class.java)
                intent.data = uri
                intent.putExtra(TYPE_SHAPE, typeShape)
                activity.startActivity(intent)
            }
        }
    }

    override fun binding(): ActivityCreateStickerBinding {
        return ActivityCreateStickerBinding.inflate(layoutInflater)
    }

    /**
     * Passing the context's resources lets BitmapDrawable take its density from the display rather
     * than the default.
     */
    internal fun bitmapToDrawable(context: Context, bitmap: Bitmap): Drawable {
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun getDrawableFromUri(uri: Uri?): Drawable? {
        // With a null uri no stream is opened, and Drawable.createFromStream returns null for a
        // null stream, so the result is null.
        return Drawable.createFromStream(uri?.let { contentResolver.openInputStream(it) }, uri.toString())
    }

    fun hideKeyboard() {
        hideKeyBoard(this, binding.edtTextSticker)
    }

    /**
     * Reads the launch URI and shape type, then observes dataMeme for this activity's lifecycle.
     * ComponentDataHandler gets both tab layouts' targets, the layer button and
     * menuAdapter::updateAll, so each emitted list refills the menu pager.
     */
    override fun getData() {
        super.getData()
        uri = intent.data
        typeShape = intent.getStringExtra(TYPE_SHAPE)
        viewModel.dataMeme.observe(this, ComponentDataHandler(this, binding.tabLayout, binding.memeComponentViewPager, binding.btnShowLayer, menuAdapter::updateAll))
        // The same bitmap goes into both outline views and onto the canvas. Below, imgOutline2 is
        // tinted solid orange, so it draws as a one-color silhouette of the image.
        Glide.with(binding.root)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(OutlineBitmapTarget(binding, this))
        // The tint is set on the view itself, so it applies whenever the asynchronous load
        // finishes.
        binding.imgOutline2.imageTintList = ColorStateList.valueOf(Color.parseColor("#F27525"))
    }

    override fun registerObserve() {
        super.registerObserve()
        // A fixed palette rebuilt on each call; setPositionClick(0) then marks its first entry as
        // the selected color.
        colors = mutableListOf(
            ColorPicker(0, "#000000"),
            ColorPicker(1, "#FFFFFF"),
            ColorPicker(2, "#EC1A25"),
            ColorPicker(3, "#F27525"),
            ColorPicker(4, "#F69700"),
            ColorPicker(5, "#FDEB01"),
            ColorPicker(6, "#ADDF02"),
            ColorPicker(7, "#02CD1C"),
            ColorPicker(8, "#00FF94"),
            ColorPicker(9, "#22DFE1"),
            ColorPicker(11, "#00BFFF"),
            ColorPicker(12, "#6D03D9"),
            ColorPicker(13, "#B403E9"),
            ColorPicker(14, "#E50591"),
            ColorPicker(15, "#0085FF")
        )
        colorAdapter.setData(colors)
        colorAdapter.setPositionClick(0)
    }

    override fun initOnClickListener() {
        super.initOnClickListener()
        // The done button's handler receives the binding, so it can read the outline and canvas
        // views directly.
        binding.btnDone.setOnSingleClickListener(CombinedOutlineClickListener(this, binding))
        binding.btnBack.setOnSingleClickListener {
            (it.context as? Activity)?.finish()
        }
        // The same listener class is reused with different codes: 0 for the layer list background
        // and 1 for the add-text background.
        binding.bgListLayerView.setOnClickListener(CreateStickerClickListener(this, 0))
        binding.bgAddTextLayout.setOnClickListener(CreateStickerClickListener(this, 1))
        binding.btnShowLayer.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(it.context, "Create_meme_click_layer")
            showLayer(true)
        }
        // Undo and redo share one listener class, told apart by codes 0 and 1.
        binding.btnUndo.setOnClickListener(CreateStickerBindingClickListener(this, binding, 0))
        binding.btnRedo.setOnClickListener(CreateStickerBindingClickListener(this, binding, 1))
        colorAdapter.onColorSelectedListener = { colorPicker ->
            val sticker = binding.stickerView.currentSticker
            if (sticker is TextSticker && colorPicker != null) {
                sticker.setTextColor(Color.parseColor(colorPicker.color))
                binding.stickerView.invalidate()
            }
        }
        // The text button goes through CreateStickerClickListener with code 2, while the other
        // three menu buttons call selectedMenuEdit directly.
        binding.layoutMenuEdit.btnText.setOnClickListener(CreateStickerClickListener(this, 2))
        binding.layoutMenuEdit.btnOutline.setOnSingleClickListener {
            selectedMenuEdit(1)
        }
        binding.layoutMenuEdit.btnSticker.setOnSingleClickListener {
            selectedMenuEdit(2)
        }
        binding.layoutMenuEdit.btnPhoto.setOnSingleClickListener {
            selectedMenuEdit(3)
        }
        // The slider value becomes the outline image's padding in pixels on all four sides, with
        // the fraction dropped, so 4.7 gives 4 px.
        binding.strokeBar.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
            setStrokeToImageView(value)
        })
        // Typed text is forwarded to the sticker view through the watcher; the IME action uses
        // code 1 and the done button code 3.
        binding.edtTextSticker.addTextChangedListener(EditTextWatcher(binding.stickerView))
        binding.edtTextSticker.setOnEditorActionListener(CustomStickerEditorActionListener(this, 1))
        binding.btnDoneEditText.setOnClickListener(CreateStickerClickListener(this, 3))
    }

    override fun initView() {
        CemAnalytics.logEventAndParams(this, "Create_sticker_shown")
        binding.bannerBottomLayout.root.gone()
        showAndReloadNative(binding.cluNative, "native_detail")
        setInsetListener()
        // The data request starts here, but the result reaches the menu only through the dataMeme
        // observer registered in getData.
        viewModel.getMemeData()

        with(binding) {
            initStickerView()
            drawViewLayout.background = CheckerboardDrawable.create()

            btnDone.setRoundedHalfSize()
            // Both stay disabled until the canvas holds a sticker; onListStickerSizeChanged turns
            // them on and off with the sticker count.
            btnDone.isEnabled = false
            btnShowLayer.isEnabled = false
            //init tab
            memeComponentViewPager.adapter = menuAdapter
            // Swiping is disabled, so pages change only through tab selection or code.
            memeComponentViewPager.isUserInputEnabled = false
            // Swaps the label color and background between the selected and unselected styles.
            // Tabs whose custom view has no tvTabLabel are skipped by the null-safe calls, and
            // reselecting a tab changes nothing.
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tabTextView =
                            tab?.customView?.findViewById<TextView>(R.id.tvTabLabel)
                        tabTextView?.setTextColor(
                            ContextCompat.getColor(
                                this@CreateStickerActivity,
                                R.color.primary_color
                            )
                        )
                        tabTextView?.setBackgroundResource(R.drawable.bg_gradient_primary_stroke)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val tabTextView =
                            tab?.customView?.findViewById<TextView>(R.id.tvTabLabel)
                        tabTextView?.setTextColor(
                            ContextCompat.getColor(
                                this@CreateStickerActivity,
                                R.color.window_bg_color
                            )
                        )
                        tabTextView?.setBackgroundResource(R.drawable.bg_gradient_primary)
                    }
                }
            )
            rvLayer.adapter = layerAdapter
            edtTextSticker.setRadius(8)
            rvColors.adapter = colorAdapter
            rvColors.addItemDecoration(
                rvColors.resources.getDimensionPixelSize(R.dimen.large_spacing),
                rvColors.resources.getDimensionPixelSize(R.dimen.large_spacing)
            )
        }
    }

    /**
     * One page per MemeComponentModel, each holding a nested pager with one page per component
     * type.
     */
    inner class MenuAdapter : BaseAdapter<ItemViewPagerCreateMemeBinding, MemeComponentModel>() {
        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int
        ): ItemViewPagerCreateMemeBinding {
            return ItemViewPagerCreateMemeBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        }

        /**
         * A page binds to the model at its position and does nothing if the position is past the
         * data. Each bind installs a new SubMenuAdapter built from that model's types.
         */
        override fun onBindData(binding: ItemViewPagerCreateMemeBinding, position: Int) {
            val item = getData().getOrNull(position) ?: return
            binding.subViewPager.adapter = SubMenuAdapter(item.listType)
            binding.subViewPager.isUserInputEnabled = false
            // A rebound page drops the mediator and style listener of its earlier bind.
            (binding.tabLayout.tag as? TabLayoutMediator)?.detach()
            binding.tabLayout.clearOnTabSelectedListeners()
            // The two false flags turn off auto-refresh and smooth scrolling. The mediator is
            // stored in the tab layout's tag so that the next bind of this page can detach it.
            TabLayoutMediator(
                binding.tabLayout,
                binding.subViewPager,
                false,
                false,
                TabConfigListener(item, 2)
            ).also { binding.tabLayout.tag = it }.attach()

            // Tab 0 is selected after attach, so its image gets the selected background directly;
            // TabStyleListener restyles the tabs on later selections.
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<ImageView>(R.id.image)
                ?.setBackgroundResource(R.color.bg_item_component_selected)

            binding.tabLayout.addOnTabSelectedListener(TabStyleListener())
        }

        /**
         * A null list is ignored. Otherwise the contents are replaced in place and every page is
         * rebound, which rebuilds all nested adapters.
         */
        fun updateAll(newList: List<MemeComponentModel>?) {
            if (newList == null) return
            this.getData().clear()
            this.getData().addAll(newList)
            notifyDataSetChanged()
        }
    }

    /**
     * A view that is not yet laid out has zero width or height and yields null. Otherwise the view
     * is drawn into an ARGB_8888 bitmap of its exact size; a 1080 x 1080 view takes 1080 * 1080 *
     * 4 = 4,665,600 bytes.
     */
    internal fun getBitmapFromView(view: View): Bitmap? {
        val width: Int = view.width
        val height: Int = view.height
        if (width != 0 && height != 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        return null
    }

    /**
     * The list is copied into a new ArrayList, so later changes to the source list do not reach
     * this adapter.
     */
    inner class SubMenuAdapter(mData: List<MemeComponentTypeModel>) :
        BaseAdapter<ItemSubViewPagerCreateMemeBinding, MemeComponentTypeModel>(
            ArrayList(mData)
        ) {
        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int
        ): ItemSubViewPagerCreateMemeBinding {
            return ItemSubViewPagerCreateMemeBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        }

        override fun onBindData(binding: ItemSubViewPagerCreateMemeBinding, position: Int) {
            val item = getData().getOrNull(position) ?: return
            // Each type page's root takes a fresh image grid adapter for that type's images.
            binding.root.setAdapter(
                ComponentImageAdapter(
                    item.listImage,
                    isSingle = item.isSingle
                )
            )
        }
    }

    inner class ComponentImageAdapter(mData: List<MemeComponentImageModel>, var isSingle: Boolean) :
        BaseAdapter<ItemStickerBinding, MemeComponentImageModel>(
            ArrayList(mData)
        ) {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The decoration count check means the spacing, animator and fixed-size settings are
            // applied once per RecyclerView, so rebinding a page with a new adapter does not stack
            // more 8 dp spacing.
            if (recyclerView.itemDecorationCount <= 0) {
                recyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        8.dpToPx()
                    )
                )
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
            }
        }

        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int
        ): ItemStickerBinding {
            return ItemStickerBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        }

        override fun onBindData(binding: ItemStickerBinding, position: Int) {
            val item = getData().getOrNull(position) ?: return
            with(binding) {
                // The row's current item, so a load that finishes after the row is rebound is not
                // shown.
                root.tag = item
                // 8 dp of inner padding on every side of each thumbnail.
                image.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                // A bitmap cached on the model is shown at once. Otherwise the progress bar stays
                // visible while Glide loads item.path.
                if (item.image != null) {
                    bindLoadedImage(item, binding, this@ComponentImageAdapter, this@CreateStickerActivity, position)
                } else {
                    progressBar.visible()
                    Glide.with(image.context)
                        .asBitmap()
                        .load(item.path)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The bitmap is kept on the model even when the row has moved to
                                // another item, so the next bind of this item skips the load.
                                item.image = resource
                                if (binding.root.tag === item) bindLoadedImage(
                                    item,
                                    binding,
                                    this@ComponentImageAdapter,
                                    this@CreateStickerActivity,
                                    position
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }

        /**
         * Does nothing while the model has no bitmap. Each tap wraps the same bitmap in a new
         * DrawableSticker, so repeated taps add separate stickers that share one bitmap.
         */
        private fun bindLoadedImage(
            model: MemeComponentImageModel, binding: ItemStickerBinding,
            adapter: ComponentImageAdapter, activity: CreateStickerActivity, position: Int
        ) {
            model.image?.let { bitmap ->
                binding.progressBar.gone()
                binding.image.setImageBitmap(bitmap)
                binding.image.setOnSingleClickListener {
                    activity.binding.stickerView.addSticker(
                        DrawableSticker(activity.bitmapToDrawable(activity, bitmap))
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun selectedMenuEdit(value: Int) {
        binding.apply {
            layoutMenuEdit.btnText.setState(false)
            layoutMenuEdit.btnOutline.setState(false)
            layoutMenuEdit.btnSticker.setState(false)
            layoutMenuEdit.btnPhoto.setState(false)
            when (value) {
                0 -> {
                    CemAnalytics.logEventAndParams(this@CreateStickerActivity, "Create_sticker_edit_click_text")

                    // Adds a new, empty text sticker in the primary text color, hides the outline
                    // and sticker panels, clears the edit field and shows the keyboard. The insets
                    // listener then reveals the edit bar because the keyboard is visible.
                    val text = TextSticker(this@CreateStickerActivity)
                    text.setText("")
                    text.setTextColor(
                        ContextCompat.getColor(
                            this@CreateStickerActivity,
                            R.color.text_color_primary
                        )
                    )
                    if (isShowOutline) {
                        layoutOutline.fadeOut()
                        isShowOutline = false
                    }
                    binding.layoutMenuEdit.btnText.setState(true)
                    binding.layoutSticker.gone()
                    binding.stickerView.setCurrentSticker(null)
                    binding.edtTextSticker.text = "".toEditable()
                    text.resizeText()
                    binding.stickerView.addSticker(text)
                    showKeyboard(this@CreateStickerActivity, binding.edtTextSticker)
                }

                2 -> {
                    CemAnalytics.logEventAndParams(this@CreateStickerActivity, "Create_sticker_edit_click_sticker")

                    layoutMenuEdit.btnSticker.setState(true)
                    binding.layoutSticker.visible()
                    if (isShowOutline) {
                        layoutOutline.fadeOut()
                        isShowOutline = false
                    }
                }

                3 -> {
                    CemAnalytics.logEventAndParams(this@CreateStickerActivity, "Create_sticker_edit_click_photo")

                    // GroupActivity is launched through the registered launcher; a successful
                    // result comes back through handleActivityResult, which loads the returned
                    // image.
                    val intent = Intent(this@CreateStickerActivity, GroupActivity::class.java)
                    activityResultLauncher.launch(intent)
                    layoutMenuEdit.btnPhoto.setState(true)
                    if (isShowOutline) {
                        layoutOutline.fadeOut()
                        isShowOutline = false
                    }

                    binding.layoutSticker.gone()
                }

                1 -> {
                    // Outline mode sets the flag that the other three modes check before fading
                    // the outline panel out again.
                    CemAnalytics.logEventAndParams(this@CreateStickerActivity, "Create_sticker_edit_click_outline")

                    layoutMenuEdit.btnOutline.setState(true)
                    isShowOutline = true
                    println("uri là: $uri")
                    binding.layoutSticker.gone()
                    binding.layoutOutline.fadeIn()
                }
            }
        }

    }

    /**
     * The Ref.BooleanRef lives inside the listener and carries the last seen keyboard state
     * between inset passes.
     */
    private fun setInsetListener() {
        // The color is read once, before the listener exists, so later inset passes below Q paint
        // this same captured color.
        ViewCompat.setOnApplyWindowInsetsListener(
            window
                .decorView.rootView,
            StickerInsetsListener(Ref.BooleanRef(), this, window.navigationBarColor, 1)
        )
    }

    /**
     * Lifts the text edit bar above the keyboard and shows or hides it together with the add-text
     * background. Example: keyboard bottom inset 800 px and bar bottom 130 px give translationY =
     * -(800 - 130) = -670; once the keyboard hides, both values are 0 and the translation returns
     * to 0.
     */
    fun applyInsets(isKeyboardShowing: Ref.BooleanRef, navigationBarColor: Int, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val gestureInsets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
        val barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val imeBottom = imeInsets.bottom
        val isShowKeyBoard = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        val result: WindowInsetsCompat
        // Acts only when keyboard visibility flips, so repeated inset passes with the keyboard
        // in the same state leave translation and visibility untouched. The flag lives in the
        // listener and starts false, matching a hidden keyboard.
        if (isKeyboardShowing.element != isShowKeyBoard) {
            isKeyboardShowing.element = isShowKeyBoard
            val padding = if (isShowKeyBoard) barInsets.bottom else 0
            val textLayoutVisibility = if (isShowKeyBoard) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.edtLayout.translationY = -(imeBottom - padding).toFloat()
            binding.edtLayout.visibility = textLayoutVisibility
            binding.bgAddTextLayout.visibility = textLayoutVisibility
            if (binding.offsetSpaceNavBar.isVisible) {
            }
            binding.stickerView.setIsEnterTextMode(isShowKeyBoard)
        }
        // On Q and later the insets go on to the default handling. Below Q the root is padded by
        // the gesture side insets and the bar bottom inset, painted with the captured color, and
        // the insets are consumed, so child views receive none.
        if (VersionUtils.hasQ()) {
            result = ViewCompat.onApplyWindowInsets(view, windowInsets)
        } else {
            view.setPadding(
                gestureInsets.left,
                0,
                gestureInsets.right,
                barInsets.bottom
            )
            view.setBackgroundColor(navigationBarColor)
            result = WindowInsetsCompat.CONSUMED
        }
        return result
    }

    private fun setStrokeToImageView(value: Float) {
        binding.imgOutline.setPadding(
            value.toInt(), value.toInt(), value.toInt(), value.toInt()
        )
    }

    private fun initStickerView() {
        // The second argument of each icon is the library's icon position value; every icon is
        // paired with its event: delete, zoom and horizontal flip.
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_close
            ), 0
        )
        deleteIcon.iconEvent = DeleteIconEvent()
        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_rotate
            ), 3
        )
        zoomIcon.iconEvent = ZoomIconEvent()

        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_flip
            ), 2
        )
        flipIcon.iconEvent = FlipHorizontallyEvent()
        binding.stickerView.apply {
            icons = listOf(
                deleteIcon,
                zoomIcon,
                flipIcon
            )
            setLocked(false)
            setConstrained(true)
            setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
                override fun onListStickerSizeChanged(size: Int) {
                    // Example: deleting the last sticker reports 0 and disables both buttons;
                    // adding a first one reports 1 and enables them.
                    binding.btnDone.isEnabled = size > 0
                    binding.btnShowLayer.isEnabled = size > 0
                }

                // Sets the redo button's enabled state and card color from the canvas history; the
                // disabled branch also clears the icon's tint. Undo below follows the same
                // pattern.
                override fun onStickerCanRedo(canRedo: Boolean) {
                    binding.btnRedo.isEnabled = canRedo
                    val color = if (canRedo) {
                        R.color.primary_color
                    } else {
                        binding.btnRedo.drawable.setTintList(null)
                        R.color.primary_color_2
                    }
                    binding.btnRedoLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@CreateStickerActivity, color
                        )
                    )
                }

                override fun onStickerCanUndo(canUndo: Boolean) {
                    binding.btnUndo.isEnabled = canUndo
                    val color = if (canUndo) {
                        R.color.primary_color
                    } else {
                        binding.btnUndo.drawable.setTintList(null)
                        R.color.primary_color_2
                    }
                    binding.btnUndoLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@CreateStickerActivity, color
                        )
                    )
                }

                // Keeps the layer list's selection in step with the canvas and closes the
                // keyboard.
                override fun onStickerClicked(sticker: Sticker) {
                    layerAdapter.selectItem(sticker)
                    hideKeyboard()
                }

                override fun onStickerDeleted(sticker: Sticker) {
                    layerAdapter.removeItem(sticker)
                    hideKeyboard()
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                }

                override fun onStickerTouchedDown(sticker: Sticker) {
                }

                // A touch outside every sticker closes the sticker picker panel and the keyboard.
                override fun onStickerTouchedOutSide() {
                    binding.layoutSticker.gone()
                    hideKeyboard()
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                }

                override fun onStickerFlipped(sticker: Sticker) {
                }

                // Only text stickers open for editing: the layer panel closes, the keyboard opens,
                // and the field is filled with the sticker's text with the cursor at its end. Null
                // text gives an empty field and cursor 0.
                override fun onStickerDoubleTapped(sticker: Sticker) {
                    if (sticker is TextSticker) {
                        showLayer(false)
                        showKeyboard(this@CreateStickerActivity, binding.edtTextSticker)
                        binding.edtTextSticker.setText(sticker.text?.toEditable())
                        binding.edtTextSticker.setSelection(sticker.text?.length ?: 0)
                    }
                }

                override fun onStickerAdded(sticker: Sticker) {
                }
            })
        }
    }

    /**
     * Showing the panel first clears the canvas selection, then refreshes the layer list from the
     * sticker view's current list. Hiding uses invisible rather than gone, so both views keep
     * their layout space.
     */
    fun showLayer(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                stickerView.setCurrentSticker(null)
                stickerView.setIsResetLabel(false)
                layerAdapter.updateAll(
                    stickerView.listSticker,
                    stickerView.currentSticker
                )
                bgListLayerView.visible()
                rvLayerContainer.visible()
            } else {
                stickerView.setIsResetLabel(true)
                bgListLayerView.invisible()
                rvLayerContainer.invisible()
            }
        }
    }

    override fun provideScreenName(): String {
        return "Create Sticker Activity"
    }
}
