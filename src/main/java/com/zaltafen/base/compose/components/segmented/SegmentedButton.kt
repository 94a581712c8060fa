/*
 * Draws a horizontal row of toggle segments, one per item, of equal width and 48dp tall.
 * SegmentedButtonRow walks the items, marks one as checked when it is contained in checkedItems,
 * and passes its index and the item count so that SegmentedButtonDefaults can pick its shape. The
 * row spaces segments by minus one border width, so neighbouring borders overlap. Each
 * SegmentedButton therefore tracks its own press and focus state and raises its zIndex, so the
 * border of an active or checked segment is drawn on top.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zaltafen.base.compose.components.segmented

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * One toggle segment. It sizes itself through the scope's weight, and its Surface shape, colours
 * and border follow enabled and checked.
 */
@Composable
private fun SegmentedButton(
    scope: SegmentedButtonRowScope,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    index: Int,
    count: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable BoxScope.() -> Unit,
) {
    val colors = SegmentedButtonDefaults.colors()
    // Counts presses and focuses that are still active, so a pressed and focused segment holds 2.
    // Other interaction types leave it unchanged.
    var interactionCount by remember { mutableIntStateOf(0) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            when (it) {
                is PressInteraction.Press,
                is FocusInteraction.Focus,
                -> interactionCount++

                is PressInteraction.Release,
                is PressInteraction.Cancel,
                is FocusInteraction.Unfocus,
                -> interactionCount--
            }
        }
    }

    // The placement block reads this State, so a change in checked re-runs placement with the new
    // value rather than a stale captured one.
    val checkedState = rememberUpdatedState(checked)
    // Pressed, focused and checked buttons get a higher zIndex so their border is drawn above the neighbours
    val modifierPressedWorkaround =
        with(scope) {
            // The layout wrapper measures and places the child unchanged and only adds a zIndex.
            // The weight(1f) that follows makes all segments share the row width equally.
            modifier
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // A checked segment gets 5 plus its interactions, so pressed and checked
                        // gives 6, and an idle unchecked one gets 0. A checked segment stays above
                        // a neighbour unless that neighbour has more than five active
                        // interactions.
                        placeable.place(
                            0,
                            0,
                            zIndex = interactionCount + if (checkedState.value) 5f else 0f
                        )
                    }
                }
                .weight(1f)
        }
            .fillMaxHeight()

    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifierPressedWorkaround,
        enabled = enabled,
        shape = SegmentedButtonDefaults.shape(index, count),
        color = colors.containerColor(enabled, checked),
        contentColor = colors.contentColor(enabled, checked),
        border = SegmentedButtonDefaults.border.borderStroke(
            enabled,
            checked,
            colors
        ),
        interactionSource = interactionSource,
    ) {
        // The unspecified colour lets text take the Surface's content colour, which changes with
        // enabled and checked.
        ProvideTextStyle(ZaltafenTheme.typography.body1.copy(color = Color.Unspecified)) {
            Box(
                Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 10.dp,
                ),
                contentAlignment = Alignment.Center,
            ) {
                icon()
            }
        }
    }
}

/**
 * A click on any segment, checked or not, just calls onItemClicked with its item. The caller
 * decides whether selection is single or multiple by updating checkedItems. Equal items are all
 * shown as checked together.
 */
@Composable
fun <T> SegmentedButtonRow(
    items: Collection<T>,
    checkedItems: Collection<T>,
    onItemClicked: (T) -> Unit,
    itemLabelFormatter: @Composable T.() -> String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier
            .selectableGroup()
            .height(48.dp),
        horizontalArrangement =
        Arrangement.spacedBy(-SegmentedButtonDefaults.border.width),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered without keys, so the wrapper keeps the RowScope from the first composition.
        val scopeWrapper = remember { SegmentedButtonScopeWrapper(this) }
        items.forEachIndexed { index, item ->
            val checked = item in checkedItems
            SegmentedButton(
                scope = scopeWrapper,
                checked = checked,
                onCheckedChange = { onItemClicked(item) },
                enabled = enabled,
                index = index,
                count = items.size,
                icon = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Only checked segments show the check icon before the label.
                        if (checked) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_check_fill),
                                contentDescription = null,

                                )
                        }
                        Text(text = item.itemLabelFormatter() + "\u00A0")
                    }
                }
            )
        }
    }
}
