/*
 * Builds the default outlined-field colors for TextSearcher from the ZaltafenTheme palette;
 * callers can override only the two icon colors, and every other color follows the theme.
 */
package com.zaltafen.base.compose.components.search

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim1
import com.zaltafen.base.compose.getDim3

object TextSearcherDefaults {

    /**
     * The background is transparent, so the outline alone marks the field; primary shows focus on
     * the border, cursor and label, while the unfocused label and placeholder use getDim1 of
     * onSurface.
     */
    @Composable
    fun materialTextFieldColors(
        leadingIconColor: Color = getDim3(ZaltafenTheme.colors.onSurface),
        trailingIconColor: Color = getDim3(ZaltafenTheme.colors.onSurface)
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = ZaltafenTheme.colors.onSurface,
        backgroundColor = Color.Transparent,
        cursorColor = ZaltafenTheme.colors.primary,
        focusedBorderColor = ZaltafenTheme.colors.primary,
        unfocusedBorderColor = ZaltafenTheme.colors.outline,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        focusedLabelColor = ZaltafenTheme.colors.primary,
        unfocusedLabelColor = getDim1(ZaltafenTheme.colors.onSurface),
        placeholderColor = getDim1(ZaltafenTheme.colors.onSurface)
    )
}
