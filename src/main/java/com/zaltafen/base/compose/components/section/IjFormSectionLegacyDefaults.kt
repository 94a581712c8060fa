/*
 * Holds the header padding for legacy form sections: no horizontal inset and 2 dp above and below.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object IjFormSectionLegacyDefaults {
    val headerPaddingValues: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 2.dp)
}
