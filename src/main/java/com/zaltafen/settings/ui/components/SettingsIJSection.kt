/*
 * Builds a full-width settings section on the shared IJSection component. It shows a large header
 * with the title, then a column that stacks the caller's content 16 dp apart, aligned to the
 * start. The margins IJSection hands to its content slot pass straight to the caller's lambda,
 * which runs in the column's ColumnScope.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults

@Composable
fun SettingsIJSection(
    title: String,
    content: @Composable ColumnScope.(margins: PaddingValues) -> Unit
) {
    IJSection(
        header = {
            IJSectionHeader(
                {
                    Text(text = title)
                },
                modifier = Modifier.fillMaxWidth(),
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        modifier = Modifier.fillMaxWidth(),
        content = { margins ->
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // No padding is applied to the column, so using the margins is left to the caller.
                content(margins)
            }
        }
    )
}
