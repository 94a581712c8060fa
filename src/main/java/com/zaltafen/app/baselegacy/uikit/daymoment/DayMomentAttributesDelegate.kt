/*
 * Reads the colours and animation resource ids for each day moment from the DayMomentView
 * styleable once, at construction, and then hands them out by LegacyDayMoment. Every field starts
 * from the theme's colorSurface, a fixed text colour or -1 for animation. The init block then
 * overwrites each field with the styled value when one is set. The three obtain methods are plain
 * lookups with no side effects, and callers must treat an animation id of -1 as meaning no
 * animation is configured.
 */
package com.zaltafen.app.baselegacy.uikit.daymoment

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.home.domain.model.LegacyDayMoment

class DayMomentAttributesDelegate(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {

    companion object

    /**
     * Kotlin runs property initializers and init blocks in textual order, so these defaults must
     * stay above the init block that reads attributes with them as fallbacks.
     */
    private val defaultBackgroundColor: Int = context.getColorAttribute(R.attr.colorSurface)
    private val defaultTextColor: Int = context.getColor(R.color.sora700)
    private var eveningBackgroundColor: Int = defaultBackgroundColor
    private var eveningTextColor: Int = defaultTextColor
    /**
     * -1 is the "no animation" sentinel; DayMomentView checks for exactly this value before
     * touching its Lottie view.
     */
    private var eveningAnimation: Int = -1
    private var breakfastBackgroundColor: Int = defaultBackgroundColor
    private var breakfastTextColor: Int = defaultTextColor
    private var breakfastAnimation: Int = -1
    private var morningBackgroundColor: Int = defaultBackgroundColor
    private var morningTextColor: Int = defaultTextColor
    private var morningAnimation: Int = -1
    private var lunchBackgroundColor: Int = defaultBackgroundColor
    private var lunchTextColor: Int = defaultTextColor
    private var lunchAnimation: Int = -1
    private var afternoonBackgroundColor: Int = defaultBackgroundColor
    private var afternoonTextColor: Int = defaultTextColor
    private var afternoonAnimation: Int = -1

    init {
        // The TypedArray can't be read after recycle(), so readAttributes must finish before it is
        // released.
        context.obtainStyledAttributes(attributeSet, R.styleable.DayMomentView, defStyleAttr, defStyleRes).apply {
            readAttributes(this)
            recycle()
        }
    }

    /**
     * Each getter falls back to the field's current value, so an attribute the style omits keeps
     * its default. For example, if only lunchBackgroundColor is set, then Lunch gets that colour
     * while Morning still gets colorSurface.
     */
    private fun readAttributes(array: TypedArray) = with(array) {
        eveningBackgroundColor =
            getColor(R.styleable.DayMomentView_eveningBackgroundColor, eveningBackgroundColor)
        eveningTextColor = getColor(R.styleable.DayMomentView_eveningTextColor, defaultTextColor)
        eveningAnimation =
            getResourceId(R.styleable.DayMomentView_eveningAnimationResource, eveningAnimation)
        breakfastBackgroundColor =
            getColor(R.styleable.DayMomentView_breakfastBackgroundColor, breakfastBackgroundColor)
        breakfastTextColor =
            getColor(R.styleable.DayMomentView_breakfastTextColor, breakfastTextColor)
        breakfastAnimation =
            getResourceId(R.styleable.DayMomentView_breakfastAnimationResource, breakfastAnimation)
        morningBackgroundColor =
            getColor(R.styleable.DayMomentView_morningBackgroundColor, morningBackgroundColor)
        morningTextColor = getColor(R.styleable.DayMomentView_morningTextColor, morningTextColor)
        morningAnimation =
            getResourceId(R.styleable.DayMomentView_morningAnimationResource, morningAnimation)
        lunchBackgroundColor =
            getColor(R.styleable.DayMomentView_lunchBackgroundColor, lunchBackgroundColor)
        lunchTextColor = getColor(R.styleable.DayMomentView_lunchTextColor, lunchTextColor)
        lunchAnimation =
            getResourceId(R.styleable.DayMomentView_lunchAnimationResource, lunchAnimation)
        afternoonBackgroundColor =
            getColor(R.styleable.DayMomentView_afternoonBackgroundColor, afternoonBackgroundColor)
        afternoonTextColor =
            getColor(R.styleable.DayMomentView_afternoonTextColor, afternoonTextColor)
        afternoonAnimation =
            getResourceId(R.styleable.DayMomentView_afternoonAnimationResource, afternoonAnimation)
    }

    /**
     * The when has no else branch, so these five subtypes cover LegacyDayMoment. Adding a subtype
     * stops compilation until all three lookups handle it.
     */
    fun obtainBackgroundColor(legacyDayMoment: LegacyDayMoment) = when (legacyDayMoment) {
        is LegacyDayMoment.Evening -> eveningBackgroundColor
        is LegacyDayMoment.Breakfast -> breakfastBackgroundColor
        is LegacyDayMoment.Morning -> morningBackgroundColor
        is LegacyDayMoment.Lunch -> lunchBackgroundColor
        is LegacyDayMoment.Afternoon -> afternoonBackgroundColor
    }

    fun obtainTextColor(legacyDayMoment: LegacyDayMoment) = when (legacyDayMoment) {
        is LegacyDayMoment.Evening -> eveningTextColor
        is LegacyDayMoment.Breakfast -> breakfastTextColor
        is LegacyDayMoment.Morning -> morningTextColor
        is LegacyDayMoment.Lunch -> lunchTextColor
        is LegacyDayMoment.Afternoon -> afternoonTextColor
    }

    fun obtainAnimation(legacyDayMoment: LegacyDayMoment) = when (legacyDayMoment) {
        is LegacyDayMoment.Evening -> eveningAnimation
        is LegacyDayMoment.Breakfast -> breakfastAnimation
        is LegacyDayMoment.Morning -> morningAnimation
        is LegacyDayMoment.Lunch -> lunchAnimation
        is LegacyDayMoment.Afternoon -> afternoonAnimation
    }

}
