package com.zaltafen.app.base.view.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import net.zaltafen.mobile.android.R
import com.zaltafen.app.R as AppR

class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dividerStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_Divider
): View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, AppR.styleable.Divider, defStyleAttr, defStyleRes
        )

        attributes.readBackground()

        attributes.recycle()
    }

    // The Divider styleable's color attribute holds the background color
    private fun TypedArray.readBackground() {
        // Without a value the default background is left untouched.
        if (!hasValue(AppR.styleable.Divider_color)) return

        // A black base drawable is needed for the tint list to color; the tint then sets the
        // visible color.
        background = ColorDrawable(Color.BLACK)

        // Reads the color attribute as a color resource first so stateful color lists resolve
        // through AppCompat; a raw color value makes the lookup throw and falls back to reading it
        // directly.
        backgroundTintList = try {
            val id = this.getResourceIdOrThrow(AppR.styleable.Divider_color)
            AppCompatResources.getColorStateList(context, id)
        } catch (e: Resources.NotFoundException) {
            getColorStateListOrThrow(AppR.styleable.Divider_color)
        }
    }
}
