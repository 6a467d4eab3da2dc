/*
 * Shows a list of color swatches and keeps one adapter position marked as selected. setData
 * replaces the whole list, and insertItem puts a new color right after the first entry and selects
 * it. Tapping a row first passes its item to onColorSelectedListener and then moves the selection
 * through setPositionClick, which redraws the old and new rows so only the selected one shows
 * imgSelected. The row at position 1 always gets a blue background behind the swatch, and every
 * other row gets white.
 */
package com.norribex.emoijstich.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.ColorPicker
import com.norribex.emoijstich.databinding.ItemColorBinding
import com.trinhbx.base.extension.setRoundedHalfSize

class ColorAdapter :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    private val colors: MutableList<ColorPicker> = arrayListOf()
    /**
     * -1 means nothing is selected yet; the value is an adapter position, not an item.
     */
    private var selectedPosition: Int = -1
    var onColorSelectedListener: (item: ColorPicker?) -> Unit = {}

    override fun getItemCount(): Int {
        return colors.size
    }

    fun insertItem(colorPicker: ColorPicker) {
        // Index 1 needs at least one item already in the list, or add throws; slot 0 stays in
        // place, so [a, b] becomes [a, new, b].
        colors.add(1, colorPicker)
        setPositionClick(1)

        notifyItemInserted(1)
        // Rows after the insert shift down one, and their click lambdas captured their old
        // positions, so rebinding them keeps the positions passed to setPositionClick correct.
        notifyItemRangeChanged(1, colors.size)
    }

    fun setData(colors: MutableList<ColorPicker>) {
        this.colors.clear()
        this.colors.addAll(colors)
        notifyDataSetChanged()
    }

    fun setPositionClick(position: Int) {
        // The old row is notified before selectedPosition changes, so when it rebinds it finds it
        // is no longer selected and hides its marker.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = colors[position]
        holder.onBind(model, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding: ItemColorBinding = ItemColorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemColorBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun onBind(item: ColorPicker?, position: Int) {
            binding.imgColor.setColorFilter(
                Color.parseColor(item?.color),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.imgSelected.isVisible = selectedPosition == position
            // The blue background depends only on the row being at index 1, not on whether it is
            // selected.
            if (position == 1) {
                binding.imgColor.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.blue007BFF
                    )
                )
            } else {
                binding.imgColor.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            binding.imgColor.setRoundedHalfSize()

            binding.root.setOnClickListener {
                onColorSelectedListener.invoke(item)
                // The listener fires even for a null item, but the selection moves only when the
                // item is non-null.
                item?.run { setPositionClick(position = position) }
            }
        }
    }
}
