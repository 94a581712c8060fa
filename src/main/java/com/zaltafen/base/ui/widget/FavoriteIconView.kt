/*
 * Shows one of two tinted icons depending on a checked flag, which is read first from styled
 * attributes and later changed through the Checkable methods. Every change goes through
 * setChecked, which stores the flag and swaps the drawable, so the image matches isChecked.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getResourceIdOrThrow

import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.extension.getColorTintedDrawable
import com.zaltafen.base.ui.extension.getTintedDrawable

/**
 * [Checkable] widget to be changed between favorite/not-favorite state.
 * Set drawables in constructor: [R.styleable.FavoriteIconView_favoriteIcon], [R.styleable.FavoriteIconView_notFavoriteIcon]
 * Set state in constructor: [android.R.attr.checked]
 */
class FavoriteIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.favoriteIconViewStyle,
    defStyleRes: Int = R.style.Widget_Zaltafen_Favorite
) : AppCompatImageView(context, attributeSet, defStyleAttr), Checkable {

    private var favoriteIcon: Drawable? = null
    private var notFavoriteIcon: Drawable? = null

    private var isFavorite: Boolean = false

    override fun isChecked(): Boolean = isFavorite

    override fun toggle() {
        // Goes through setChecked rather than flipping the field, so the drawable is refreshed
        // too.
        isChecked = !isFavorite
    }

    override fun setChecked(checked: Boolean) {
        isFavorite = checked
        updateStateDrawable()
    }

    private fun updateStateDrawable() {
        setImageDrawable(if (isFavorite) favoriteIcon else notFavoriteIcon)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FavoriteIconView,
            defStyleAttr,
            defStyleRes
        )
        // Throws if the attribute is missing from both the layout and the default style, so both
        // icons must be defined.
        val favoriteIconResId =
            typedArray.getResourceIdOrThrow(R.styleable.FavoriteIconView_favoriteIcon)
        val notFavoriteIconResId =
            typedArray.getResourceIdOrThrow(R.styleable.FavoriteIconView_notFavoriteIcon)

        // The favorite icon takes its tint from the theme's colorSecondary attribute; the other
        // uses a fixed color resource.
        favoriteIcon = context.getTintedDrawable(favoriteIconResId, R.attr.colorSecondary)
        notFavoriteIcon = context.getColorTintedDrawable(notFavoriteIconResId, R.color.color_on_surface_60)

        // Falls back to the current value, false, when android:checked is not set.
        isFavorite = typedArray.getBoolean(R.styleable.FavoriteIconView_android_checked, isFavorite)

        typedArray.recycle()
        // Needed here because the checked value above was written to the field directly, bypassing
        // setChecked.
        updateStateDrawable()
    }
}
