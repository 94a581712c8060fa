/*
 * Picks the text and badge colour for each application status. Theme colours are set first as
 * defaults in the field initialisers. The init block then reads the ApplicationItemView styled
 * attributes once and overwrites those defaults. After that, obtainTextColor and obtainBadgeColor
 * only look up the stored value for a status. Each badge colour defaults to the final text colour
 * of the same status, so text colours must be read before badge colours.
 */
package com.zaltafen.app.base.uikit.list.application

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat

import com.zaltafen.app.applications.view.ApplicationStatusViewModel
import com.zaltafen.app.applications.view.ApplicationStatusViewModel.ERROR
import com.zaltafen.app.applications.view.ApplicationStatusViewModel.INFO
import com.zaltafen.app.applications.view.ApplicationStatusViewModel.NEUTRAL
import com.zaltafen.app.applications.view.ApplicationStatusViewModel.SUCCESS
import com.zaltafen.app.base.utils.extension.getColorAttribute

import net.zaltafen.mobile.android.R

@StyleableRes private val applicationItemViewStyleable = com.zaltafen.app.R.styleable.ApplicationItemView

class ApplicationStatusColorsDelegate(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int
) {

    @ColorInt private var infoTextColor: Int = context.getColorAttribute(R.attr.colorPrimary)
    @ColorInt private var errorTextColor: Int = context.getColorAttribute(R.attr.colorError)
    @ColorInt private var successTextColor = context.getColorAttribute(R.attr.colorSuccess)
    @ColorInt private var neutralTextColor = ContextCompat.getColor(context, R.color.color_on_surface_60)

    /**
     * These start as the theme text colours. readStyleColors always reassigns them, and there they
     * fall back to the text colour after styling.
     */
    @ColorInt private var infoBadgeColor: Int = infoTextColor
    @ColorInt private var errorBadgeColor: Int = errorTextColor
    @ColorInt private var successBadgeColor: Int = successTextColor
    @ColorInt private var neutralBadgeColor: Int = neutralTextColor

    init {
        val arrayAttr = context.obtainStyledAttributes(attrs, applicationItemViewStyleable, defStyleAttr, defStyleRes)
        readStyleColors(arrayAttr)
        arrayAttr.recycle()
    }

    private fun readStyleColors(array: TypedArray) {
        // Each getColor keeps the current theme default when the attribute is absent.
        infoTextColor = array.getColor(R.styleable.ApplicationItemView_infoTextColor, infoTextColor)
        errorTextColor = array.getColor(R.styleable.ApplicationItemView_errorTextColor, errorTextColor)
        successTextColor = array.getColor(R.styleable.ApplicationItemView_successTextColor, successTextColor)
        neutralTextColor = array.getColor(R.styleable.ApplicationItemView_neutralTextColor, neutralTextColor)

        // The fallback here is the text colour just read above. For example, if the XML sets
        // infoTextColor but not infoBadgeColor, the info badge uses that XML colour rather than
        // colorPrimary.
        infoBadgeColor = array.getColor(R.styleable.ApplicationItemView_infoBadgeColor, infoTextColor)
        errorBadgeColor = array.getColor(R.styleable.ApplicationItemView_errorBadgeColor, errorTextColor)
        successBadgeColor = array.getColor(R.styleable.ApplicationItemView_successBadgeColor, successTextColor)
        neutralBadgeColor = array.getColor(R.styleable.ApplicationItemView_neutralBadgeColor, neutralTextColor)
    }

    /**
     * This when has no else branch. A new status value needs a branch here and in
     * obtainBadgeColor.
     */
    fun obtainTextColor(status: ApplicationStatusViewModel): Int =
        when (status) {
            INFO -> infoTextColor
            ERROR -> errorTextColor
            NEUTRAL -> neutralTextColor
            SUCCESS -> successTextColor
        }

    fun obtainBadgeColor(status: ApplicationStatusViewModel): Int =
            when (status) {
                INFO -> infoBadgeColor
                ERROR -> errorBadgeColor
                NEUTRAL -> neutralBadgeColor
                SUCCESS -> successBadgeColor
            }

}
