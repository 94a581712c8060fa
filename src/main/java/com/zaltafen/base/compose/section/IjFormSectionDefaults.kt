/*
 * Header padding for form sections: none horizontally and 2.dp vertically, unlike
 * IjSectionDefaults.
 */
package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object IjFormSectionDefaults {
    val headerPaddingValues = PaddingValues(horizontal = 0.dp, vertical = 2.dp)
}
