package com.zaltafen.base.compose.icons.ijicons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.icons.ijicons.FilledGroup

// The lowercase icon names some screens use for the Filled set.
public val FilledGroup.bubbleFeedback: ImageVector get() = BubbleFeedback
/**
 * Each name returns the same vector as its capitalised form; checkbig keeps the lowercase b of
 * Checkbig.
 */
public val FilledGroup.checkbig: ImageVector get() = Checkbig
public val FilledGroup.closeCircle: ImageVector get() = CloseCircle
public val FilledGroup.plus: ImageVector get() = Plus
public val FilledGroup.searchAi: ImageVector get() = SearchAi
public val FilledGroup.settings: ImageVector get() = Settings
