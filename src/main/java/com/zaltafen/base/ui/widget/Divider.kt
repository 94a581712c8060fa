/*
 * Draws a plain divider line whose color comes from the styled color attribute. That attribute is
 * read from XML, the dividerStyle theme attribute or the default divider style, in that order of
 * precedence. The color is applied as a tint over a solid drawable, so state-dependent color lists
 * work.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import com.zaltafen.base.ui.R

class Divider @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.dividerStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_ZaltaFen_Divider
) : View(context, attributeSet, defStyleAttr, defStyleRes) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.Divider,
            defStyleAttr,
            defStyleRes
        )

        readBackground(typedArray)

        // Recycling returns the array to the pool, so it must come after every read.
        typedArray.recycle()
    }

    private fun readBackground(typedArray: TypedArray) {
        val colorAttrId = R.styleable.Divider_color
        // Without a color value, whatever background the style set is left unchanged.
        if (typedArray.hasValue(colorAttrId)) {
            // Black is only a base to tint; the tint list set below supplies the visible color.
            background = ColorDrawable(Color.BLACK)
            // A resource reference is resolved through AppCompatResources, so selector files with
            // theme attributes work. A literal color has no resource id, so that lookup throws
            // NotFoundException and the catch reads the color directly.
            val colorStateList = try {
                typedArray.getResourceIdOrThrow(R.styleable.Divider_color)
                    .let {
                        AppCompatResources.getColorStateList(context, it)
                    }
            } catch (ex: Resources.NotFoundException) {
                typedArray.getColorStateListOrThrow(R.styleable.Divider_color)
            }
            backgroundTintList = colorStateList
        }
    }

}
