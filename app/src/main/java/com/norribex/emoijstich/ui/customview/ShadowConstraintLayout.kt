/*
 * Renders a ConstraintLayout through a software layer set when it is built, whichever constructor
 * overload is used. onDraw is made public but only delegates to ConstraintLayout, so drawing
 * itself is unchanged.
 */
package com.norribex.emoijstich.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmOverloads

class ShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        // Software layer so shadows are drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
