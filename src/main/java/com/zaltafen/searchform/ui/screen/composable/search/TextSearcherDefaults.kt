/*
 * Builds the outlined text-field colors used by the search text field from the current theme. It
 * uses primary for the focused border, cursor and focused label and the outline color for the
 * unfocused border, on a transparent background. Only the leading and trailing icon colors can be
 * overridden by the caller.
 */
package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim2

internal object TextSearcherDefaults {
    @Composable
    @Suppress("LongMethod", "LongParameterList")
    fun materialTextFieldColors(
        leadingIconColor: Color = ZaltafenTheme.colors.onSurface.getDim2(),
        trailingIconColor: Color = ZaltafenTheme.colors.neutral,
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = ZaltafenTheme.colors.onSurface,
        backgroundColor = Color.Transparent,
        cursorColor = ZaltafenTheme.colors.primary,
        focusedBorderColor = ZaltafenTheme.colors.primary,
        unfocusedBorderColor = ZaltafenTheme.colors.outline,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        focusedLabelColor = ZaltafenTheme.colors.primary,
        unfocusedLabelColor = ZaltafenTheme.colors.onSurface.getDim1(),
        placeholderColor = ZaltafenTheme.colors.neutral,
    )
}
