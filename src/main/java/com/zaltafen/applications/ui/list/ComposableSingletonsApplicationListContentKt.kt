/*
 * Holds one composable lambda that a lazy list can emit as an item showing a loading indicator,
 * centered across the list's full width.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator

internal object ComposableSingletonsApplicationListContentKt {

    /** List item showing a centered loading indicator. */
    val lambdaLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
            // fillParentMaxWidth sizes the box to the list viewport, so centering works even when
            // other items are narrower.
            CircularLoadingIndicator()
        }
    }
}
