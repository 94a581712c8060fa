/*
 * Builds a section header from an OfferListSectionHeader model by filling the slots of
 * IJSectionHeader: a one-line title, an optional subtitle, an optional info icon and an optional
 * action. Both clickable parts pass their own action object to the single onAction callback.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.zaltafen.base.compose.components.section.IJSectionAction
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionTitleActionInfo
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader

/**
 * onAction defaults to null; the info icon and action still render then, but their clicks do
 * nothing.
 */
@Composable
fun OfferListSectionHeader(
    modifier: Modifier = Modifier,
    header: OfferListSectionHeader,
    onAction: ((OfferListSectionAction) -> Unit)? = null
) {
    // Title and subtitle are each limited to one line with an ellipsis, so long text is cut off
    // rather than wrapped.
    IJSectionHeader(
        title = {
            Text(
                text = header.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        modifier = modifier,
        size = header.size,
        subtitle = header.subtitle.takeIf { !it.isBlank() }?.let { subtitle ->
            {
                // Reached only for a non-blank subtitle: takeIf turns an empty or whitespace-only
                // subtitle into null, so no subtitle slot is passed.
                Text(
                    text = subtitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        trailing = if (header.showInfo) {
            // The info icon needs both showInfo set to true and a non-null infoAction; if either
            // is missing, trailing is null.
            header.infoAction?.let { action ->
                {
                    IJSectionTitleActionInfo(
                        icon = action.icon,
                        onClick = { onAction?.invoke(action) }
                    )
                }
            }
        } else null,
        action = header.action?.let { action ->
            {
                // Unlike the info icon, this slot ignores showInfo and appears whenever
                // header.action is non-null.
                IJSectionAction(
                    text = action.label,
                    icon = action.icon,
                    onClick = { onAction?.invoke(action) }
                )
            }
        }
    )
}
