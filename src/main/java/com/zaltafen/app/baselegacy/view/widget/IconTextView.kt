/*
 * A horizontal row that inflates an icon-and-text layout into itself and applies fixed padding. It
 * then sets the text color, icon and icon tint from IconTextView attributes, falling back to dim
 * surface colors. The text and icon properties write through to the inflated child views, and
 * their getters read back from those views.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.dp

/**
 * A widget that show a view with a icon and a text
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy lookup defers findViewById until first use, which comes after inflate in init has added
     * the child views.
     */
    private val fieldIcon: ImageView by lazy { findViewById<ImageView>(R.id.fieldIcon) }

    private val fieldText: TextView by lazy { findViewById<TextView>(R.id.fieldText) }

    /**
     * The getter reads the TextView directly, so the backing field only mirrors the last value
     * assigned through this property.
     */
    var text: CharSequence = ""
        get () {
            return fieldText.text
        }
        set(value) {
            field = value
            fieldText.text = value
        }

    var icon: Drawable? = null
        get () {
            return fieldIcon.drawable
        }
        set(value) {
            field = value
            fieldIcon.setImageDrawable(value)
        }

    init {
        orientation = HORIZONTAL

        // View inflation
        inflate(context, R.layout.component_field_icon_text, this)

        // Horizontal and vertical padding
        setPadding(16.dp, 8.dp, 16.dp, 8.dp)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IconTextView, 0, 0)

        setupText(typedArray)
        setupIcon(typedArray, context)

        typedArray.recycle()
    }

    /**
     * AppCompatResources also loads vector drawables on older platform versions, and the result
     * goes through the icon setter.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        icon = AppCompatResources.getDrawable(context, iconRes)
    }

    /**
     * Setup the text properties
     */
    private fun setupText(typedArray: TypedArray?) {
        val defaultColor = ContextCompat.getColor(context, R.color.color_on_surface_60)
        // getColorStateList returns null when the attribute is absent, which selects the
        // color_on_surface_60 default.
        val colorStateList = typedArray?.getColorStateList(R.styleable.IconTextView_textColor) ?: ColorStateList.valueOf(defaultColor)
        fieldText.setTextColor(colorStateList)
    }

    /**
     * Setup the icon properties
     */
    private fun setupIcon(typedArray: TypedArray?, context: Context) {
        // A missing icon attribute yields null, which clears the image.
        icon = typedArray?.getDrawable(R.styleable.IconTextView_icon)

        val defaultColor = ContextCompat.getColor(context, R.color.color_on_surface_54)
        // Without an iconTint attribute, the icon is tinted with the color_on_surface_54 default.
        val colorStateList = typedArray?.getColorStateList(R.styleable.IconTextView_iconTint) ?: ColorStateList.valueOf(defaultColor)
        fieldIcon.imageTintList = colorStateList
    }
}
