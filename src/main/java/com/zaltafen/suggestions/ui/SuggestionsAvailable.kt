/*
 * Shows bottom-sheet content with a centred illustration, a headline and three bullet messages,
 * where the hasSuggestions flag picks between a "ready" and an "empty" set of strings for the
 * headline and bullets while the image stays the same.
 */
package com.zaltafen.suggestions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.bottomsheet.IjBottomSheetContent
import com.zaltafen.base.compose.components.BulletList

@Composable
fun SuggestionsAvailable(hasSuggestions: Boolean) {
    IjBottomSheetContent {
        // The two padding calls add up to 24dp on each side and 16dp below, and spacedBy puts 16dp
        // between the image, title and list.
        Column(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription leaves the image without a spoken label, and
            // align(CenterHorizontally) overrides the column's Start alignment for this child
            // only.
            Image(
                painter = painterResource(id = com.zaltafen.suggestions.ui.compose.R.drawable.suggestions_available_image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // With hasSuggestions false the headline uses suggestions_available_empty_title_2,
            // with true the ready title; both use headline1 in the onSurface colour.
            Text(
                color = ZaltafenTheme.colors.onSurface,
                text = stringResource(
                    id = if (hasSuggestions) com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_ready_title_2 else com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_empty_title_2
                ),
                style = ZaltafenTheme.typography.headline1,
            )
            // The three ids keep a fixed order (message 1, 2, 3) and are turned into text by
            // stringResource during composition; the trailing lambda draws a resolved string as
            // plain Text.
            BulletList(
                messages = listOf(
                    if (hasSuggestions)
                        com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_ready_message_1
                    else com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_empty_message_1,
                    if (hasSuggestions)
                        com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_ready_message_2
                    else com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_empty_message_2,
                    if (hasSuggestions)
                        com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_ready_message_3
                    else com.zaltafen.suggestions.ui.compose.R.string.suggestions_available_empty_message_3
                ).map { stringResource(id = it) },
            ) { item ->
                Text(text = item)
            }
        }
    }
}
