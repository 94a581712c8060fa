/*
 * Shared spacing and indent values for bullet lists.
 */
package com.zaltafen.base.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object BulletListDefaults {
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp)
    /**
     * Only wrapped lines are indented 22sp, so they start past the bullet while the first line
     * does not.
     */
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 22.sp))
}
