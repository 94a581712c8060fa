/*
 * Renders a bottom sheet that asks the user to pick one job title from a list of autocomplete
 * suggestions. The public entry point hands its callbacks to a private layout. That layout stacks
 * an illustration, a styled heading, a subtitle and one radio row per suggestion, and overlays a
 * close button at the top end. Picking a row reports that suggestion and then hides the sheet;
 * closing reports a dismissal and then hides it. The heading comes from selectionTitle, which dims
 * the localized prefix and bolds the given title.
 */
package com.zaltafen.alerts.ui.listing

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
import androidx.compose.ui.text.AnnotatedString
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

/**
 * The private layout takes its callbacks in a different order, so they are passed by position in
 * that order. onHide and onDismissJobTitles share a type, so swapping them would still compile but
 * would wire the wrong action.
 */
@Composable
fun AlertJobTitleNormalizationBottomSheetContent(
    title: String,
    jobTitles: List<AutocompleteSuggestion>,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onDismissJobTitles: () -> Unit,
    onHide: () -> Unit,
) {
    NormalizationSelectionContent(
        title,
        jobTitles,
        onHide,
        onDismissJobTitles,
        onJobTitleSelected
    )
}

@Composable
private fun NormalizationSelectionContent(
    title: String,
    jobTitles: List<AutocompleteSuggestion>,
    onHide: () -> Unit,
    onDismissJobTitles: () -> Unit,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit
) {
    // The Box lets the close button sit over the column's top end instead of taking a row of its
    // own.
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_normalization),
                modifier = Modifier.size(140.dp),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = selectionTitle(title),
                style = ZaltafenTheme.typography.headline2,
            )
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(id = R.string.alert_normalization_subtitle),
                color = LocalContentColor.current.getDim1(),
                style = ZaltafenTheme.typography.body2,
            )
            // Every row is drawn with checked = false, so none ever shows as selected and a tap
            // only fires the action. An empty list shows the heading and subtitle with no rows.
            jobTitles.forEach { item ->
                RadioButtonItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp,
                            vertical = 12.dp
                        ),
                    label = {
                        Text(
                            text = item.jobTitle
                        )
                    },
                    checked = false,
                    onCheckedChange = { selected ->
                        if (selected) {
                            // Runs only when the change is to selected, and reports the choice
                            // before the sheet is hidden.
                            onJobTitleSelected(item)
                            onHide()
                        }
                    },
                    enabled = true,
                )
            }
        }
        // The dismissal is reported before onHide, matching the selection path's order.
        IJTextIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 16.dp),
            icon = IjIcons.Outlined.Close,
            colors = IjButtonDefaults.Color.Text.neutralColors(),
            onClick = {
                onDismissJobTitles()
                onHide()
            },
        )
    }
}

@Composable
private fun selectionTitle(title: String): AnnotatedString {
    return buildAnnotatedString {
        val subtitleTitle = stringResource(id = R.string.alert_normalization_title)
        val originalQuery = "$subtitleTitle $title"
        append(originalQuery)
        // indexOf returns the first match, so if the title also occurs inside the prefix, the bold
        // span lands on that earlier match. An empty title gives 0, and then the bold span is
        // empty.
        val titleStart = originalQuery.indexOf(title)
        // For example, a 10-character prefix plus the joining space puts "Nurse" at 11, so
        // titleEnd is 16.
        val titleEnd = title.length + titleStart
        // The dim span ends at the prefix length, so the joining space and the title keep the
        // default color.
        addStyle(
            SpanStyle(
                color = LocalContentColor.current.getDim1(),
            ),
            start = 0,
            end = subtitleTitle.length
        )
        addStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
            start = titleStart,
            end = titleEnd
        )
    }
}
