/*
 * Shows a company logo loaded from a URL through a Picasso instance fetched lazily from Koin. A
 * tinted placeholder icon is shown while loading and on failure. The background uses
 * colorBackground for the placeholder and error states and switches to colorSurface once a logo is
 * loaded, each time wrapped in a colorControlHighlight ripple. With a caller-supplied Target, the
 * view forwards each Picasso callback to it and also sets the image itself. Without one, Picasso
 * loads straight into the view and only the background is adjusted afterwards.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.imageview.ShapeableImageView
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.getColorTintedDrawable
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.LazyThreadSafetyMode
import net.zaltafen.mobile.android.R
import org.koin.core.KoinComponent

class CompanyLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.companyLogoViewStyle,
    defStyleRes: Int = 0
): ShapeableImageView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    private val picasso by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Picasso>() }

    init {
        updateBackground(android.R.attr.colorBackground)
    }

    /**
     * A null url shows the placeholder and starts no request.
     */
    fun load(url: String?, target: Target? = null) {

        val defaultIcon = placeholder

        when {
            url == null -> setImageDrawable(defaultIcon)
            target != null ->
                picasso.load(url)
                    .placeholder(defaultIcon)
                    .error(defaultIcon)
                    .noFade()
                    .into(object : Target {
                        // The caller's target is notified first, then the view resets its
                        // background and shows the placeholder.
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            target.onPrepareLoad(placeHolderDrawable)
                            updateBackground(android.R.attr.colorBackground)
                            setImageDrawable(placeHolderDrawable)
                        }

                        override fun onBitmapFailed(errorDrawable: Drawable?) {
                            target.onBitmapFailed(errorDrawable)
                            updateBackground(android.R.attr.colorBackground)
                            setImageDrawable(errorDrawable)
                        }

                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            // A null bitmap returns early, so neither the background nor the
                            // caller's target is updated.
                            if (bitmap == null) return
                            updateBackground(R.attr.colorSurface)
                            target.onBitmapLoaded(bitmap, from)
                            setImageBitmap(bitmap)
                        }
                    })

            else ->
                picasso.load(url)
                    .placeholder(defaultIcon)
                    .error(defaultIcon)
                    .noFade()
                    .into(this, object : Callback{
                        // Picasso has already set the image at this point; only the background
                        // changes.
                        override fun onSuccess() {
                            updateBackground(R.attr.colorSurface)
                        }
                        override fun onError() {
                            updateBackground(android.R.attr.colorBackground)
                        }
                    })
        }
    }

    /**
     * Sets the plain color first, then replaces the background with a RippleDrawable that uses
     * that color drawable as both content and mask. This keeps the ripple inside the view's
     * background area.
     */
    private fun updateBackground(@AttrRes backgroundColor: Int) {
        val context = context
        val backgroundAttribute = context.getColorAttribute(backgroundColor)
        setBackgroundColor(backgroundAttribute)
        val rippleAttribute = context.getColorAttribute(android.R.attr.colorControlHighlight)
        background = RippleDrawable(
            ColorStateList.valueOf(rippleAttribute),
            background,
            background
        )
    }

    /**
     * A new drawable is built on each access, tinted with color_on_background_54. The !! throws if
     * it cannot be resolved.
     */
    private val placeholder: Drawable
        get() = context.getColorTintedDrawable(
            R.drawable.company_placeholder_icon,
            R.color.color_on_background_54
        )!!
}
