/*
 * Lays out a settings screen body as a full-size column that scrolls vertically when its children
 * overflow. It adds 24 dp above and below and 24 dp between children, which are start-aligned and
 * come from the caller's ColumnScope lambda.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SettingsContent(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the scroll offset survives recomposition instead of jumping back to the top.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = 24.dp,
        ),
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}
