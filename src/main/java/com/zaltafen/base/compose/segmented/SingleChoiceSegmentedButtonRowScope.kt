/*
 * Marker scope that adds nothing to RowScope, so its receivers keep every row modifier.
 */
package com.zaltafen.base.compose.segmented

import androidx.compose.foundation.layout.RowScope

interface SingleChoiceSegmentedButtonRowScope : RowScope
