/*
 * Text view that tints its compound drawables with one color. The color comes from the
 * drawableTint styled attribute at inflation, or from setDrawableTint later. Each tint rebuilds
 * all four compound drawables with an SRC_IN color filter.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaltafen.base.ui.R

class TextViewCompatTint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.TextViewCompatTint, defStyleAttr, 0
        ).apply {
            // Without this attribute the drawables keep their own colors, and 0 is only getColor's
            // fallback.
            if (hasValue(R.styleable.TextViewCompatTint_drawableTint)) {
                setTextViewDrawableColor(getColor(R.styleable.TextViewCompatTint_drawableTint, 0))
            }
            recycle()
        }
    }

    fun setDrawableTint(color: Int) {
        setTextViewDrawableColor(color)
    }

    /**
     * Tint all compound drawables of TextView
     */
    private fun setTextViewDrawableColor(color: Int) {
        // Indices 0 to 3 are left, top, right and bottom, and this call resets each drawable's
        // bounds to its intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(
            getMutableDrawable(compoundDrawables[0], color),
            getMutableDrawable(compoundDrawables[1], color),
            getMutableDrawable(compoundDrawables[2], color),
            getMutableDrawable(compoundDrawables[3], color),
        )
    }

    private fun getMutableDrawable(originalDrawable: Drawable?, color: Int): Drawable? =
        originalDrawable?.mutate()?.run {
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            colorFilter = filter
            this
        }
}
