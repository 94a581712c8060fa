package com.zaltafen.base.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup
import com.zaltafen.base.compose.icons.ijicons.outlined.Test
import com.zaltafen.base.compose.icons.ijicons.outlined.TestChecked

/**
 * Root entry point for IjIcons collection.
 */
public object IjIcons {
    /**
     * The document icons of the competencies test selector, drawn with the test glyphs.
     */
    @Suppress("ObjectPropertyName")
    public object Sharp {
        public val Doc_Off: ImageVector get() = OutlinedGroup.Test
        public val Doc_On: ImageVector get() = OutlinedGroup.TestChecked
    }

    // Drawable icons of the recent searches list.
    @DrawableRes
    public val HistoryRegular: Int = com.zaltafen.base.compose.R.drawable.ic_history_regular_base

    @DrawableRes
    public val TimesRegular: Int = com.zaltafen.base.compose.R.drawable.ic_times_regular_base
}
