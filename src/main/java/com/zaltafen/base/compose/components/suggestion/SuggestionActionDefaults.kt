/*
 * Keeps the 12 dp rounded shape SuggestionAction uses for border and clip.
 */
package com.zaltafen.base.compose.components.suggestion

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal data object SuggestionActionDefaults {

    val shape = RoundedCornerShape(size = 12.dp)
}
