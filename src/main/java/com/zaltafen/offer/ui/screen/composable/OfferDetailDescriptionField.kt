/*
 * Shows an offer description as markdown that collapses to a shortened preview when it is long,
 * with a button that toggles the full text. A local expanded flag chooses between the full text
 * and a cut copy. Tapping the button flips the flag and calls onSizeChanged, while
 * animateContentSize animates the resulting height change. A null or blank description renders
 * nothing.
 */
package com.zaltafen.offer.ui.screen.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJMoreButton
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offer.ui.R

@Composable
fun OfferDetailDescriptionField(
    description: String?,
    maxLength: Int = 400,
    truncatedLength: Int = 300,
    onSizeChanged: () -> Unit,
) {
    // The return leaves the whole composable, so a null or blank text emits nothing, not even the
    // padding.
    description?.let { description ->
        if (description.isBlank()) return
        // The flag has no key, so it keeps its value if the description changes while this stays
        // in composition.
        var expanded by remember { mutableStateOf(false) }
        // Length counts UTF-16 chars, and a text exactly maxLength long counts as short and gets
        // no button.
        val isLong = remember(description, maxLength) { description.length > maxLength }
        // With the defaults, a collapsed 450-char text becomes its first 300 chars plus an
        // ellipsis, 303 chars in all. substring needs truncatedLength to be no larger than the
        // text length, which holds whenever truncatedLength is at most maxLength.
        val truncatedDescription = if (isLong && !expanded) {
            description.substring(0, truncatedLength) + "..."
        } else {
            description
        }

        Column(
            modifier = Modifier
                .padding(8.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarkdownText(
                markdown = truncatedDescription,
                style = ZaltafenTheme.typography.body2Expanded,
                color = ZaltafenTheme.colors.onSurface,
            )
            // The button appears only for long texts, so short ones are never toggled.
            if (isLong) {
                // Each toggle also calls onSizeChanged, so the caller learns that the height is
                // about to change.
                IJMoreButton(
                    expanded = expanded,
                    onClick = {
                        expanded = !expanded
                        onSizeChanged()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                        .height(32.dp),
                    text = {
                        Text(
                            text = if (expanded) {
                                stringResource(R.string.offer_detail_description_show_less)
                            } else {
                                stringResource(R.string.offer_detail_description_show_more)
                            },
                        )
                    }
                )
            }
        }
    }
}
