/*
 * Collects top bar actions as composable lambdas instead of drawing them at once: each interface
 * call appends one entry to one of two lists, and the entries render only when invoked inside a
 * composition. Text and icon actions go to components, while overflow items go to
 * overflowComponents and get their position and an extra click callback when drawn. Colors are
 * read by calling the color lambda inside the stored entry, so theme values are read at render
 * time. The lists only grow, so repeating a call adds a duplicate entry.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors

class ZaltafenTopBarActionsScopeImpl : ZaltafenTopBarActionsScope {

    /**
     * Kept in insertion order, so actions appear in the order they were added.
     */
    val components = mutableListOf<@Composable () -> Unit>()
    val overflowComponents = mutableListOf<@Composable (index: Int, onClick: () -> Unit) -> Unit>()

    override fun textAction(
        enabled: Boolean,
        text: @Composable () -> Unit,
        colors: @Composable () -> IjTextButtonColors,
        onClick: () -> Unit,
    ) {
        // Text actions always use ButtonSize.Big, while icon actions use ButtonSize.Medium.
        components.add {
            IJTextButton(
                text = text,
                onClick = onClick,
                size = IjButtonDefaults.ButtonSize.Big,
                enabled = enabled,
                colors = colors(),
            )
        }
    }

    override fun iconAction(
        enabled: Boolean,
        icon: ImageVector,
        contentDescription: String,
        colors: @Composable () -> IjTextButtonColors,
        onClick: () -> Unit,
    ) {
        components.add {
            IJTextIconButton(
                icon = icon,
                onClick = onClick,
                contentDescription = contentDescription,
                size = IjButtonDefaults.ButtonSize.Medium,
                enabled = enabled,
                colors = colors(),
            )
        }
    }

    override fun overflowAction(
        enabled: Boolean,
        content: @Composable RowScope.() -> Unit,
        color: @Composable () -> Color,
        onClick: () -> Unit,
    ) {
        // The wrapped click runs the action's own onClick first and then onItemClick, which is
        // supplied when the entry is invoked.
        overflowComponents.add { index, onItemClick ->
            DropdownMenuItem(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    // Marks the item as one row of a single-column collection, so index 2 gives
                    // rowIndex 2 with columnIndex fixed at 1.
                    this.collectionItemInfo = CollectionItemInfo(
                        rowIndex = index, rowSpan = 1,
                        columnIndex = 1, columnSpan = 1,
                    )
                },
                onClick = {
                    onClick()
                    onItemClick()
                },
                enabled = enabled,
                content = {
                    CompositionLocalProvider(
                        LocalContentColor provides color(),
                    ) {
                        // Content runs in the item's RowScope, with LocalContentColor set to the
                        // resolved color.
                        content()
                    }
                },
            )
        }
    }
}
