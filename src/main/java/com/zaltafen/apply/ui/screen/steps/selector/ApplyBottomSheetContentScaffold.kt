package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Common frame of the apply flow's bottom sheets: full width, padded and scrollable.
 */
@Composable
internal fun ApplyBottomSheetContentScaffold(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes after verticalScroll, so it scrolls with the content. The caller's modifier is
    // appended last and adds to these settings, so it cannot drop the scrolling or padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        content = content,
    )
}

/**
 * Sizes the apply flow's sheets share.
 */
internal object ApplyTheme {
    val sizes = Sizes

    object Sizes {
        val icon = Icon

        object Icon {
            val lg = 40.dp
        }
    }
}
