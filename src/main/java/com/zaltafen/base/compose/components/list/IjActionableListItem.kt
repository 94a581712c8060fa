package com.zaltafen.base.compose.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list item with an optional start part ([leading]) and an optional end part ([trailing]).
 *
 * @param modifier Modifier to be applied to the layout, will be consumed by a [Row]
 * @param leading Composable for the start side of the list item
 * @param trailing Composable for the end side of the list item
 * @param content Composable occupying the remaining horizontal space between `leading` and
 * `trailing` in the list item.
 */
@Composable
fun IjActionableListItem(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // fillMaxWidth comes first, so a caller's modifier can still narrow or pad the row but the row
    // stays full width by default.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When leading or trailing is null it adds no child, so no 8.dp gap is left for it.
        leading?.invoke()
        // The weighted box takes whatever width leading and trailing leave, which pushes trailing
        // to the end edge.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        trailing?.invoke()
    }
}
