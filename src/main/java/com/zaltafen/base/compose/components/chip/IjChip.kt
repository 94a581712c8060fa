/*
 * Draws a pill-shaped chip as a row with an optional leading slot, the main content and an
 * optional trailing slot. Colors come from the intent: the background from the design and state,
 * and the border from the design. The padding and text style come from the size. The chip reacts
 * to clicks only when it is enabled and has an onClick.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun IjChip(
    modifier: Modifier = Modifier,
    size: IjChipSize = IjChipSize.Medium,
    intent: IjChipIntent,
    design: IjChipDesign,
    state: IjChipState,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // This alpha value dims both the border and the whole row when the chip is disabled.
    val disable = if (enabled) ZaltafenTheme.dims.noDim else ZaltafenTheme.dims.dim3
    // A disabled chip with an onClick, or an enabled chip without one, gets no click handling and
    // no Button role.
    val isClickable = enabled && onClick != null

    // Slot content can read LocalChipEnabled, and the clickable below uses this ripple in the
    // intent's color.
    CompositionLocalProvider(
        LocalChipEnabled provides enabled,
        LocalIndication provides ripple(
            color = intent.rippleColor()
        ),
    ) {
        // Clip comes first so the background and ripple stay inside the fully rounded shape. The
        // caller's modifier comes last, so it acts inside the padding and alpha.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(intent.backgroundColor(design, state))
                .clickable(
                    enabled = isClickable,
                    role = if (isClickable) Role.Button else null,
                    onClick = { onClick?.invoke() },
                )
                .then(design.border(disable, intent))
                .padding(size.padding())
                .alpha(disable)
                .then(modifier)
        ) {
            // Leading, content and trailing share one content color.
            CompositionLocalProvider(LocalContentColor provides intent.contentColor()) {
                leading?.invoke()
                ProvideTextStyle(size.textStyle()) {
                    content()
                }
                // Only the trailing slot sees the ripple color.
                CompositionLocalProvider(LocalChipRippleColor provides intent.rippleColor()) {
                    trailing?.invoke()
                }
            }
        }
    }
}
