/*
 * Holds the header padding for legacy sections: a 16 dp horizontal inset and 2 dp above and below.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object IjSectionLegacyDefaults {
    val headerPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 2.dp)
}
