/*
 * Draws a row of small dot indicators for a paged flow and enlarges the dot at the selected index.
 * Setting size rebuilds the child views, and setting selected animates every child to either the
 * enlarged or the normal scale. A rebuild does not reapply the current selection, so callers set
 * size before selected.
 */
package com.zaltafen.app.consent.view.boarding.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.dp

class ConsentsPageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Any value is accepted; one outside 0 until size leaves every dot at normal scale because no
     * child index matches it.
     */
    var selected: Int = 0
        set(value) {
            field = value
            updateSelected(field)
        }

    var size: Int = 0
        set(value) {
            // The rebuild runs before the field is assigned and only on a real change, so setting
            // the same count keeps the existing dots and their scales.
            if (value != size) {
                resize(value)
            }
            field = value
        }

    init {
        orientation = HORIZONTAL
        // Gives the layout preview three dots with the middle one enlarged.
        if (isInEditMode) {
            size = 3
            selected = 1
        }
    }

    private fun resize(newSize: Int) {
        removeAllViews()
        addIndicators(newSize)
    }

    private fun addIndicators(elements: Int) {
        for (i in 0 until elements) {
            val imageView = ImageView(context).apply {
                setImageResource(R.drawable.shape_circle_black)
                setColorFilter(ContextCompat.getColor(context, R.color.softScript))
            }

            // Passing width and height makes LinearLayout generate its own params, which extend
            // MarginLayoutParams, so the cast below holds.
            addView(imageView, DEFAULT_SIZE, DEFAULT_SIZE)

            val lp = imageView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN)
            imageView.layoutParams = lp
        }
    }

    private fun updateSelected(selected: Int) {
        if (size != 0) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (i == selected) {
                    TestableAnimations.testable(
                        child.animate()
                            .scaleX(SELECTED_SCALE)
                            .scaleY(SELECTED_SCALE)
                    )
                } else {
                    TestableAnimations.testable(
                        child.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Scaling does not change the layout size, so a 6 dp dot grows to about 9.6 dp on screen
         * while the spacing stays fixed.
         */
        private const val SELECTED_SCALE = 1.6f

        private val DEFAULT_MARGIN = 4.dp
        private val DEFAULT_SIZE = 6.dp
    }
}
