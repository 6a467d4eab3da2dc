/*
 * Shows the home screen as a fixed five-row list: a category row followed by four sticker-pack
 * rows, each with a title, a header image, an "all" button and a horizontal inner list. `setData`
 * stores a list of `HomeModel`, and each row binds the entry at its own fixed index (0 to 4), so
 * that list's order decides which section appears where. Every row's holder owns a
 * `BaseHomeAdapter`, a one-row horizontal grid layout manager and a spacing decoration, and
 * reattaches them on every bind. Clicks from the row buttons and the inner items go to a single
 * `OnClickEvent` listener set through `setOnClickEvent`.
 */
package com.norribex.emoijstich.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norribex.admodule.manager.CemAdManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.data.model.HomeModel
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.LayoutItemHomeBinding
import com.norribex.emoijstich.ui.customview.GridItemDecoration
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.visible

/**
 * Stays empty until `setData` is called, then always reports five rows no matter how long the
 * supplied list is.
 */
class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * With `GridLayoutManager.HORIZONTAL`, one span means each inner list is a single row that
         * scrolls sideways.
         */
        const val DEFAULT_SPAN_COUNT = 1

        /**
         * Each id equals both the adapter position of its row and the index in `homeModel` that
         * the row binds.
         */
        const val ITEM_CATEGORIES = 0
        const val ITEM_DOWNLOAD = 1
        const val ITEM_FAVOURITE = 2
        const val ITEM_HOT = 3
        const val ITEM_POPULAR = 4
        const val ITEM_NATIVE_ADS = 10
    }

    /**
     * The declaration order must match the ids, because `getItemViewType` indexes `entries` by
     * adapter position.
     */
    enum class ItemType(var id: Int) {
        CATEGORIES(ITEM_CATEGORIES),
        PACK_DOWNLOAD(ITEM_DOWNLOAD),
        PACK_FAVOURITE(ITEM_FAVOURITE),
        PACK_HOT(ITEM_HOT),
        PACK_POPULAR(ITEM_POPULAR),
    }

    /**
     * Holds the sections in fixed order: index 0 is categories, 1 is download, 2 is favourite, 3
     * is hot and 4 is popular. Click callbacks read it at click time, so they always see the
     * latest list.
     */
    private var homeModel: List<HomeModel>? = null
    /**
     * Holds a single listener; calls made before it is set are null-safe and do nothing.
     */
    private var onClickEvent: OnClickEvent? = null

    /**
     * Maps position to type through enum order. For example, position 3 gives `entries[3]`, which
     * is `PACK_HOT`, so the type is 3. Positions above 4 would fall outside `entries`, but
     * `getItemCount` never exposes them.
     */
    override fun getItemViewType(position: Int): Int {
        return ItemType.entries[position].id
    }

    /**
     * All five row types inflate the same layout; only the holder class differs, and that choice
     * decides how the row is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.CATEGORIES.id -> {
                val binding = LayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PacksCategoryViewHolder(binding)
            }

            ItemType.PACK_DOWNLOAD.id -> {
                val binding = LayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PacksDownloadViewHolder(binding)
            }

            ItemType.PACK_HOT.id -> {
                val binding = LayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PacksHotViewHolder(binding)
            }

            ItemType.PACK_POPULAR.id -> {
                val binding = LayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PacksPopularViewHolder(binding)
            }

            else -> {
                // Type 2 (favourite) lands here, along with any id not matched above.
                val binding = LayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PackFavouriteViewHolder(binding)
            }
        }
    }

    /**
     * The whole set is refreshed because the row count jumps from zero to five, and the contents
     * of every row can change at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(homeModel: List<HomeModel>) {
        this.homeModel = homeModel
        notifyDataSetChanged()
    }

    /**
     * Dispatches by holder class, not by position. Each holder reads its fixed index, so the list
     * must have at least five entries or the `it[n]` lookups throw.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        run {
            // Before `setData`, nothing is bound; in that state the count is zero anyway.
            homeModel?.let {
                when (holder) {
                    is PacksCategoryViewHolder -> {
                        holder.bind(it[0])
                    }

                    is PacksDownloadViewHolder -> {
                        holder.bind(it[1])
                    }

                    is PackFavouriteViewHolder -> {
                        holder.bind(it[2])
                    }

                    is PacksHotViewHolder -> {
                        holder.bind(it[3])
                    }

                    is PacksPopularViewHolder -> {
                        holder.bind(it[4])
                    }
                }
            }
        }
    }

    /**
     * The count is fixed at five, one per `ItemType`, rather than taken from the list size.
     */
    override fun getItemCount(): Int {
        return if (homeModel == null) 0 else {
            5
        }
    }

    /**
     * Replaces any earlier listener; the holders and inner adapters read the field when a click
     * happens, not when they are bound.
     */
    fun setOnClickEvent(callback: OnClickEvent) {
        this@HomeAdapter.onClickEvent = callback
    }

    /**
     * `onClickMore` and `onClickCreate` come from row buttons, while `onClickCategory` and
     * `onClickPack` come from taps on inner-list items.
     */
    interface OnClickEvent {
        fun onClickMore(categoryModel: CategoryModel)
        fun onClickCreate()
        fun onClickCategory(categoryModel: CategoryModel)
        fun onClickPack(stickerPackModel: StickerPackModel)
    }

    /**
     * Binds the categories row, index 0. It is the only row that shows the create button and a
     * native ad.
     */
    inner class PacksCategoryViewHolder(var binding: LayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = BaseHomeAdapter(R.layout.item_tab_category).apply {
            setOnClickCallback {
                // The inner adapter reports a tapped position; `getOrNull` drops a position
                // outside `listCategories` instead of throwing.
                homeModel?.get(0)?.listCategories?.getOrNull(it)?.let { category ->
                    onClickEvent?.onClickCategory(category)
                }
            }
        }

        /**
         * Created once per holder, so recycled rows reuse the same manager rather than building a
         * new one on each bind.
         */
        private val layoutManager = GridLayoutManager(binding.root.context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

        /**
         * A single instance is kept per holder, so the remove-then-add in `bind` can find and
         * replace it.
         */
        private val itemDecoration =
            GridItemDecoration(
                binding.root.context,
                13,
                12f,
            )

        /**
         * A null item leaves the row exactly as it was last bound.
         */
        fun bind(item: HomeModel?) {
            run {
                item?.let {
                    with(binding) {
                        // Set data
                        it.listCategories?.let { list -> adapter.setDataCategory(list) }
                        // The row title and header image come from the section's `category`, not
                        // from its items.
                        tvTitle.text = it.category.name
                        // Only this holder sets `btnCreate` visible; the pack rows never touch it.
                        btnCreate.visible()
                        // Set image
                        Glide.with(root.context)
                            .load(it.category.background)
                            .error(R.drawable.ic_pack_preview)
                            .into(imgIcon)
                        // Set event click
                        btnAll.setOnClickListener { _ ->
                            onClickEvent?.onClickMore(it.category)
                        }
                        // This runs on every bind, so scrolling the row back into view requests
                        // the "native_home" ad again into `cluNative`.
                        CemAdManager.getInstance(root.context)
                            .loadAndShowNativeByPlacement(root.context, cluNative, "native_home", "Home")
                        // Inside this listener `it` is the clicked View, not the `HomeModel`; the
                        // callback needs no argument.
                        btnCreate.setOnClickListener {
                            onClickEvent?.onClickCreate()
                        }
                        // setup recycler view
                        recycler.layoutManager = layoutManager
                        recycler.adapter = adapter
                        // Removing first keeps repeated binds from stacking the same decoration;
                        // without it, each rebind would add its spacing again.
                        recycler.removeItemDecoration(itemDecoration)
                        recycler.addItemDecoration(itemDecoration)
                    }
                }
            }
        }
    }

    /**
     * Binds the download row, index 1, with pack items instead of categories.
     */
    inner class PacksDownloadViewHolder(var binding: LayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = BaseHomeAdapter(R.layout.item_sticker_pack_new).apply {
            setOnClickCallback {
                // Reads `homeModel[1]` at click time, so a tap after a newer `setData` resolves
                // against the new list.
                homeModel?.get(1)?.listItem?.getOrNull(it)?.let { sticker ->
                    onClickEvent?.onClickPack(sticker)
                }
            }
        }

        private val layoutManager = GridLayoutManager(binding.root.context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

        private val itemDecoration =
            GridItemDecoration(
                binding.root.context,
                13,
                12f,
            )

        fun bind(item: HomeModel?) {
            run {
                item?.let {
                    with(binding) {
                        // Set data
                        it.listItem?.let { list -> adapter.setData(list) }
                        tvTitle.text = it.category.name
                        // Pack rows hide the native-ad container, so no ad space shows in them.
                        cluNative.gone()
                        // Set image
                        Glide.with(root.context)
                            .load(it.category.background)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.primary_color)
                            .into(imgIcon)
                        // Set event click
                        btnAll.setOnClickListener { _ ->
                            onClickEvent?.onClickMore(it.category)
                        }
                        // setup recycler view
                        recycler.layoutManager = layoutManager
                        recycler.adapter = adapter
                        // The same remove-then-add step as in the category row stops duplicate
                        // decorations on rebind.
                        recycler.removeItemDecoration(itemDecoration)
                        recycler.addItemDecoration(itemDecoration)
                    }
                }
            }
        }
    }

    /**
     * Binds the favourite row, index 2. It is created through the `else` branch of
     * `onCreateViewHolder`.
     */
    inner class PackFavouriteViewHolder(var binding: LayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = BaseHomeAdapter(R.layout.item_sticker_pack_new).apply {
            setOnClickCallback {
                // A tap reports the pack at this position in section 2's `listItem`, or nothing if
                // the position is out of range.
                homeModel?.get(2)?.listItem?.getOrNull(it)?.let { sticker ->
                    onClickEvent?.onClickPack(sticker)
                }
            }
        }

        private val layoutManager = GridLayoutManager(binding.root.context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

        private val itemDecoration =
            GridItemDecoration(
                binding.root.context,
                13,
                12f,
            )

        fun bind(item: HomeModel?) {
            run {
                item?.let {
                    with(binding) {
                        // Set data
                        it.listItem?.let { list -> adapter.setData(list) }
                        tvTitle.text = it.category.name
                        // A null `listItem` skips `setData`, so the inner list keeps whatever it
                        // showed before.
                        cluNative.gone()
                        // Set image
                        Glide.with(root.context)
                            .load(it.category.background)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.primary_color)
                            .into(imgIcon)
                        // Set event click
                        btnAll.setOnClickListener { _ ->
                            onClickEvent?.onClickMore(it.category)
                        }
                        // setup recycler view
                        recycler.layoutManager = layoutManager
                        recycler.adapter = adapter
                        recycler.removeItemDecoration(itemDecoration)
                        recycler.addItemDecoration(itemDecoration)
                    }
                }
            }
        }
    }

    /**
     * Binds the hot row, index 3. It is the only pack row that builds its inner adapter with
     * `false` as the second argument.
     */
    inner class PacksHotViewHolder(var binding: LayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = BaseHomeAdapter(R.layout.item_sticker_pack_new, false).apply {
            setOnClickCallback {
                // A tap reports the pack at this position in section 3's `listItem`, or nothing if
                // the position is out of range.
                homeModel?.get(3)?.listItem?.getOrNull(it)?.let { sticker ->
                    onClickEvent?.onClickPack(sticker)
                }
            }
        }

        private val layoutManager = GridLayoutManager(binding.root.context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

        private val itemDecoration =
            GridItemDecoration(
                binding.root.context,
                13,
                12f,
            )

        fun bind(item: HomeModel?) {
            run {
                item?.let {
                    with(binding) {
                        // Set data
                        it.listItem?.let { list -> adapter.setData(list) }
                        tvTitle.text = it.category.name
                        cluNative.gone()
                        // Set image
                        Glide.with(root.context)
                            .load(it.category.background)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.primary_color)
                            .into(imgIcon)
                        // Set event click
                        btnAll.setOnClickListener { _ ->
                            onClickEvent?.onClickMore(it.category)
                        }
                        // setup recycler view
                        recycler.layoutManager = layoutManager
                        recycler.adapter = adapter
                        recycler.removeItemDecoration(itemDecoration)
                        recycler.addItemDecoration(itemDecoration)
                    }
                }
            }
        }
    }

    /**
     * Binds the popular row, index 4, the last of the five positions `getItemCount` reports.
     */
    inner class PacksPopularViewHolder(var binding: LayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = BaseHomeAdapter(R.layout.item_sticker_pack_new).apply {
            setOnClickCallback {
                // A tap reports the pack at this position in section 4's `listItem`, or nothing if
                // the position is out of range.
                homeModel?.get(4)?.listItem?.getOrNull(it)?.let { sticker ->
                    onClickEvent?.onClickPack(sticker)
                }
            }
        }

        private val layoutManager = GridLayoutManager(binding.root.context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

        private val itemDecoration =
            GridItemDecoration(
                binding.root.context,
                13,
                12f,
            )

        fun bind(item: HomeModel?) {
            run {
                item?.let {
                    with(binding) {
                        // Set data
                        it.listItem?.let { list -> adapter.setData(list) }
                        tvTitle.text = it.category.name
                        cluNative.gone()
                        // Set image
                        Glide.with(root.context)
                            .load(it.category.background)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.primary_color)
                            .into(imgIcon)
                        // Set event click
                        btnAll.setOnClickListener { _ ->
                            onClickEvent?.onClickMore(it.category)
                        }
                        // setup recycler view
                        recycler.layoutManager = layoutManager
                        recycler.adapter = adapter
                        // Remove-then-add keeps exactly one copy of this holder's decoration on
                        // the recycler.
                        recycler.removeItemDecoration(itemDecoration)
                        recycler.addItemDecoration(itemDecoration)
                    }
                }
            }
        }
    }
}
