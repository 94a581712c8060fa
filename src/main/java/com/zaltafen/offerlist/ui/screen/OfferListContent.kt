package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator

/**
 * Uses fillParentMaxWidth, so it only works as an item inside a lazy list; the spinner is centred
 * across the list's full width, not the item's own width.
 */
private val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillParentMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularLoadingIndicator()
    }
}
