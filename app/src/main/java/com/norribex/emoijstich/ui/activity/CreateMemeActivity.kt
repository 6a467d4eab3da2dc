/*
 * Builds a meme on a sticker canvas from image components and text stickers, then saves the canvas
 * as a bitmap. initView requests the meme data from the view model, and registerObserve hands the
 * result to ComponentDataHandler along with menuAdapter.updateAll. The pages fan out in three
 * levels: MenuAdapter pages hold SubMenuAdapter pages, and each of those holds a
 * ComponentImageAdapter grid, whose bitmaps come from the model or from Glide through
 * ComponentImageTarget. The StickerView listener keeps the Done, layer, undo and redo controls and
 * the layer list in step with the canvas. Text editing relies on the insets listener, which lifts
 * the edit bar above the keyboard and switches the canvas into text mode.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.data.model.MemeComponentModel
import com.norribex.emoijstich.data.model.MemeComponentTypeModel
import com.norribex.emoijstich.databinding.ActivityCreateMemeBinding
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.norribex.emoijstich.databinding.ItemSubViewPagerCreateMemeBinding
import com.norribex.emoijstich.databinding.ItemViewPagerCreateMemeBinding
import com.norribex.emoijstich.ui.adapter.StickerLayerAdapter
import com.norribex.emoijstich.viewmodel.CustomStickerViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.hideKeyBoard
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.showKeyboard
import com.trinhbx.base.extension.toEditable
import com.trinhbx.base.extension.visible
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration
import com.trinhbx.base.utils.VersionUtils
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class CreateMemeActivity : Hilt_CreateMemeActivity<ActivityCreateMemeBinding>() {

    private val viewModel by viewModels<CustomStickerViewModel>()
    val menuAdapter by lazy { MenuAdapter() }
    /**
     * Lazy because it reads binding, which does not exist while the activity is constructed; it is
     * first touched from initView or a sticker callback. The layer click listener gets the canvas
     * and a callback that closes the layer panel.
     */
    private val layerAdapter by lazy { StickerLayerAdapter(LayerItemClickListener(binding.stickerView) { showLayer(false) }) }

    /**
     * Called when a sticker is clicked, deleted or the touch lands outside any sticker, so the
     * keyboard never stays up over a non-text action.
     */
    fun hideKeyboard() {
        hideKeyBoard(binding.edtTextSticker)
    }

    //region stickerview
    private fun initStickerView() {
        // Each BitmapStickerIcon is given its own integer argument, and each carries the event
        // that runs when the icon is tapped on the selected sticker.
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_close,
            ),
            0
        ).apply {
            // Deleting through this icon reaches onStickerDeleted, which also drops the sticker
            // from the layer list.
            iconEvent = DeleteIconEvent()
        }

        val scaleRotateIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_rotate,
            ),
            3
        ).apply {
            iconEvent = ZoomIconEvent()
        }
        val flipHorizontallyIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_sticker_flip,
            ),
            2
        ).apply {
            iconEvent = FlipHorizontallyEvent()
        }
        binding.stickerView.apply {
            icons = listOf(deleteIcon, scaleRotateIcon, flipHorizontallyIcon)
            isLocked = false
            isConstrained = true
            // Every canvas change that affects the toolbar or the layer list is routed through
            // this listener, and the empty overrides leave those events unhandled.
            onStickerOperationListener = object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {
                }

                // Both buttons need at least one sticker: deleting the last sticker reports 0 and
                // disables them, and adding one reports 1 and enables them. initView disables them
                // first because this fires only on a change.
                override fun onListStickerSizeChanged(stickerSize: Int) {
                    binding.btnDone.isEnabled = stickerSize > 0
                    binding.btnShowLayer.isEnabled = stickerSize > 0
                }

                override fun onStickerClicked(sticker: Sticker) {
                    // Mirrors a canvas selection into the layer list so both show the same
                    // sticker.
                    layerAdapter.selectItem(sticker)
                    hideKeyboard()
                }

                override fun onStickerDeleted(sticker: Sticker) {
                    layerAdapter.removeItem(sticker)
                    hideKeyboard()
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                }

                override fun onStickerFlipped(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                }

                override fun onStickerTouchedDown(sticker: Sticker) {
                }

                override fun onStickerDoubleTapped(sticker: Sticker) {
                    // Only text stickers are editable. The layer panel closes, and the sticker's
                    // text is copied into the edit field with the cursor at its end. A null text
                    // gives an empty field and selection 0. The setText call also fires the
                    // EditTextWatcher attached in initOnClickListener.
                    if (sticker is TextSticker) {
                        showLayer(false)
                        showKeyboard(binding.edtTextSticker)
                        binding.edtTextSticker.setText(sticker.text?.toEditable())
                        binding.edtTextSticker.setSelection(sticker.text?.length ?: 0)
                    }
                }

                override fun onStickerCanUndo(canUndo: Boolean) {
                    // When undo is not possible, the button's tint is cleared and its card turns
                    // primary_color_2. When it is possible, the card uses primary_color.
                    binding.btnUndo.isEnabled = canUndo
                    val colorPrimary = ContextCompat.getColor(
                        this@CreateMemeActivity,
                        if (canUndo) R.color.primary_color else {
                            binding.btnUndo.drawable.setTintList(null)
                            R.color.primary_color_2
                        },
                    )
                    binding.btnUndoLayout.setCardBackgroundColor(colorPrimary)
                }

                override fun onStickerCanRedo(canRedo: Boolean) {
                    // Same handling as undo, applied to the redo button and its card.
                    binding.btnRedo.isEnabled = canRedo
                    val colorPrimary = ContextCompat.getColor(
                        this@CreateMemeActivity,
                        if (canRedo) R.color.primary_color else {
                            binding.btnRedo.drawable.setTintList(null)
                            R.color.primary_color_2
                        },
                    )
                    binding.btnRedoLayout.setCardBackgroundColor(colorPrimary)
                }

                override fun onStickerTouchedOutSide() {
                    hideKeyboard()
                }
            }
        }
    }
    //endregion

    //region setInset
    private fun setInsetListener() {
        // The flag is kept by the listener, so it holds the last known keyboard state across inset
        // dispatches. The color is read once before the listener is installed, so a later change
        // to the navigation bar color is not picked up below Q.
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView.rootView,
            StickerInsetsListener(Ref.BooleanRef(), this, window.navigationBarColor, 0)
        )
    }

    /**
     * Receives the keyboard flag shared by StickerInsetsListener and the navigation bar color read
     * at setup.
     */
    fun applyInsetListener(isKeyboardShowing: Ref.BooleanRef, color: Int, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemGesturesInsets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
        val systemBarsInsets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        val imeBottomHeight =
            windowInsets.getInsets((WindowInsetsCompat.Type.ime())).bottom
        // Acts only when the keyboard visibility differs from the stored flag, so repeated
        // dispatches with an unchanged keyboard state do not re-run the layout changes.
        if (isKeyboardShowing.element != windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            isKeyboardShowing.element = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
            // Lifts the edit bar by the keyboard height less the navigation bar, which the
            // keyboard inset already covers. Example: an IME bottom of 900 and a bar bottom of 120
            // give a translationY of -780. When hidden, the IME bottom is 0, giving 0.
            binding.edtLayout.translationY =
                -(imeBottomHeight - (if (isKeyboardShowing.element) systemBarsInsets.bottom else 0)).toFloat()
            // The edit bar and its backdrop exist only while the keyboard is up, and the canvas is
            // told to enter or leave text mode to match.
            binding.edtLayout.visibility =
                if (isKeyboardShowing.element) View.VISIBLE else View.GONE
            binding.bgAddTextLayout.visibility =
                if (isKeyboardShowing.element) View.VISIBLE else View.GONE
            binding.offsetSpaceNavBar.visibility
            binding.stickerView.setIsEnterTextMode(isKeyboardShowing.element)
        }

        // On Q and later the insets go through normal dispatch. Below Q the root view pads itself
        // by the gesture side insets and the bar bottom, paints the saved color behind the bar,
        // and consumes the insets so children receive none.
        return if (VersionUtils.hasQ()) {
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        } else {
            view.setPadding(systemGesturesInsets.left, 0, systemGesturesInsets.right, systemBarsInsets.bottom)
            view.setBackgroundColor(color)
            WindowInsetsCompat.CONSUMED
        }
    }
    //endregion

    fun showLayer(isShow: Boolean) {
        // The selection is cleared before the list is built, so updateAll receives a null current
        // sticker and no row starts selected.
        if (isShow) {
            binding.stickerView.currentSticker = null
            binding.stickerView.setIsResetLabel(false)
            layerAdapter.updateAll(binding.stickerView.listSticker, binding.stickerView.currentSticker)
            binding.bgListLayerView.visible()
            binding.rvLayerContainer.visible()
        } else {
            // invisible rather than gone, so the panel keeps its layout space between openings.
            binding.stickerView.setIsResetLabel(true)
            binding.bgListLayerView.invisible()
            binding.rvLayerContainer.invisible()
        }
    }

    override fun initOnClickListener() {
        with(binding) {
            // The canvas is drawn on the main thread; saveSticker writes it on the IO dispatcher.
            btnDone.setOnSingleClickListener {
                showPopupFullScreenLoading()
                saveSticker(stickerView.createBitmap(), "Meme")
            }
            // Each target gets its own CreateMemeClickListener instance, told apart by the integer
            // passed in.
            bgListLayerView.setOnClickListener(CreateMemeClickListener(this@CreateMemeActivity, 0))
            bgAddTextLayout.setOnClickListener(CreateMemeClickListener(this@CreateMemeActivity, 1))
            btnShowLayer.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(it.context, "Create_meme_click_layer")
                showLayer(true)
            }
            btnUndo.setOnClickListener(CreateMemeBindingClickListener(this@CreateMemeActivity, this, 0))
            btnRedo.setOnClickListener(CreateMemeBindingClickListener(this@CreateMemeActivity, this, 1))
            btnAddText.setOnClickListener(CreateMemeClickListener(this@CreateMemeActivity, 2))
            // Attached once here, so the programmatic setText calls in onAddTextClick and
            // onStickerDoubleTapped reach it as well.
            edtTextSticker.addTextChangedListener(EditTextWatcher(stickerView))
            edtTextSticker.setOnEditorActionListener(CustomStickerEditorActionListener(this@CreateMemeActivity, 0))
            btnDoneEditText.setOnClickListener(CreateMemeClickListener(this@CreateMemeActivity, 3))
        }
    }

    fun onAddTextClick(view: View) {
        // The new sticker starts empty and is sized with resizeText before it is added. The
        // selection is cleared first, and the edit field is emptied before the keyboard opens so
        // no earlier text carries over.
        CemAnalytics.logEventAndParams(view.context, "Create_meme_click_text")
        val sticker = TextSticker(this@CreateMemeActivity)
        sticker.setText("")
        sticker.setTextColor(ContextCompat.getColor(this@CreateMemeActivity, R.color.text_color_primary))
        binding.stickerView.currentSticker = null
        binding.edtTextSticker.setText("".toEditable())
        sticker.resizeText()
        // The keyboard is shown only after the sticker is on the canvas; the inset change then
        // switches the canvas into text mode.
        binding.stickerView.addSticker(sticker)
        showKeyboard(binding.edtTextSticker)
    }

    /**
     * The inset listener is installed and data is requested before the canvas and pagers are set
     * up. The observer is registered separately in registerObserve.
     */
    override fun initView() {
        CemAnalytics.logEventAndParams(this, "Create_meme_shown")
        binding.bannerBottomLayout.root.gone()
        showAndReloadNative(binding.cluNative, "native_detail")
        setInsetListener()
        viewModel.getMemeData()
        initStickerView()
        binding.btnDone.setRoundedHalfSize()
        // Disabled until onListStickerSizeChanged reports a sticker, since the canvas starts
        // empty.
        binding.btnDone.isEnabled = false
        binding.btnShowLayer.isEnabled = false
        binding.memeComponentViewPager.adapter = menuAdapter
        // Swiping is off, so pages change only through tabs.
        binding.memeComponentViewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the custom tab label is restyled: white-on-gradient when selected, primary text
            // on a stroked gradient when unselected. Reselecting leaves the label unchanged.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTabLabel)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@CreateMemeActivity,
                            R.color.window_bg_color,
                        ),
                    )
                    setBackgroundResource(R.drawable.bg_gradient_primary)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // we should change the previous tab selected to old user interface
                tab?.customView?.findViewById<TextView>(R.id.tvTabLabel)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@CreateMemeActivity,
                            R.color.primary_color,
                        ),
                    )
                    setBackgroundResource(R.drawable.bg_gradient_primary_stroke)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.rvLayer.adapter = layerAdapter
        binding.edtTextSticker.setRadius(8)
    }

    override fun registerObserve() {
        // The handler receives the top tab row, the pager, the layer button and
        // menuAdapter.updateAll as the sink for the loaded list.
        viewModel.dataMeme.observe(
            this, ComponentDataHandler(this, binding.tabLayout, binding.memeComponentViewPager, binding.btnShowLayer, menuAdapter::updateAll)
        )
    }

    override fun binding(): ActivityCreateMemeBinding {
        return ActivityCreateMemeBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "Create Meme Activity"
    }

    companion object {
        @JvmStatic
        fun bindTabView(item: MemeComponentModel, tab: TabLayout.Tab, index: Int) {
            tab.setCustomView(R.layout.item_category_meme_tab)
            tab.customView?.findViewById<ImageView>(R.id.image)?.apply {
                setImageBitmap(item.listType.getOrNull(index)?.avatar)
                setRadius(24)
            }
        }

        @JvmStatic
        fun start(activity: FragmentActivity?, fromScreen: String?) {
            activity?.let {
                if (!it.supportFragmentManager.isStateSaved && !it.supportFragmentManager.isDestroyed) {
                    val intent = Intent(
                        it,
                        CreateMemeActivity::class.java,
                    )
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Each page is one MemeComponentModel, with its own inner tab row and sub pager over that
     * model's types.
     */
    inner class MenuAdapter :
        BaseAdapter<ItemViewPagerCreateMemeBinding, MemeComponentModel>() {
        override fun onBindData(binding: ItemViewPagerCreateMemeBinding, position: Int) {

            // A position outside the data leaves the page as it was bound before.
            val item = getData().getOrNull(position) ?: return
            binding.subViewPager.adapter = SubMenuAdapter(item.listType)
            binding.subViewPager.isUserInputEnabled = false
            // A rebound page drops the mediator and style listener of its earlier bind.
            (binding.tabLayout.tag as? TabLayoutMediator)?.detach()
            binding.tabLayout.clearOnTabSelectedListeners()
            // autoRefresh is off, which is enough because a fresh SubMenuAdapter is created on
            // every bind. The mediator is stored in the tag so the next bind can detach it.
            TabLayoutMediator(
                binding.tabLayout,
                binding.subViewPager,
                false,
                false,
                TabConfigListener(item, 1),
            ).also { binding.tabLayout.tag = it }.attach()
            // Tabs exist only after attach, so the first tab's highlight must come after it. The
            // style listener is added afterwards, so this initial highlight is not undone by a
            // selection event.
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<ImageView>(R.id.image)?.apply {
                setBackgroundResource(R.color.bg_item_component_selected)
            }
            binding.tabLayout.addOnTabSelectedListener(TabStyleListener())
        }

        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int,
        ): ItemViewPagerCreateMemeBinding {
            return ItemViewPagerCreateMemeBinding.inflate(inflater, parent, attachToParent)
        }

        /**
         * A null list is ignored and keeps the current pages. Otherwise the list is replaced and
         * every page is rebound.
         */
        fun updateAll(newList: List<MemeComponentModel>?) {
            if (newList == null) return
            getData().clear()
            getData().addAll(newList)
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the types into its own ArrayList. Each page's root is a RecyclerView that gets a new
     * ComponentImageAdapter over that type's images.
     */
    inner class SubMenuAdapter(mData: List<MemeComponentTypeModel>) :
        BaseAdapter<ItemSubViewPagerCreateMemeBinding, MemeComponentTypeModel>(mData.toCollection(ArrayList())) {
        override fun onBindData(binding: ItemSubViewPagerCreateMemeBinding, position: Int) {
            val item = getData().getOrNull(position) ?: return
            binding.root.adapter =
                ComponentImageAdapter(item.listImage, item.isSingle)
        }

        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int,
        ): ItemSubViewPagerCreateMemeBinding {
            return ItemSubViewPagerCreateMemeBinding.inflate(inflater, parent, attachToParent)
        }
    }

    /**
     * isSingle is kept as a public field, so code holding this adapter, such as the click handler,
     * can read it.
     */
    inner class ComponentImageAdapter(
        mData: List<MemeComponentImageModel>,
        val isSingle: Boolean,
    ) :
        BaseAdapter<ItemStickerBinding, MemeComponentImageModel>(mData.toCollection(ArrayList())) {
        override fun onBindData(binding: ItemStickerBinding, position: Int) {
            val item = getData().getOrNull(position) ?: return
            // The row's current item, so a load that finishes after the row is rebound is not shown.
            binding.root.tag = item
            // The 8dp padding is set on every bind, so a recycled row never keeps padding from
            // elsewhere.
            binding.image.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
            // A bitmap already held on the model is shown at once. Otherwise Glide loads it from
            // the path and hands it to ComponentImageTarget.
            if (item.image != null) {
                // The bitmap path is used when the model already holds an image, so a row that was
                // loaded once binds immediately on rebind without another Glide request.
                bindLoadedImage(item, binding, this, this@CreateMemeActivity, position)
            } else {
                Glide.with(binding.image.context).asBitmap()
                    .load(item.path)
                    .into(
                        ComponentImageTarget(
                            item,
                            binding,
                            this,
                            this@CreateMemeActivity,
                            position,
                        ),
                    )
            }
        }

        // Shows the loaded bitmap and makes it clickable once the model has an image
        fun bindLoadedImage(
            model: MemeComponentImageModel,
            itemBinding: ItemStickerBinding,
            adapter: ComponentImageAdapter,
            activity: CreateMemeActivity,
            index: Int,
        ) {
            // With no bitmap the method returns before the progress bar is hidden, so the row
            // keeps spinning and is not clickable.
            val image = model.image ?: return
            itemBinding.progressBar.gone()
            itemBinding.image.setImageBitmap(image)
            // The click handler receives the model, adapter, activity, position, row binding and
            // the exact bitmap shown.
            itemBinding.image.setOnSingleClickListener(
                ComponentImageClickHandler(model, adapter, activity, index, itemBinding, image),
            )
        }

        override fun binding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
            viewType: Int,
        ): ItemStickerBinding {
            return ItemStickerBinding.inflate(inflater, parent, attachToParent)
        }

        /**
         * Sub pages reuse their RecyclerView across binds and get a new adapter each time. The
         * count check adds the 8dp spacing only on the first attach, so a second attach sees a
         * count of 1 and does not stack another decoration. Animations are off and the size is
         * fixed.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            if (recyclerView.itemDecorationCount <= 0) {
                recyclerView.addItemDecoration(SpacesItemDecoration(8.dpToPx()))
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
            }
        }
    }

    var oldBodyView: Pair<MemeComponentImageModel, ImageView>? = null
}
