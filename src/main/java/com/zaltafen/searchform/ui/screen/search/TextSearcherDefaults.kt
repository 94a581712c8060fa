package com.zaltafen.searchform.ui.screen.search

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim3

/**
 * Shared color set for TextSearcher, built on the outlined Material text field so the border, not
 * the background, marks focus.
 */
object TextSearcherDefaults {

    /**
     * Must be called from composition because it reads ZaltafenTheme; icon colors default to a
     * dimmed onSurface and can be overridden, while every other slot follows the theme.
     */
    @Composable
    fun materialTextFieldColors(
        leadingIconColor: Color = getDim3(ZaltafenTheme.colors.onSurface),
        trailingIconColor: Color = getDim3(ZaltafenTheme.colors.onSurface)
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(

        //Input Text
        textColor = ZaltafenTheme.colors.onSurface,

        //Background
        backgroundColor = Color.Transparent,

        //Cursor
        cursorColor = ZaltafenTheme.colors.primary,

        //Borders
        focusedBorderColor = ZaltafenTheme.colors.primary,
        unfocusedBorderColor = ZaltafenTheme.colors.outline,

        //Labels
        focusedLabelColor = ZaltafenTheme.colors.primary,
        unfocusedLabelColor = getDim1(ZaltafenTheme.colors.onSurface),

        //Placeholder
        placeholderColor = getDim1(ZaltafenTheme.colors.onSurface),

        //Leading Icon
        leadingIconColor = leadingIconColor,

        //Trailing Icon
        trailingIconColor = trailingIconColor
    )
}
