/*
 * Shows a company logo loaded by URL through Coil into a shaped image view, with a tinted
 * placeholder while loading and on failure. The background starts as the theme's background color,
 * switches to the surface color once a logo loads, and goes back on error. Each switch wraps the
 * new color in a ripple using the theme's highlight color.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.getColorTintedDrawable
import org.koin.core.component.KoinComponent

class CompanyLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.companyLogoViewStyle,
    defStyleRes: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr), KoinComponent {

    init {
        updateBackground(android.R.attr.colorBackground)
    }

    fun load(url: String?) {
        val placeholder = getPlaceholder()
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(false)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(
                onSuccess = { _, _ ->
                    updateBackground(R.attr.colorSurface)
                },
                onError = { _, _ ->
                    updateBackground(android.R.attr.colorBackground)
                }
            )
            .build()

        // Enqueue returns at once; the listener callbacks run later and change the background only
        // after the request settles.
        loader.enqueue(request)
    }

    private fun updateBackground(@AttrRes colorAttr: Int) {
        setBackgroundColor(context.getColorAttribute(colorAttr))
        val color = ColorStateList.valueOf(
            context.getColorAttribute(android.R.attr.colorControlHighlight)
        )
        // The color drawable just set by setBackgroundColor serves as both content and mask, so
        // the ripple sits over the same solid color.
        background = RippleDrawable(color, background, background)
    }

    private fun getPlaceholder(): Drawable {
        // The non-null assertion makes view setup fail with a NullPointerException if the drawable
        // cannot be resolved.
        return context.getColorTintedDrawable(
            R.drawable.company_placeholder_icon,
            R.color.color_on_background_54
        )!!
    }

}
