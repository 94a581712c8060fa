/*
 * Keeps composable lambdas as top-level values for search form list items: a decorative timeline
 * icon, a close icon for removing a recent search, and a preview body. The preview puts one sample
 * recent search in a column painted with the theme background color. Both of its callbacks are
 * no-ops.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Close
import com.zaltafen.base.compose.icons.ijicons.outlined.Timeline
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.ui.R
import com.zaltafen.searchform.ui.model.RecentSearchUiModel

/**
 * The null content description marks this icon as decorative, so accessibility services skip it.
 */
internal val recentSearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IjIcons.Outlined.Timeline,
        contentDescription = null,
    )
}

/**
 * The close icon uses the shared remove string as its content description, so accessibility
 * services announce it.
 */
internal val removeRecentSearchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IjIcons.Outlined.Close,
        contentDescription = stringResource(R.string.global_remove),
    )
}

// Preview content with a sample recent search
internal val searchFormListItemPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(color = ZaltafenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The arguments are positional: id 1L, title and subtitle, then two empty lambdas.
        SearchFormListItem(
            RecentSearchUiModel(
                1L,
                "Search recent title",
                "Search recent subtitle",
            ),
            {},
            {},
        )
    }
}
