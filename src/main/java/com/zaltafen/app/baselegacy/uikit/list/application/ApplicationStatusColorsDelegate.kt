/*
 * Resolves text and badge colours for each application status from theme defaults and the
 * ApplicationItemView styled attributes. Property initialisers read the theme colours and a colour
 * resource first. Then init reads the styled attributes once, and after that obtainTextColor and
 * obtainBadgeColor are plain lookups by status. Each badge colour falls back to the resolved text
 * colour of the same status, not to the theme.
 */
package com.zaltafen.app.baselegacy.uikit.list.application

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.ApplicationStatusUiModel
import com.zaltafen.base.ui.extension.getColorAttribute

class ApplicationStatusColorsDelegate(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {
    /**
     * Theme defaults, kept whenever the styled attributes do not set the matching text colour.
     */
    private var infoTextColor: Int = context.getColorAttribute(R.attr.colorPrimary)
    private var errorTextColor: Int = context.getColorAttribute(R.attr.colorError)
    private var successTextColor: Int = context.getColorAttribute(R.attr.colorSuccess)
    private var neutralTextColor: Int = ContextCompat.getColor(context, R.color.color_on_surface_60)

    /**
     * Copies of the theme text colours; readStyleColors in init always replaces them before any
     * lookup.
     */
    private var infoBadgeColor: Int = infoTextColor
    private var errorBadgeColor: Int = errorTextColor
    private var successBadgeColor: Int = successTextColor
    private var neutralBadgeColor: Int = neutralTextColor

    init {
        // defStyleAttr and defStyleRes let a theme attribute or a style supply values the XML tag
        // leaves out.
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ApplicationItemView,
                defStyleAttr,
                defStyleRes
            )
        readStyleColors(typedArray)
        // Returns the array to the framework for reuse, so it must come after every read.
        typedArray.recycle()
    }

    private fun readStyleColors(typedArray: TypedArray) =
        with(typedArray) {
            infoTextColor =
                getColor(R.styleable.ApplicationItemView_infoTextColor, infoTextColor)
            errorTextColor =
                getColor(R.styleable.ApplicationItemView_errorTextColor, errorTextColor)
            successTextColor =
                getColor(
                    R.styleable.ApplicationItemView_successTextColor,
                    successTextColor
                )
            neutralTextColor =
                getColor(
                    R.styleable.ApplicationItemView_neutralTextColor,
                    neutralTextColor
                )

            // Badge reads come after the text reads because their fallback is the text colour just
            // resolved. For example, XML that sets only infoTextColor gives that same colour to
            // the info badge.
            infoBadgeColor =
                getColor(R.styleable.ApplicationItemView_infoBadgeColor, infoTextColor)
            errorBadgeColor =
                getColor(R.styleable.ApplicationItemView_errorBadgeColor, errorTextColor)
            successBadgeColor =
                getColor(
                    R.styleable.ApplicationItemView_successBadgeColor,
                    successTextColor
                )
            neutralBadgeColor =
                getColor(
                    R.styleable.ApplicationItemView_neutralBadgeColor,
                    neutralTextColor
                )
        }

    /**
     * With no else branch, adding a status value stops this when, and the one in obtainBadgeColor,
     * from compiling until the new value is mapped.
     */
    fun obtainTextColor(status: ApplicationStatusUiModel) =
        when (status) {
            ApplicationStatusUiModel.INFO -> infoTextColor
            ApplicationStatusUiModel.ERROR -> errorTextColor
            ApplicationStatusUiModel.NEUTRAL -> neutralTextColor
            ApplicationStatusUiModel.SUCCESS -> successTextColor
        }

    fun obtainBadgeColor(status: ApplicationStatusUiModel) =
        when (status) {
            ApplicationStatusUiModel.INFO -> infoBadgeColor
            ApplicationStatusUiModel.ERROR -> errorBadgeColor
            ApplicationStatusUiModel.NEUTRAL -> neutralBadgeColor
            ApplicationStatusUiModel.SUCCESS -> successBadgeColor
        }
}
