/*
 * Defines a lazy-list item that shows the localized empty location list message.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.R

/**
 * The LazyItemScope receiver lets this value be passed directly as item content. The text has 32dp
 * horizontal and 16dp vertical padding and takes its color and style from the theme.
 */
internal val emptyLocationListItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.search_form_empty_location_list),
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
        color = ZaltafenTheme.colors.onSurface,
        style = ZaltafenTheme.typography.body1,
    )
}
