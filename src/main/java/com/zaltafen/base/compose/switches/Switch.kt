/*
 * Draws a switch as a gray rounded track with a dot thumb. Label, checked state, change handling
 * and the Switch role go to SelectionControlComponent, which receives this drawing as its trailing
 * content lambda. The two values that component passes into the lambda are ignored, so only
 * checked changes the drawing. Enabled and indeterminate are passed on but do not alter how the
 * track or thumb looks.
 */
package com.zaltafen.base.compose.switches

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.DefaultGray
import com.zaltafen.base.compose.ElectricRed
import com.zaltafen.base.compose.Icon
import com.zaltafen.base.compose.Icons
import com.zaltafen.base.compose.selection.SelectionControlComponent

@Composable
fun SwitchComponent(
    label: @Composable (() -> Unit),
    checked: Boolean,
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    indeterminate: Boolean = false
) {
    // The arguments are positional, so their order must follow SelectionControlComponent's
    // parameters. Here onCheckedChange comes third, although it is fifth in this function's own
    // signature.
    SelectionControlComponent(
        label,
        checked,
        onCheckedChange,
        Role.Switch,
        modifier,
        enabled,
        indeterminate,
        icon
    ) { _, _ ->
        // Switch track with the thumb drawn on top of it
        Box(
            modifier = Modifier.sizeIn(
                minWidth = 36.dp,
                minHeight = 14.dp
            )
        ) {
            // The offsets and stroke width are raw pixels while the canvas is sized in dp, so the
            // 7px insets shrink relative to the 34dp width on denser screens. The round caps reach
            // 2.5px past each end, keeping the line inside the canvas.
            Canvas(
                modifier = Modifier.size(width = 34.dp, height = 14.dp).align(Alignment.Center),
                onDraw = {
                    drawLine(
                        color = DefaultGray,
                        strokeWidth = 5f,
                        cap = StrokeCap.Round,
                        start = Offset(7f, size.height/2),
                        end = Offset(size.width - 7f, size.height/2))
                })

            // The thumb sits at the end of the track and is colored when checked, and at the
            // start in gray when not.
            Icon(
                Icons.DotIcon,
                modifier = Modifier.align(if (checked) Alignment.CenterEnd else Alignment.CenterStart),
                tint = if (checked) ElectricRed else DefaultGray
            )
        }
    }
}
