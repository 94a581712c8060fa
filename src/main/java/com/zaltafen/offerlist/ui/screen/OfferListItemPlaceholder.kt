package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator

/**
 * Row shown at the end of the list while more offers load.
 */
@Composable
internal fun OfferListItemPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularLoadingIndicator()
    }
}
