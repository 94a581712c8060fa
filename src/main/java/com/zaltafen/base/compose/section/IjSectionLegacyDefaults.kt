package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults used in [IjSectionLegacy].
 */
object IjSectionLegacyDefaults {

    /** Padding values for the header with horizontal margins */
    val headerPaddingValues = PaddingValues(horizontal = 16.dp, vertical = 2.dp)
}
