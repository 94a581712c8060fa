/*
 * Image view that works as a checkable favorite toggle, showing one of two drawables read from
 * styled attributes. The constructor resolves both icons once and tints them, and reads the
 * starting state from android:checked. After that, isChecked, toggle and setChecked all go through
 * the isFavorite flag, and each change swaps the drawable right away.
 */
package com.zaltafen.app.base.uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getResourceIdOrThrow
import com.zaltafen.app.R.styleable
import com.zaltafen.app.base.utils.extension.getColorTintedDrawable
import com.zaltafen.app.base.utils.extension.getTintedDrawable
import net.zaltafen.mobile.android.R

class FavoriteIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.favoriteIconViewStyle,
    defStyleRes: Int = R.style.Widget_Zaltafen_Favorite
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var favoriteIcon: Drawable
    private var notFavoriteIcon: Drawable
    private var isFavorite = false

    init {
        // defStyleRes is used only here; the superclass receives just defStyleAttr, so the widget
        // style's defaults reach this view through these attributes.
        val attributes = context.obtainStyledAttributes(
            attrs,
            styleable.FavoriteIconView,
            defStyleAttr,
            defStyleRes
        )
        // getResourceIdOrThrow throws IllegalArgumentException when the attribute is not set, so
        // both icons must come from XML or the default style.
        val favoriteDrawableResId =
            attributes.getResourceIdOrThrow(styleable.FavoriteIconView_favoriteIcon)
        val notFavoriteDrawableResId =
            attributes.getResourceIdOrThrow(styleable.FavoriteIconView_notFavoriteIcon)
        // Favorite is tinted from the theme's colorSecondary attribute, while not-favorite uses a
        // fixed color resource; a null drawable makes the !! throw.
        favoriteIcon = context.getTintedDrawable(favoriteDrawableResId, R.attr.colorSecondary)!!
        notFavoriteIcon =
            context.getColorTintedDrawable(notFavoriteDrawableResId, R.color.color_on_surface_60)!!
        // The fallback is the field's current value, false, so an unset android:checked starts the
        // view unfavorited.
        isFavorite = attributes.getBoolean(styleable.FavoriteIconView_android_checked, isFavorite)
        attributes.recycle()
        updateStateDrawable()
    }

    override fun isChecked(): Boolean = isFavorite

    override fun toggle() {
        setChecked(!isFavorite)
    }

    override fun setChecked(checked: Boolean) {
        isFavorite = checked
        updateStateDrawable()
    }

    /**
     * Only the image is swapped; no drawable-state or accessibility update is made on change.
     */
    private fun updateStateDrawable() {
        setImageDrawable(if (isFavorite) favoriteIcon else notFavoriteIcon)
    }

}
