/*
 * A horizontal row that inflates an icon-and-text layout into itself, applies fixed padding, and
 * styles both children from IconTextView XML attributes, with fallback colors. The children are
 * looked up lazily, so they resolve only after the inflate in init has added them. The icon and
 * text properties forward straight to those children, and setIcon loads a drawable resource into
 * the icon.
 */
package com.zaltafen.app.base.view.widget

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
import com.zaltafen.app.base.utils.extension.getDp

// TODO Create LinearLayout style and use the style to set theses attributes
class IconTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    // Declared before init so the delegates exist when the attributes are applied
    private val fieldIcon: ImageView by lazy {
        findViewById<ImageView>(net.zaltafen.mobile.android.R.id.fieldIcon)
    }

    private val fieldText: TextView by lazy {
        findViewById<TextView>(net.zaltafen.mobile.android.R.id.fieldText)
    }

    init {
        orientation = HORIZONTAL
        inflate(context, net.zaltafen.mobile.android.R.layout.component_field_icon_text, this)

        val horizontalPadding = 16.getDp()
        val verticalPadding = 8.getDp()
        // This runs after the superclass constructor has read the XML attributes, so the 16dp/8dp
        // padding replaces any padding given in the layout.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        with (context.obtainStyledAttributes(attributeSet, R.styleable.IconTextView, 0, 0)) {
            setupText(this)
            setupIcon(this, context)
            // Both setups read from the array before recycle, and the array must not be used after
            // this call.
            recycle()
        }
    }

    private fun setupText(typedArray: TypedArray) {
        val defaultColor = ContextCompat.getColor(context, net.zaltafen.mobile.android.R.color.color_on_surface_60)
        // Without a textColors attribute, the text gets a single-color list from
        // color_on_surface_60.
        fieldText.setTextColor(typedArray.getColorStateList(R.styleable.IconTextView_textColors) ?: ColorStateList.valueOf(defaultColor))
    }

    private fun setupIcon(typedArray: TypedArray, context: Context) {
        icon = typedArray.getDrawable(R.styleable.IconTextView_iconSrc)
        val defaultColor = ContextCompat.getColor(context, net.zaltafen.mobile.android.R.color.color_on_surface_54)
        val tintList = typedArray.getColorStateList(R.styleable.IconTextView_iconTint)
            ?: ColorStateList.valueOf(defaultColor)
        // The tint stays on the ImageView, so icons set later through icon or setIcon are tinted
        // with it too.
        fieldIcon.imageTintList = tintList
    }

    var icon: Drawable?
        get() = fieldIcon.drawable
        set(value) { fieldIcon.setImageDrawable(value) }

    var text: CharSequence
        get() = fieldText.text
        set(value) { fieldText.text = value }

    fun setIcon(@DrawableRes drawableRes: Int) {
        // If the resource cannot be loaded, the drawable is null and the current icon is cleared.
        icon = AppCompatResources.getDrawable(context, drawableRes)
    }
}
