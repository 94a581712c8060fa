package com.zaltafen.base.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's text scale; largeTitle and title1 reach Material components as h1 and h2.
 */
class ZaltafenTypography(
    val largeTitle: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val headline1: TextStyle,
    val headline2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body2Expanded: TextStyle,
    val callout: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
) {
    /**
     * Built on every read from the current body2, so it keeps body2's size and family.
     */
    val body2Bold: TextStyle get() = body2.copy(fontWeight = FontWeight.Bold)

    /** Small print, such as legal notes: the caption style. */
    val body4: TextStyle get() = caption

    /**
     * subtitle1 and subtitle2 reuse headline1 and headline2, the same styles as h5 and h6;
     * Material buttons take callout.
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
