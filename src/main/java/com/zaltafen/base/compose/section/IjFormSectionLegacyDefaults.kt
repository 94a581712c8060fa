package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults used in [IjFormSectionLegacy].
 *
 */
object IjFormSectionLegacyDefaults {

    /** Padding values for the header without horizontal margins */
    val headerPaddingValues = PaddingValues(horizontal = 0.dp, vertical = 2.dp)
}
