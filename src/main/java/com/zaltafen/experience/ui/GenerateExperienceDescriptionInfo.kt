/*
 * Builds the content of a bottom sheet that explains description generation: a header row with a
 * star icon and a title, both in the tertiary theme color, then a body paragraph.
 * GenerateDescriptionInfoBottomSheetContent lays out that column and takes its body text from
 * buildInfoText. buildInfoText appends the info string and styles the substring named by the
 * highlight resource in bold tertiary. Both functions read string resources, so they must run
 * inside composition.
 */
package com.zaltafen.experience.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.utils.extensions.rangeOf
import com.zaltafen.experience.R

@Composable
fun GenerateDescriptionInfoBottomSheetContent() {
    // Chained padding stacks: 12dp top, 24dp bottom, then 24dp on each side.
    Column(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_stars),
                contentDescription = null,
                tint = ZaltafenTheme.colors.tertiary
            )
            Text(
                text = stringResource(R.string.edit_experience_generate_description_cta),
                color = ZaltafenTheme.colors.tertiary,
                style = ZaltafenTheme.typography.headline1
            )
        }
        // Body text defaults to onSurface, and the span from buildInfoText overrides only the
        // color and weight of the highlighted part.
        Text(
            text = buildInfoText(),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.body1
        )
    }
}

@Composable
private fun buildInfoText(): AnnotatedString {
    return buildAnnotatedString {
        // The builder lambda runs inline during composition, so calling the composable
        // stringResource here is allowed.
        val infoString = stringResource(R.string.edit_experience_generate_description_info)
        append(infoString)
        // Highlight the part of the info text that matches the highlight resource
        val highlightedTextRange =
            infoString.rangeOf(stringResource(R.string.edit_experience_generate_description_info_highlight))
        // The offsets index into infoString, which is the only text appended, so they line up with
        // the builder's content.
        addStyle(
            SpanStyle(
                color = ZaltafenTheme.colors.tertiary,
                fontWeight = FontWeight.Bold
            ),
            highlightedTextRange.first,
            highlightedTextRange.last
        )
    }
}
