/*
 * Holds the spacing and paragraph style that BulletList and BulletItem fall back to when callers
 * pass none.
 */
package com.zaltafen.base.compose.components.bulletlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object BulletListDefaults {
    val verticalArrangement = Arrangement.spacedBy(8.dp)
    /**
     * Only the lines after the first are indented.
     */
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(
            restLine = 22.sp
        )
    )
}
