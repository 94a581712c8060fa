/*
 * Renders a two-line heading block: a title and a dimmer caption subtitle, both read from string
 * resources and stacked top-start inside 24dp horizontal and 16dp vertical padding. Colors and
 * text styles come from ZaltafenTheme, so the block follows the active theme.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.searchform.ui.R

@Composable
internal fun AiSearchFormSuggestionsTitle() {
    Column(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.ai_search_form_suggestions_title),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.title3,
        )

        // The subtitle keeps the onSurface color but passes it through getDim1 and uses the
        // smaller caption style, which sets it apart visually from the title above.
        Text(
            text = stringResource(id = R.string.ai_search_form_suggestions_subtitle),
            modifier = Modifier.padding(),
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.caption,
        )
    }
}
