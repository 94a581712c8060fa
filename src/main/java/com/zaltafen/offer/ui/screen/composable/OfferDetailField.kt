/*
 * Compose building blocks for labelled detail entries, each a dimmed title above caller-supplied
 * content. The three wrappers (plain text, text list and badge list) render nothing when their
 * value is absent or empty. Otherwise they delegate to OfferDetailField, which stacks the title
 * and content in a padded column. It also sets the text style and content color that the content
 * inherits.
 */
package com.zaltafen.offer.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.braze.support.emptyToNull
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTintedBadge
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun OfferDetailTextField(
    title: String,
    text: String?,
    style: TextStyle = ZaltafenTheme.typography.body2
) {
    // The field is omitted when text is null or when emptyToNull rejects it, so a
    // blank value never leaves an orphaned title.
    if (text != null && text.emptyToNull() != null) {
        OfferDetailField(title = title, style = style) {
            Text(text)
        }
    }
}

@Composable
fun OfferDetailListField(title: String, values: List<String>) {
    if (values.isNotEmpty()) {
        OfferDetailField(title = title) {
            // Each value becomes its own Text; the list returned by map is discarded, so the
            // entries stack in the column with 4dp spacing.
            values.map { Text(it) }
        }
    }
}

@Composable
fun OfferDetailBadgeListField(title: String, values: List<String>) {
    if (values.isNotEmpty()) {
        OfferDetailField(title = title) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The FlowRow wraps badges onto a new line when the row is full, keeping 8dp gaps
                // both horizontally and vertically.
                values.map {
                    IJTintedBadge(
                        colors = IJBadgeDefault.Colors.Tinted.neutralColors(),
                        size = IJBadgeDefault.Size.Small,
                    ) {
                        Text(it)
                    }
                }
            }
        }
    }
}

@Composable
fun OfferDetailField(
    title: String,
    style: TextStyle = ZaltafenTheme.typography.body2,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title always uses body2 with a dimmed onSurface color, whatever style is passed, so
        // style affects only the content.
        Text(
            text = title,
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body2
        )
        // Text calls in content that set no style or color inherit the caller's style and the full
        // onSurface color from these locals.
        ProvideTextStyle(style) {
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.onSurface
            ) {
                content()
            }
        }
    }
}
