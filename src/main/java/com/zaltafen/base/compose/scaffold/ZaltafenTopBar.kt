/*
 * Builds a screen's top bar: a flat app bar with a themed title, an optional navigation icon and
 * caller-supplied actions, then optional content stacked below it, with a thin outline drawn along
 * the bottom of the whole stack. Actions are declared through a builder lambda run on a fresh
 * actions scope, which sorts them into inline components and overflow entries. Inline components
 * are shown directly, and overflow entries are gathered into a single dropdown menu opened by a
 * "more" button.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors
import com.zaltafen.base.compose.components.card.IjOutlinedDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.More
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun ZaltafenTopBar(
    modifier: Modifier = Modifier,
    contentColor: Color = ZaltafenTopBarDefaults.contentColor,
    backgroundColor: Color = ZaltafenTopBarDefaults.backgroundColor,
    colors: IjTextButtonColors = ZaltafenTopBarDefaults.iconColor,
    navigationIcon: (@Composable () -> Unit)? =
        { TopBarNavigationBackIcon(colors = colors) },
    borderAlpha: Float = ZaltafenTheme.dims.dim4,
    actions: ZaltafenTopBarActionsScopeImpl.() -> Unit = {},
    overFlowColors: IjTextButtonColors = ZaltafenTopBarDefaults.iconColor,
    bottomContent: @Composable (() -> Unit)? = null,
    bottomExtraContent: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
) {
    // The border sits on the Column, so it runs under any bottom content rather than under the app
    // bar alone. The alpha is capped at the theme's dim4, so a caller can fade the line but never
    // make it stronger than the default.
    Column(
        modifier = Modifier
            .bottomBorder(
                2.dp,
                IjOutlinedDefaults.outlineColor
                    .copy(alpha = borderAlpha.coerceAtMost(ZaltafenTheme.dims.dim4))
            )
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = 0.dp,
            title = {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.padding(end = 16.dp)
                ) {
                    // Gives any text in the title slot the theme's title3 style without the caller
                    // having to set it.
                    ProvideTextStyle(value = ZaltafenTheme.typography.title3) { title() }
                }
            },
            navigationIcon = navigationIcon,
            actions = {
                CompositionLocalProvider(
                    LocalContentColor provides contentColor,
                    LocalContentAlpha provides ContentAlpha.high
                ) {
                    // The actions lambda runs again on a new scope each time this slot composes,
                    // so its lists start empty and entries don't carry over from one composition
                    // to the next. Running it inside the provider gives the action icons the bar's
                    // content color at full alpha.
                    val actionScope = ZaltafenTopBarActionsScopeImpl().apply(actions)
                    actionScope.components.forEach { component -> component() }

                    // The "more" button is added only when at least one overflow entry was
                    // declared.
                    if (actionScope.overflowComponents.isNotEmpty()) {
                        OverflowDropDown(
                            actionScope.overflowComponents,
                            overFlowColors
                        )
                    }
                }
            }
        )

        // Both optional slots are drawn under the bar in this order; a null slot takes no space.
        bottomContent?.invoke()
        bottomExtraContent?.invoke()

    }
}

@Composable
private fun OverflowDropDown(
    list: List<@Composable (index: Int, onDismiss: () -> Unit) -> Unit>,
    colors: IjTextButtonColors = ZaltafenTopBarDefaults.iconColor
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Menu visibility is local to this dropdown: the button opens it, and a dismiss request or
        // any item's dismiss callback closes it.
        var expanded by remember { mutableStateOf(false) }
        IJTextIconButton(
            icon = IjIcons.Filled.More,
            onClick = { expanded = true },
            contentDescription = stringResource(id = R.string.action_menu_overflow_description),
            size = IjButtonDefaults.ButtonSize.Medium,
            enabled = true,
            colors = colors
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Collection semantics are set only for two or more entries; with three entries,
                // accessibility sees a list of 3 rows and 1 column.
                if (list.size > 1) {
                    collectionInfo = CollectionInfo(
                        rowCount = list.size,
                        columnCount = 1
                    )
                }
            },
        ) {
            // Each entry gets its position and a callback that closes the menu, so an item can
            // hide the menu after acting.
            list.forEachIndexed { index, content ->
                content(index) { expanded = false }
            }
        }
    }
}

// Draws a line of the given width along the bottom edge of the element.
@Composable
private fun Modifier.bottomBorder(strokeWidth: Dp, color: Color): Modifier {
    // The width is turned into pixels once, using the current density; for example, 2.dp at
    // density 2.0 gives 4px.
    val strokeWidthPx = LocalDensity.current.run { strokeWidth.toPx() }
    return this.then(
        Modifier.drawBehind {
            val width = size.width
            val height = size.height
            // The line is drawn along y = height, and since the stroke is centred on that line,
            // half of its width extends below the element's bounds.
            drawLine(
                color = color,
                start = Offset(x = 0f, y = height),
                end = Offset(x = width, y = height),
                strokeWidth = strokeWidthPx
            )
        }
    )
}
