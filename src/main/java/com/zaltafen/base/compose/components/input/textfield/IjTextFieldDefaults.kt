/*
 * Builds the default IjTextFieldColors from the current ZaltafenTheme palette and picks the label
 * text style from focus and content. textFieldColors derives every state colour from a few theme
 * roles (onSurface, neutral, primary, error and outline), some passed through getDim1, getDim3 or
 * getDim4. It then hands them to the module-internal IjTextFieldColors constructor. labelTextStyle
 * reads focus from a MutableInteractionSource the same way IjTextFieldColors picks icon colours.
 */
package com.zaltafen.base.compose.components.input.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.base.compose.theme.getDim4

/**
 * Theme-driven defaults for IjTextFieldColors. Colours are read from ZaltafenTheme during
 * composition, so a theme change yields new colours on recomposition.
 */
object IjTextFieldDefaults {
    /**
     * Both parameters have defaults. The shimmer default is computed from the theme at call time,
     * so it also follows theme changes. This must run in composition because ZaltafenTheme.colors
     * is read there.
     */
    @Composable
    fun textFieldColors(
        shimmerColor: Color = getDim4(ZaltafenTheme.colors.onSurface),
        containerColor: Color = Color.Transparent,
    ): IjTextFieldColors {
        val colors = ZaltafenTheme.colors
        // The background is transparent unless a container colour is given, so the outlined
        // field shows whatever lies behind it.
        val focusedTextColor = colors.onSurface
        // Only one enabled text colour exists: the focused value serves every enabled state.
        // Disabled text uses getDim3 of neutral rather than of onSurface.
        val disabledTextColor = getDim3(colors.neutral)
        val cursorColor = colors.primary
        val errorCursorColor = colors.error
        val focusedLabelColor = colors.primary
        val unfocusedLabelColor = getDim1(colors.onSurface)
        val disabledLabelColor = getDim3(colors.neutral)
        val errorLabelColor = colors.error
        val focusedLeadingIconColor = colors.primary
        val unfocusedLeadingIconColor = colors.neutral
        val disabledLeadingIconColor = getDim3(colors.neutral)
        val errorLeadingIconColor = colors.error
        val focusedTrailingIconColor = colors.primary
        val unfocusedTrailingIconColor = colors.neutral
        val disabledTrailingIconColor = getDim3(colors.neutral)
        val errorTrailingIconColor = colors.error
        val placeholderColor = colors.neutral
        val disabledPlaceholderColor = getDim3(colors.neutral)
        // These indicator values feed the border parameters below: outline is the resting border
        // and primary marks focus.
        val focusedIndicatorColor = colors.primary
        val unfocusedIndicatorColor = colors.outline
        val disabledIndicatorColor = getDim3(colors.outline)
        val errorIndicatorColor = colors.error
        // This "focused" value is used for any enabled, non-error field, because
        // IjTextFieldColors.supportingTextColor has no focus branch.
        val focusedSupportingTextColor = getDim1(colors.onSurface)
        val disabledSupportingTextColor = getDim3(colors.onSurface)
        val errorSupportingTextColor = colors.error

        return IjTextFieldColors(
            textColor = focusedTextColor,
            disabledTextColor = disabledTextColor,
            backgroundColor = containerColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            focusedBorderColor = focusedIndicatorColor,
            unfocusedBorderColor = unfocusedIndicatorColor,
            disabledBorderColor = disabledIndicatorColor,
            errorBorderColor = errorIndicatorColor,
            focusedLeadingIconColor = focusedLeadingIconColor,
            unfocusedLeadingIconColor = unfocusedLeadingIconColor,
            disabledLeadingIconColor = disabledLeadingIconColor,
            errorLeadingIconColor = errorLeadingIconColor,
            focusedTrailingIconColor = focusedTrailingIconColor,
            unfocusedTrailingIconColor = unfocusedTrailingIconColor,
            disabledTrailingIconColor = disabledTrailingIconColor,
            errorTrailingIconColor = errorTrailingIconColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = errorLabelColor,
            placeholderColor = placeholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
            supportingTextColor = focusedSupportingTextColor,
            disabledSupportingTextColor = disabledSupportingTextColor,
            errorSupportingTextColor = errorSupportingTextColor,
            shimmerColor = shimmerColor
        )
    }

    @Composable
    fun labelTextStyle(
        value: String,
        interactionSource: MutableInteractionSource
    ): State<TextStyle> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        // The label switches to caption when the field is focused or holds non-blank text. A value
        // of only spaces in an unfocused field counts as blank, so the label keeps body1.
        val targetValue =
            if (isFocused || value.isNotBlank()) ZaltafenTheme.typography.caption else ZaltafenTheme.typography.body1
        // The style is returned as State so callers that read it recompose when focus or value
        // changes the chosen style.
        return rememberUpdatedState(targetValue)
    }
}
