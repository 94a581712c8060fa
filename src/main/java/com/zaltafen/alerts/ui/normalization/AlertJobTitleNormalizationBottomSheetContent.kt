/*
 * Builds the body of a bottom sheet that asks the user to choose one job title from a list of
 * suggestions. The public entry point only forwards to a private composable. That composable
 * stacks an illustration, a styled headline, a subtitle and one radio row per suggestion in a
 * column, and overlays a close button in the top-right corner. Picking a row calls
 * onJobTitleSelected and then onHide. Closing calls onDismissJobTitles and then onHide, so every
 * exit ends with onHide.
 */
package com.zaltafen.alerts.ui.normalization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.R
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.selection.RadioButtonItem
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Close
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun AlertJobTitleNormalizationBottomSheetContent(
    title: String,
    jobTitles: List<AutocompleteSuggestion>,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onDismissJobTitles: () -> Unit,
    onHide: () -> Unit,
) {
    // Arguments are passed by position in a different order. Because onHide and onDismissJobTitles
    // are both () -> Unit, swapping them would still compile.
    NormalizationSelectionContent(title, jobTitles, onHide, onDismissJobTitles, onJobTitleSelected)
}

@Composable
private fun NormalizationSelectionContent(
    title: String,
    jobTitles: List<AutocompleteSuggestion>,
    onHide: () -> Unit,
    onDismissJobTitles: () -> Unit,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
) {
    // A Box lets the close button sit over the top-end of the column instead of taking a row of
    // its own.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_normalization),
                contentDescription = null,
                modifier = Modifier.size(140.dp),
            )
            Text(
                text = selectionTitle(title),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = ZaltafenTheme.typography.headline2,
            )
            Text(
                text = stringResource(R.string.alert_normalization_subtitle),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = LocalContentColor.current.getDim1(),
                style = ZaltafenTheme.typography.body2,
            )
            // An empty list shows no rows, which leaves the close button as the only way out.
            jobTitles.forEach { item ->
                RadioButtonItem(
                    checked = false,
                    label = { Text(text = item.jobTitle) },
                    enabled = true,
                    onCheckedChange = { checked ->
                        if (checked) {
                            // The choice is reported before the sheet is asked to hide.
                            onJobTitleSelected(item)
                            onHide()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                )
            }
        }
        // Aligned to TopEnd within the Box, independent of the column's centering.
        IJTextIconButton(
            icon = IjIcons.Outlined.Close,
            onClick = {
                onDismissJobTitles()
                onHide()
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 16.dp),
            colors = IjButtonDefaults.Color.Text.neutralColors(),
        )
    }
}

@Composable
private fun selectionTitle(title: String) = buildAnnotatedString {
    // stringResource can be called here because selectionTitle is itself @Composable.
    val prefix = stringResource(R.string.alert_normalization_title)
    val value = "$prefix $title"
    append(value)
    // indexOf returns the first match. With a 10-character prefix and the title "Cook", value has
    // length 15, so start is 11 and end is 15.
    val start = value.indexOf(title)
    val end = start + title.length
    // Only the prefix is dimmed, and the joining space keeps the default style.
    addStyle(
        style = SpanStyle(color = LocalContentColor.current.getDim1()),
        start = 0,
        end = prefix.length,
    )
    addStyle(
        style = SpanStyle(fontWeight = FontWeight.Bold),
        start = start,
        end = end,
    )
}
