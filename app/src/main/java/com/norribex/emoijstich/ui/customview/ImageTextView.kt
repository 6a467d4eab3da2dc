/*
 * Shows an icon with an optional text label placed to its right, below it, over it, to its left or
 * above it, all configured once in init from XML attributes. The inflated layout holds one image
 * view and five labels. textRelative picks the icon's centering rule and the single label that
 * init styles and that setText and setState later touch. setState swaps the icon background, the
 * icon tint and the label color between a normal set and a checked set held in fields.
 * setIconBackgroundColor and setIconColor update the normal set.
 */
package com.norribex.emoijstich.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.LayoutImageTextViewBinding
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.pxToSp
import com.trinhbx.base.extension.visible

import kotlin.jvm.JvmOverloads

class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Label size in pixels, as getDimension returns it; init passes it through pxToSp before
     * setTextSize, which reads its float argument as sp.
     */
    private var textSize = 24f
    @ColorInt
    private var textColor = Color.BLACK
    @ColorInt
    private var textColorStateChecked: Int = Color.GRAY
    @ColorInt
    private var iconBackgroundColor = Color.TRANSPARENT
    private var iconBackgroundColorStateChecked = Color.TRANSPARENT
    private var iconSize = 0f
    /**
     * Gap between the icon and the label, applied in init as padding on the side of the label that
     * faces the icon.
     */
    private var iconPadding = 0f
    /**
     * Corner radius of the icon's outline; getOutline caps it at half of the icon's shorter side.
     */
    private var iconRadius = 0f
    private var binding: LayoutImageTextViewBinding
    private var iconView: AppCompatImageView
    private var labelBottomView: AppCompatTextView
    private var labelRightView: AppCompatTextView
    private var labelCenterView: AppCompatTextView
    private var labelTopView: AppCompatTextView
    private var labelLeftView: AppCompatTextView
    private var text: String? = null
    private var iconSrc: Drawable? = null

    @ColorInt
    private var iconColor: Int = Color.TRANSPARENT

    @ColorInt
    private var iconColorStateChecked: Int = Color.TRANSPARENT
    /**
     * Padding on all four sides inside the icon view, which shrinks the drawable within the
     * iconSize square.
     */
    private var iconPaddingOnSize = 0f

    // Label position relative to the icon: 0 right, 1 bottom, 2 center, 3 left, 4 top
    private var textRelative = 0
    private var radius = 0f


    init {
        iconBackgroundColor = ContextCompat.getColor(context, R.color.transparent)
        iconBackgroundColorStateChecked = ContextCompat.getColor(context, R.color.transparent)
        // These defaults stand when the attributes are absent, and getDimension returns them
        // unchanged, so they count as pixels, not dp.
        iconSize = 48f
        iconPadding = 16f
        iconRadius = 12f
        // attachToRoot true adds the inflated views as children of this layout; the view fields
        // below are valid only after this call.
        binding = LayoutImageTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        iconView = binding.ivIcon
        labelBottomView = binding.tvLabelBottom
        labelRightView = binding.tvLabelRight
        labelCenterView = binding.tvLabelCenter
        labelTopView = binding.tvLabelTop
        labelLeftView = binding.tvLabelLeft

        // obtainAttributes reads only the XML attribute set, without a theme or style, so each
        // attribute that is left out keeps the preset value above.
        val array = resources.obtainAttributes(attrs, R.styleable.ImageTextView)
        try {
            textSize = array.getDimension(R.styleable.ImageTextView_android_textSize, textSize)
            textColor = array.getColor(R.styleable.ImageTextView_android_textColor, textColor)
            textColorStateChecked = array.getColor(
                R.styleable.ImageTextView_textColorStateChecked,
                textColorStateChecked
            )
            text = array.getString(R.styleable.ImageTextView_android_text)
            iconSize = array.getDimension(R.styleable.ImageTextView_iconSize, iconSize)
            iconSrc = array.getDrawable(R.styleable.ImageTextView_iconSrc)
            iconColor = array.getInteger(R.styleable.ImageTextView_iconColor, iconColor)
            iconColorStateChecked =
                array.getInteger(R.styleable.ImageTextView_iconColorStateChecked, iconColorStateChecked)
            iconBackgroundColor =
                array.getColor(R.styleable.ImageTextView_iconBackgroundColor, iconBackgroundColor)
            iconBackgroundColorStateChecked = array.getColor(
                R.styleable.ImageTextView_iconBackgroundColorStateChecked,
                iconBackgroundColorStateChecked
            )
            iconPadding = array.getDimension(R.styleable.ImageTextView_iconPadding, iconPadding)
            iconPaddingOnSize =
                array.getDimension(R.styleable.ImageTextView_iconPaddingOnSize, iconPaddingOnSize)
            textRelative =
                array.getInteger(R.styleable.ImageTextView_textRelative, textRelative)
            iconRadius = array.getDimension(R.styleable.ImageTextView_iconRadius, iconRadius)
            radius = array.getDimension(R.styleable.ImageTextView_viewRadius, radius)

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            array.recycle()
        }

        iconView.let { imageView ->

            imageView.setImageDrawable(iconSrc)

            // The outline is computed from the view's current size whenever the framework asks for
            // it. A 48x48 icon with iconRadius 12 gets corners of 12, while iconRadius 40 is
            // capped at 24 and yields a circle.
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view!!
                    val maxRadius = minOf(view.width, view.height).div(2f)
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        minOf(iconRadius, maxRadius)
                    )
                }
            }

            // Clipping to the outline trims both the background color and the drawable to the
            // rounded shape.
            imageView.clipToOutline = true

            imageView.setBackgroundColor(iconBackgroundColor)
            // setColorFilter(int) uses SRC_ATOP, so the default transparent tint leaves the
            // drawable's colors unchanged, while an opaque color recolors each opaque pixel.
            imageView.setColorFilter(iconColor)

            // The square size is truncated to whole pixels and replaces whatever size the layout
            // file gave the icon.
            val iconParams = RelativeLayout.LayoutParams(iconSize.toInt(), iconSize.toInt())

            // Side labels (0, 3) center the icon vertically, top and bottom labels (1, 4) center
            // it horizontally, and the center label (2) centers it both ways. Any other value adds
            // no rule, and the block below then styles no label.
            when (textRelative) {
                0 -> {
                    iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                }
                1 -> {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }
                2 -> {
                    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }
                3 -> {
                    iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                }
                4 -> {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }
            }

            val padding = iconPaddingOnSize.toInt()

            imageView.setPadding(padding, padding, padding, padding)

            imageView.layoutParams = iconParams
        }

        val labelSize = pxToSp(context, textSize)
        // Only the label chosen by textRelative gets the text, size and color; the other labels
        // stay as the layout defines them. Each padded branch pads the side facing the icon: the
        // right label gets left padding and the top label gets bottom padding. The center label
        // overlaps the icon and gets none.
        when (textRelative) {
            0 -> {
                labelRightView.let {
                    it.text = text
                    // Null or whitespace-only text makes the label gone, so it takes no space
                    // beside the icon.
                    if (it.text.isNullOrBlank() || it.text.isEmpty()) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                    it.setTextSize(labelSize)
                    it.setTextColor(textColor)
                    it.setPadding(iconPadding.toInt(), 0, 0, 0)
                }
            }
            1 -> {
                labelBottomView.let {
                    it.text = text
                    if (it.text.isNullOrBlank() || it.text.isEmpty()) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                    it.setTextSize(labelSize)
                    it.setTextColor(textColor)
                    it.setPadding(0, iconPadding.toInt(), 0, 0)
                }
            }
            2 -> {
                labelCenterView.let {
                    it.text = text
                    if (it.text.isNullOrBlank() || it.text.isEmpty()) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                    it.setTextSize(labelSize)
                    it.setTextColor(textColor)
                }
            }
            3 -> {
                labelLeftView.let {
                    it.text = text
                    if (it.text.isNullOrBlank() || it.text.isEmpty()) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                    it.setTextSize(labelSize)
                    it.setTextColor(textColor)
                    it.setPadding(0, 0, iconPadding.toInt(), 0)
                }
            }
            4 -> {
                labelTopView.let {
                    it.text = text
                    if (it.text.isNullOrBlank() || it.text.isEmpty()) {
                        it.gone()
                    } else {
                        it.visible()
                    }
                    it.setTextSize(labelSize)
                    it.setTextColor(textColor)
                    it.setPadding(0, 0, 0, iconPadding.toInt())
                }
            }
        }

    }

    /**
     * Takes a color resource id, unlike setIconColor, which takes a color int. The resolved color
     * is stored, so a later setState(false) restores it rather than the XML value.
     */
    fun setIconBackgroundColor(@ColorRes colorResId: Int) {
        iconBackgroundColor = ContextCompat.getColor(context,colorResId)
        iconView.setBackgroundColor(iconBackgroundColor)
    }

    /**
     * Stored as the normal tint, so setState(false) reapplies it; the checked tint is unaffected.
     */
    fun setIconColor(@ColorInt color: Int) {
        this.iconColor = color
        iconView.setColorFilter(iconColor)
    }

    /**
     * Glide loads the image asynchronously into the icon and shows defaultResource if the load
     * fails. The tint, background and rounded clipping still apply to whatever it shows.
     */
    fun setIconFromUrl(url: String, @DrawableRes defaultResource: Int) {
        Glide
            .with(context)
            .load(url)
            .error(defaultResource)
            .into(iconView)
    }

    /**
     * Replaces the drawable at once; the tint and outline set in init apply to the new image too.
     */
    fun setIconRes(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    /**
     * Only the label picked by textRelative is recolored, and with textRelative outside 0 to 4
     * only the icon changes. The state is not stored, so calling setIconColor or
     * setIconBackgroundColor while checked shows the normal color until setState(true) runs again.
     */
    fun setState(isChecked: Boolean) {
        when (isChecked) {
            false -> {
                iconView.apply {
                    setBackgroundColor(iconBackgroundColor)
                    setColorFilter(iconColor)
                }

                when (textRelative) {
                    0 -> {
                        labelRightView.setTextColor(textColor)
                    }
                    1 -> {
                        labelBottomView.setTextColor(textColor)
                    }
                    2 -> {
                        labelCenterView.setTextColor(textColor)
                    }
                    3 -> {
                        labelLeftView.setTextColor(textColor)
                    }
                    4 -> {
                        labelTopView.setTextColor(textColor)
                    }
                }
            }
            true -> {
                iconView.apply {
                    setBackgroundColor(iconBackgroundColorStateChecked)
                    setColorFilter(iconColorStateChecked)
                }

                when (textRelative) {
                    0 -> {
                        labelRightView.setTextColor(textColorStateChecked)
                    }
                    1 -> {
                        labelBottomView.setTextColor(textColorStateChecked)
                    }
                    2 -> {
                        labelCenterView.setTextColor(textColorStateChecked)
                    }
                    3 -> {
                        labelLeftView.setTextColor(textColorStateChecked)
                    }
                    4 -> {
                        labelTopView.setTextColor(textColorStateChecked)
                    }
                }
            }
        }
    }

    /**
     * The label chosen by textRelative shows the text, and is gone when it is blank, as in init.
     */
    fun setText(text: String) {
        this.text = text
        when (textRelative) {
            0 -> {
                labelRightView.text = text
            }
            1 -> {
                labelBottomView.text = text
            }
            2 -> {
                labelCenterView.text = text
            }
            3 -> {
                labelLeftView.text = text
            }
            4 -> {
                labelTopView.text = text
            }
        }
        // The list follows textRelative's order (right, bottom, center, left, top), so the index
        // picks the same label as the branch above. An index outside 0 to 4 gives null, and
        // nothing changes.
        listOf(labelRightView, labelBottomView, labelCenterView, labelLeftView, labelTopView)
            .getOrNull(textRelative)?.isVisible = text.isNotBlank()
    }
}
