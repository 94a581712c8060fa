/*
 * Draws a horizontal row of toggle segments, one per item, where a checked item shows a check icon
 * next to its label. SegmentedButtonRow builds the Row, and each item becomes a private
 * SegmentedButton, which is a checkable Surface whose shape depends on its index and the item
 * count. Negative spacing makes neighbouring borders overlap. Each segment raises its own z-index
 * while it is pressed or checked, so the overlapped edge drawn on top belongs to that segment.
 */
package com.zaltafen.base.compose.segmented

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ProvideTextStyle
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
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.R

/**
 * Each segment takes weight 1f, so all segments get equal shares of the row's width, whatever
 * their label lengths.
 */
@Composable
private fun SegmentedButtonRowScope.SegmentedButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    index: Int,
    count: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.() -> Unit
) {
    val colors = SegmentedButtonDefaults.colors()

    // Counts presses in progress: Press adds one, and Release or Cancel subtracts one, so it is 0
    // when idle and 1 while a finger is down. The count is read only in the placement block, so a
    // change re-places the segment.
    var interactionCount by remember { mutableIntStateOf(0) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactionCount++
                is PressInteraction.Release, is PressInteraction.Cancel -> interactionCount--
            }
        }
    }

    val containerColor = colors.containerColor(enabled, checked)
    val contentColor = colors.contentColor(enabled, checked)
    // Lets the layout lambda read the latest checked value as state, instead of the value it
    // captured when it was created.
    val checkedState by rememberUpdatedState(checked)

    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Worked z-index: unchecked and idle gives 0, pressed gives 1, checked gives 5,
                // and checked while pressed gives 6.
                layout(placeable.width, placeable.height) {
                    // Interacted and checked buttons are drawn above their neighbours so their borders stay visible
                    placeable.place(
                        x = 0,
                        y = 0,
                        zIndex = interactionCount + if (checkedState) 5f else 0f
                    )
                }
            }
            .weight(1f)
            .fillMaxHeight(),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = SegmentedButtonDefaults.shape(index, count),
        color = containerColor,
        contentColor = contentColor,
        border = SegmentedButtonDefaults.border.borderStroke(enabled, checked, colors),
        content = {
            ProvideTextStyle(ZaltafenTheme.typography.body1.copy(color = Color.Unspecified)){
                Box(
                    contentAlignment = Alignment.Center,
                    content = content,
                )
            }
        },
    )
}

@Composable
fun <T: Any> SegmentedButtonRow(
    items: Collection<T>,
    checkedItems: Collection<T>,
    onItemClicked: (item: T) -> Unit,
    itemLabelFormatter: @Composable (item: T) -> String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val border = SegmentedButtonDefaults.border

    // The fixed 48dp height lets each segment fill the height. Spacing of minus one border width
    // makes each shared edge a single stroke.
    Row(
        modifier = modifier
            .selectableGroup()
            .height(48.dp)
            .width(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(-border.width)
    ) {
        // Remembered without keys, so the same wrapper is reused on every recomposition.
        val scope = remember { SegmentedButtonScopeWrapper(this) }

        // isChecked uses contains, so duplicate items that appear in checkedItems are all shown
        // checked.
        items.forEachIndexed { index, item ->
            val isChecked = checkedItems.contains(item)
            scope.SegmentedButton(
                checked = isChecked,
                onCheckedChange = remember (onItemClicked, item){ { _ -> onItemClicked(item) } },
                enabled = enabled,
                index = index,
                count = items.size,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The icon appears only for checked items, which makes checked segments wider
                    // in content.
                    if (isChecked) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check_fill),
                            contentDescription = null
                        )
                    }

                    // The formatter is composable, so it can read resources or other composition
                    // state.
                    Text(text = itemLabelFormatter(item))
                }
            }
        }
    }
}
