/*
 * Lays out a section as a column with 8 dp gaps between children: an optional header first, then
 * the content. The content is either wrapped in a full-width surface with 16 dp rounded corners or
 * placed directly in the column.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun IjSectionLegacy(
    modifier: Modifier = Modifier,
    style: IjSectionLegacyContentStyle = IjSectionLegacyContentStyle.WithCard,
    headerContent: @Composable (IjSectionLegacyScope.() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header lambda runs with IjSectionLegacyScope as its receiver; when it is null
        // nothing is emitted, so the content becomes the column's first child.
        headerContent?.invoke(IjSectionLegacyScope)
        when (style) {
            IjSectionLegacyContentStyle.WithCard ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    content()
                }

            // Transparent puts the content straight into the column, so it gets no surface
            // background and no rounded clipping.
            IjSectionLegacyContentStyle.Transparent -> content()
        }
    }
}
