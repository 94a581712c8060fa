/*
 * Shows the cover-letter row of the apply screen in three states: nothing attached, none selected,
 * and one selected. Each state passes the same edit icon plus different slots to
 * ApplyItemComponent. Only the selected state can show the letter body, and it does so only when
 * showText is true.
 */
package com.zaltafen.apply.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun EmptyCoverLetterContent(
    modifier: Modifier = Modifier
) {
    // Only this state passes primary-container colours; the other two states pass no colours.
    ApplyItemComponent(
        modifier = modifier,
        leading = { Icon(Icons.Default.Edit, contentDescription = null) },
        title = { Text(text = "Cover letter") },
        trailing = {
            SectionAddButton(
                text = "Attach",
                onClick = {}
            )
        },
        containerColor = ZaltafenTheme.colors.primaryContainer,
        contentColor = ZaltafenTheme.colors.onPrimaryContainer
    )
}

@Composable
fun NoCoverLetterSelectedContent(
    modifier: Modifier = Modifier,
    extra: (@Composable () -> Unit)? = null
) {
    // No trailing or caption is passed, so this row shows only the icon, title and the optional
    // extra slot.
    ApplyItemComponent(
        modifier = modifier,
        leading = { Icon(Icons.Default.Edit, contentDescription = null) },
        title = { Text(text = "No cover letter selected") },
        footer = extra,
    )
}

/**
 * onClick is used only by the caption box, so it can fire only when showText is true.
 */
@Composable
fun CoverLetterSelectedContent(
    coverLetter: ApplyCoverLetter,
    modifier: Modifier = Modifier,
    extra: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    showText: Boolean = false
) {
    // When showText is false, text is null, so caption is null and no Box is built. The row then
    // shows only the icon, the name and any extra footer.
    val text = coverLetter.text.takeIf { showText }
    ApplyItemComponent(
        modifier = modifier,
        leading = { Icon(Icons.Default.Edit, contentDescription = null) },
        title = { Text(coverLetter.name) },
        footer = extra,
        caption = text?.let {
            {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(it)
                }
            }
        },
    )
}
