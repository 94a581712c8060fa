package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.google.android.material.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.Shapeable
import com.zaltafen.base.ui.extension.getColorAttribute

/**
 * Standard AppBar styled Toolbar. Use this with an AppBarLayout parent.
 *
 * The background is a [MaterialShapeDrawable], so the toolbar supports shape appearance
 * and elevation overlays.
 */
class ShapeableMaterialToolbar(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_MaterialComponents_Toolbar
) : Toolbar(context, attrs, defStyleAttr), Shapeable {

    private var appearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes)
                .build()

    override fun getShapeAppearanceModel(): ShapeAppearanceModel = appearanceModel

    override fun setShapeAppearanceModel(value: ShapeAppearanceModel) {
        appearanceModel = value
        materialShapeDrawable.shapeAppearanceModel = value
    }

    /**
     * Declared after appearanceModel so the initial model is already built when this drawable
     * is created; the setter keeps both in sync afterwards.
     */
    private val materialShapeDrawable: MaterialShapeDrawable =
        MaterialShapeDrawable(appearanceModel)

    // Named argument so the call resolves to the primary constructor with its default styles
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attrs = attributeSet
    )

    /**
     * Runs after the property initializers above, so materialShapeDrawable exists before the
     * background is replaced.
     */
    init {
        initBackground(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the shape drawable account for the elevation of its parent views when computing the
        // elevation overlay.
        MaterialShapeUtils.setParentAbsoluteElevation(this)
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        // Keeps the drawable's elevation overlay in step with the view's own elevation.
        MaterialShapeUtils.setElevation(this, elevation)
    }

    private fun initBackground(context: Context) {
        val background = getBackground()
        if (background !== null) {
            // If the background is set, check if it's a ColorDrawable. If not, return early because
            // setting the MaterialShapeDrawable as the background can drop the original background on
            // some devices and versions.
            if (background !is ColorDrawable) {
                return
            }
        }

        // With no background the fill is transparent; a ColorDrawable's color is carried over so
        // the toolbar keeps its color.
        val backgroundColor = if (background !== null) (background as ColorDrawable).color else Color.TRANSPARENT;
        materialShapeDrawable.fillColor = ColorStateList.valueOf(backgroundColor)

        // The overlay needs the current view elevation, so elevation is copied after the overlay
        // is initialized.
        materialShapeDrawable.initializeElevationOverlay(context)
        materialShapeDrawable.elevation = ViewCompat.getElevation(this)
        val colorControlHighlightColor =
            context.getColorAttribute(android.R.attr.colorControlHighlight)
        // The shape drawable is both ripple content and mask, so touch highlights stay inside the
        // shape.
        ViewCompat.setBackground(
            this,
            RippleDrawable(
                ColorStateList.valueOf(colorControlHighlightColor),
                materialShapeDrawable,
                materialShapeDrawable
            )
        )
    }
}
