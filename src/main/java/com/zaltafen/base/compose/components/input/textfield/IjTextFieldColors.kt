/*
 * Holds a fixed palette for an outlined text field and turns it into Material's TextFieldColors
 * during composition. Most colours go straight to TextFieldDefaults.outlinedTextFieldColors. The
 * leading and trailing icon colours are first chosen by reading focus from the interaction source,
 * so that source must be the one the text field itself uses. Supporting text and shimmer colours
 * never reach Material: callers read supportingTextColor and shimmerColor directly when drawing
 * those parts.
 */
package com.zaltafen.base.compose.components.input.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Instances can only be built inside this module, and every property is a val, so an instance's
 * colours never change after construction.
 */
@Stable
class IjTextFieldColors internal constructor(
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val backgroundColor: Color,
    private val cursorColor: Color,
    private val errorCursorColor: Color,
    private val focusedBorderColor: Color,
    private val unfocusedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val errorBorderColor: Color,
    private val focusedLeadingIconColor: Color,
    private val unfocusedLeadingIconColor: Color,
    private val disabledLeadingIconColor: Color,
    private val errorLeadingIconColor: Color,
    private val focusedTrailingIconColor: Color,
    private val unfocusedTrailingIconColor: Color,
    private val disabledTrailingIconColor: Color,
    private val errorTrailingIconColor: Color,
    private val focusedLabelColor: Color,
    private val unfocusedLabelColor: Color,
    private val disabledLabelColor: Color,
    private val errorLabelColor: Color,
    private val placeholderColor: Color,
    private val disabledPlaceholderColor: Color,
    private val supportingTextColor: Color,
    private val disabledSupportingTextColor: Color,
    private val errorSupportingTextColor: Color,
    val shimmerColor: Color
) {
    /**
     * Reading the icon State values here subscribes this composition to focus changes, so it
     * recomposes with a new TextFieldColors when focus moves. The disabled and error icon colours
     * are passed as their own parameters and are not chosen by focus here.
     */
    @Composable
    fun materialTextFieldColors(interactionSource: MutableInteractionSource): TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            disabledTextColor = disabledTextColor,
            backgroundColor = backgroundColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor,
            leadingIconColor = leadingIconColor(interactionSource).value,
            disabledLeadingIconColor = disabledLeadingIconColor,
            errorLeadingIconColor = errorLeadingIconColor,
            trailingIconColor = trailingIconColor(interactionSource).value,
            disabledTrailingIconColor = disabledTrailingIconColor,
            errorTrailingIconColor = errorTrailingIconColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = errorLabelColor,
            placeholderColor = placeholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor
        )

    @Composable
    fun leadingIconColor(interactionSource: MutableInteractionSource): State<Color> {
        // Focus is collected on each call, so each call site observes the source on its own and
        // nothing is cached in the instance.
        val isFocused by interactionSource.collectIsFocusedAsState()

        val targetValue = if (isFocused) focusedLeadingIconColor else unfocusedLeadingIconColor
        // rememberUpdatedState returns a State whose value is replaced on every recomposition. For
        // example, an unfocused field yields unfocusedLeadingIconColor, and once focus arrives it
        // yields focusedLeadingIconColor.
        return rememberUpdatedState(targetValue)
    }

    @Composable
    fun trailingIconColor(interactionSource: MutableInteractionSource): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()

        // Same focus rule as the leading icon, using the trailing pair of colours.
        val targetValue = if (isFocused) focusedTrailingIconColor else unfocusedTrailingIconColor
        return rememberUpdatedState(targetValue)
    }

    @Composable
    fun supportingTextColor(enabled: Boolean, isError: Boolean): Color =
        if (enabled)
            /**
             * Disabled takes precedence over error: enabled=false with isError=true returns
             * disabledSupportingTextColor. Only an enabled field can show the error colour, and
             * focus plays no part.
             */
            if (isError) errorSupportingTextColor else supportingTextColor
        else
            disabledSupportingTextColor
}
