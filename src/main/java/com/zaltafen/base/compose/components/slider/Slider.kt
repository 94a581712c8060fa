/*
 * Renders a themed slider in a column, with an optional header row above it for a label and the
 * current value and an optional caption row below it for the range ends. The caller owns the
 * value: drags are reported through onValueChange, and the slider shows whatever value is passed
 * back in. Both text rows are hidden from accessibility, so a screen reader gets one merged node
 * whose state comes from valueDescription and rangeDescription.
 */
package com.zaltafen.base.compose.components.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.zaltafen.base.compose.theme.ZaltafenTheme
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Wraps the material Slider with optional header and caption rows themed from ZaltafenTheme.
 */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors = IjSliderDefaults.colors(),
    labelContent: (@Composable () -> Unit)? = null,
    valueContent: (@Composable (value: Float) -> Unit)? = null,
    minContent: (@Composable (value: Float) -> Unit)? = null,
    maxContent: (@Composable (value: Float) -> Unit)? = null,
    valueDescription: String = "",
    rangeDescription: String = "",
) {
    // Merging descendants makes the whole column one accessibility node. The caller's modifier is
    // chained after that merge, so it cannot drop it.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row is composed only when at least one of its two slots is supplied, so no
        // empty padded row takes up space.
        if (labelContent != null || valueContent != null) {
            Row(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .fillMaxWidth()
                    .padding(horizontal = IjSliderDefaults.horizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The slot content inherits these locals. When disabled, its alpha drops to dim3,
                // while the enabled header stays at full strength.
                CompositionLocalProvider(
                    LocalTextStyle provides ZaltafenTheme.typography.body2,
                    LocalContentColor provides ZaltafenTheme.colors.onSurface,
                    LocalContentAlpha provides if (enabled) ZaltafenTheme.dims.noDim else ZaltafenTheme.dims.dim3,
                ) {
                    labelContent?.invoke()
                    // The weighted spacer takes all remaining width, which pins the label to the
                    // start and the value to the end. It does this even when only one of the two
                    // slots is present.
                    Spacer(modifier = Modifier.weight(1f))
                    valueContent?.invoke(value)
                }
            }
        }

        // The module's own Slider function shadows the material one, so the material one is called
        // by its full name.
        androidx.compose.material.Slider(
            modifier = Modifier
                .semantics(
                    mergeDescendants = false,
                ) {
                    // Screen readers announce the value text and the range text as one state
                    // string, joined by a period.
                    this.stateDescription = "$valueDescription. $rangeDescription"
                },
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            interactionSource = interactionSource,
            colors = colors,
        )
        // The caption row follows the same rule as the header: it is skipped when both of its
        // slots are null.
        if (minContent != null || maxContent != null) {
            Row(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .fillMaxWidth()
                    .padding(horizontal = IjSliderDefaults.horizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Captions are drawn in the caption style at dim1 alpha when enabled, which is
                // dimmer than the header. Both rows fall to dim3 when disabled.
                CompositionLocalProvider(
                    LocalTextStyle provides ZaltafenTheme.typography.caption,
                    LocalContentColor provides ZaltafenTheme.colors.onSurface,
                    LocalContentAlpha provides if (enabled) ZaltafenTheme.dims.dim1 else ZaltafenTheme.dims.dim3,
                ) {
                    // The range ends go to the slots, not the current value. For example, a range
                    // of 0f..100f passes 0f to minContent and 100f to maxContent.
                    minContent?.invoke(valueRange.start)
                    Spacer(modifier = Modifier.weight(1f))
                    maxContent?.invoke(valueRange.endInclusive)
                }
            }
        }
    }
}
