/*
 * Header padding for plain sections: 16.dp horizontally and 2.dp vertically, unlike the form
 * version.
 */
package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object IjSectionDefaults {
    val headerPaddingValues = PaddingValues(horizontal = 16.dp, vertical = 2.dp)
}
