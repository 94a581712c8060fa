/*
 * Holds eleven text styles and maps them onto the Material Typography slots. largeTitle and title1
 * are private, so outside code reaches them only as h1 and h2 of materialTypography.
 */
package com.zaltafen.base.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

class ZaltafenTypography(
    private val largeTitle: TextStyle,
    private val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val headline1: TextStyle,
    val headline2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val callout: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
) {
    /**
     * headline1 and headline2 each fill two slots, h5/subtitle1 and h6/subtitle2, so editing one
     * changes both; callout becomes the button style.
     */
    fun materialTypography(): Typography = Typography(
        h1 = largeTitle,
        h2 = title1,
        h3 = title2,
        h4 = title3,
        h5 = headline1,
        h6 = headline2,
        subtitle1 = headline1,
        subtitle2 = headline2,
        body1 = body1,
        body2 = body2,
        button = callout,
        caption = caption,
        overline = overline
    )
}
