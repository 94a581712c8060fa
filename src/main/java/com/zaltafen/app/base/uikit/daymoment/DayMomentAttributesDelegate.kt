/*
 * Resolves per-DayMoment colors and animation resources for DayMomentView from styled attributes.
 * Each moment has a background color, a text color and an animation id. They start from theme
 * defaults, and a single TypedArray read in init overwrites them. The obtain methods are the only
 * readers, and each maps a DayMoment to its stored value. Values are fixed after construction
 * because nothing outside readAttributes assigns the fields.
 */
package com.zaltafen.app.base.uikit.daymoment

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.zaltafen.app.R.styleable
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.offers.domain.model.DayMoment
import net.zaltafen.mobile.android.R

class DayMomentAttributesDelegate(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {

    /**
     * Theme fallback for every moment's background, resolved from colorSurface when the delegate
     * is constructed.
     */
    private val defaultBackgroundColor: Int =
        context.getColorAttribute(R.attr.colorSurface)
    private val defaultTextColor: Int =
        context.getColorAttribute(R.attr.colorPrimary)

    /**
     * The per-moment initializers are replaced in init, but they must stay above the init block
     * because Kotlin runs initializers and init blocks in source order; if init came first, these
     * lines would overwrite the values it read.
     */
    private var afternoonAnimation: Int = NO_ANIMATION
    private var afternoonBackgroundColor: Int = defaultBackgroundColor
    private var afternoonTextColor: Int = defaultTextColor

    private var lunchAnimation: Int = NO_ANIMATION
    private var lunchBackgroundColor: Int = defaultBackgroundColor
    private var lunchTextColor: Int = defaultTextColor

    private var morningAnimation: Int = NO_ANIMATION
    private var morningBackgroundColor: Int = defaultBackgroundColor
    private var morningTextColor: Int = defaultTextColor

    private var breakfastAnimation: Int = NO_ANIMATION
    private var breakfastBackgroundColor: Int = defaultBackgroundColor
    private var breakfastTextColor: Int = defaultTextColor

    private var eveningAnimation: Int = NO_ANIMATION
    private var eveningBackgroundColor: Int = defaultBackgroundColor
    private var eveningTextColor: Int = defaultTextColor

    /**
     * The when has no else branch, so it must cover every DayMoment subtype; adding a subtype
     * stops these lookups compiling until each gets a branch.
     */
    fun obtainBackgroundColor(dayMoment: DayMoment): Int =
        when (dayMoment) {
            is DayMoment.Evening -> eveningBackgroundColor
            is DayMoment.Breakfast -> breakfastBackgroundColor
            is DayMoment.Morning -> morningBackgroundColor
            is DayMoment.Lunch -> lunchBackgroundColor
            is DayMoment.Afternoon -> afternoonBackgroundColor
        }

    fun obtainTextColor(dayMoment: DayMoment): Int =
        when (dayMoment) {
            is DayMoment.Evening -> eveningTextColor
            is DayMoment.Breakfast -> breakfastTextColor
            is DayMoment.Morning -> morningTextColor
            is DayMoment.Lunch -> lunchTextColor
            is DayMoment.Afternoon -> afternoonTextColor
        }

    /**
     * Returns NO_ANIMATION for a moment whose animation attribute is absent, and callers must
     * check for it before using the id.
     */
    fun obtainAnimation(dayMoment: DayMoment): Int =
        when (dayMoment) {
            is DayMoment.Evening -> eveningAnimation
            is DayMoment.Breakfast -> breakfastAnimation
            is DayMoment.Morning -> morningAnimation
            is DayMoment.Lunch -> lunchAnimation
            is DayMoment.Afternoon -> afternoonAnimation
        }

    /**
     * Every getter falls back to the same defaults as the field initializers, so an attribute
     * missing from XML and style keeps the theme color, e.g. an unset lunchTextColor stays the
     * colorPrimary value.
     */
    private fun readAttributes(array: TypedArray) {
        afternoonBackgroundColor =
            array.getColor(styleable.DayMomentView_afternoonBackgroundColor, defaultBackgroundColor)
        afternoonTextColor =
            array.getColor(styleable.DayMomentView_afternoonTextColor, defaultTextColor)
        // getResourceId yields NO_ANIMATION when the attribute is missing or is not a resource
        // reference.
        afternoonAnimation =
            array.getResourceId(styleable.DayMomentView_afternoonAnimationResource, NO_ANIMATION)

        lunchBackgroundColor =
            array.getColor(styleable.DayMomentView_lunchBackgroundColor, defaultBackgroundColor)
        lunchTextColor =
            array.getColor(styleable.DayMomentView_lunchTextColor, defaultTextColor)
        lunchAnimation =
            array.getResourceId(styleable.DayMomentView_lunchAnimationResource, NO_ANIMATION)

        morningBackgroundColor =
            array.getColor(styleable.DayMomentView_morningBackgroundColor, defaultBackgroundColor)
        morningTextColor =
            array.getColor(styleable.DayMomentView_morningTextColor, defaultTextColor)
        morningAnimation =
            array.getResourceId(styleable.DayMomentView_morningAnimationResource, NO_ANIMATION)

        breakfastBackgroundColor =
            array.getColor(styleable.DayMomentView_breakfastBackgroundColor, defaultBackgroundColor)
        breakfastTextColor =
            array.getColor(styleable.DayMomentView_breakfastTextColor, defaultTextColor)
        breakfastAnimation =
            array.getResourceId(styleable.DayMomentView_breakfastAnimationResource, NO_ANIMATION)

        eveningBackgroundColor =
            array.getColor(styleable.DayMomentView_eveningBackgroundColor, defaultBackgroundColor)
        eveningTextColor =
            array.getColor(styleable.DayMomentView_eveningTextColor, defaultTextColor)
        eveningAnimation =
            array.getResourceId(styleable.DayMomentView_eveningAnimationResource, NO_ANIMATION)
    }

    init {
        // Same attrs/defStyleAttr/defStyleRes as the owning view, so XML values override the
        // default style entry by entry.
        val attributes = context.obtainStyledAttributes(
            attrs, styleable.DayMomentView, defStyleAttr, defStyleRes
        )
        readAttributes(attributes)
        // Recycled after the single read; the TypedArray is not kept.
        attributes.recycle()
    }

    companion object {
        /**
         * Sentinel for no animation resource; DayMomentView compares against it before calling
         * setAnimation.
         */
        const val NO_ANIMATION = -1
    }

}
