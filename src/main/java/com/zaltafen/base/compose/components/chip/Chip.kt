/*
 * Draws a rounded, clickable chip whose background, content colour and border depend on ChipStyle,
 * with an optional leading icon, an optional single-line label and an optional close icon in a
 * centred row. Chip gets its colours from chipBackgroundColor and chipContentColor and passes them
 * to a Surface. It puts chipBorder on the inner Box and sets the content alpha there through
 * LocalContentAlpha. ChipContent then reads that alpha and the Surface's content colour for the
 * label and icons, and picks paddings by which optional parts are present.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zaltafen.base.compose.components.chip

import androidx.compose.material.ExperimentalMaterialApi
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Deprecated("")
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    style: ChipStyle,
    label: String?,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Unselected Choice chips get a transparent background; every other case gets an opaque tint,
    // see chipBackgroundColor.
    val background = chipBackgroundColor(style, enabled, selected)
    val contentColor = chipContentColor(style, selected)
    val shape = ChipDefaults.shape

    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        color = background,
        contentColor = contentColor,
    ) {
        // Disabled chips fade their content to 0.38 alpha; the provider below makes the label text
        // and trailing icon read it.
        val alpha = if (enabled) 1f else 0.38f
        // The caller's modifier and the border go on this inner Box, not on the Surface, so the
        // border is drawn inside the Surface's shape.
        Box(
            modifier = modifier.chipBorder(
                style = style,
                enabled = enabled,
                color = chipContentColor(style, selected),
            ),
        ) {
            CompositionLocalProvider(LocalContentAlpha provides alpha) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ChipContent(
                        label = label,
                        enabled = enabled,
                        leadingIcon = leadingIcon,
                        onTrailingIconClick = onTrailingIconClick,
                    )
                }
            }
        }
    }
}

@Deprecated("")
@Composable
private fun ChipContent(
    label: String?,
    enabled: Boolean,
    leadingIcon: @Composable (() -> Unit)?,
    onTrailingIconClick: (() -> Unit)?,
) {
    // Tighter label padding on the sides where an icon is shown
    val labelStartPadding = if (leadingIcon == null) 12.dp else 4.dp
    // With both an icon and a label, the icon's 4dp end padding plus the label's 4dp start padding
    // leave an 8dp gap; a bare label gets 12dp on each side.
    val labelEndPadding = if (onTrailingIconClick == null) 12.dp else 4.dp

    // The icon is boxed at 16dp. Without a label its end padding is 8dp instead of 4dp, so the
    // icon sits centred in a 32dp square.
    leadingIcon?.let {
        Box(
            modifier = Modifier
                .padding(start = 8.dp, end = label?.let { 4.dp } ?: 8.dp, top = 8.dp, bottom = 8.dp)
                .size(16.dp),
            contentAlignment = Alignment.Center,
            content = {
                it()
            },
        )
    }

    label?.let {
        ProvideTextStyle(
            value = ZaltafenTheme.typography.body2.copy(
                color = LocalContentColor.current.copy(LocalContentAlpha.current),
            ),
        ) {
            Text(
                modifier = Modifier.padding(start = labelStartPadding, end = labelEndPadding, top = 8.dp, bottom = 8.dp),
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
        }
    }

    // The trailing icon appears only when a click callback is given, and it always uses the close
    // drawable.
    onTrailingIconClick?.let {
        ChipTrailingIcon(
            onClick = onTrailingIconClick,
            modifier = Modifier,
            icon = R.drawable.ic_chip_close,
            enabled = enabled,
        )
    }
}

@Deprecated("")
@Composable
private fun ChipTrailingIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
) {
    // remember keeps one interaction source across recompositions, so an in-progress press and its
    // ripple are not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding, so the touch target and unbounded ripple cover the padded
    // area, not just the 16dp icon.
    val modifierWithClick = modifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = false),
        enabled = enabled,
        onClick = onClick,
        role = Role.Button,
    )
    return Box(
        modifier = modifierWithClick.padding(start = 4.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.Center,
        content = {
            CompositionLocalProvider(
                LocalContentAlpha provides if (enabled) 0.54f else LocalContentAlpha.current,
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                },
            )
        },
    )
}

@Deprecated("")
private fun Modifier.chipBorder(
    style: ChipStyle,
    enabled: Boolean,
    color: Color,
    shape: Shape = ChipDefaults.shape,
): Modifier = when (style) {
    // Input and Action chips get no border and rely on their filled background.
    ChipStyle.Input,
    ChipStyle.Action,
    -> this

    // ActionSecondary and Tertiary get a dashed outline in the content colour, with 3dp dashes and
    // 3dp gaps.
    ChipStyle.ActionSecondary,
    ChipStyle.Tertiary,
    -> dashedBorder(
        width = ChipDefaults.borderWidth,
        color = color,
        shape = shape,
        dashLength = 3.dp,
        gapLength = 3.dp,
    )

    ChipStyle.Choice -> {
        // Choice chips get a faint solid outline in the content colour: 12% alpha when enabled, 4%
        // when disabled.
        this.border(
            width = ChipDefaults.borderWidth,
            color = color.copy(alpha = if (enabled) 0.12f else 0.04f),
            shape = shape,
        )
    }
}

@Deprecated("")
@Composable
private fun chipBackgroundColor(
    style: ChipStyle,
    enabled: Boolean,
    selected: Boolean,
): Color {
    // An unselected Choice chip returns early with a transparent background, so only its border
    // marks its bounds; a selected one falls through to the tint below.
    if (style == ChipStyle.Choice && !selected) return Color.Transparent

    val background = when (style) {
        ChipStyle.Input -> ZaltafenTheme.colors.onBackground.copy(alpha = ZaltafenTheme.dims.dim5)
        ChipStyle.Action -> ZaltafenTheme.colors.primary.copy(alpha = ZaltafenTheme.dims.dim5)
        ChipStyle.ActionSecondary -> ZaltafenTheme.colors.primary.copy(alpha = ZaltafenTheme.dims.dim5)
        ChipStyle.Choice -> ZaltafenTheme.colors.primary.copy(alpha = ZaltafenTheme.dims.dim5)
        ChipStyle.Tertiary -> ZaltafenTheme.colors.tertiary.copy(alpha = ZaltafenTheme.dims.dim5)
    }

    // Compositing the translucent tint over the theme surface colour yields an opaque colour, so
    // the chip looks the same whatever lies behind it.
    return background.compositeOver(ZaltafenTheme.colors.surface)
}

@Deprecated("")
@Composable
private fun chipContentColor(
    style: ChipStyle,
    selected: Boolean,
) = when (style) {
    ChipStyle.Input -> ZaltafenTheme.colors.onNeutralContainer
    ChipStyle.Action -> ZaltafenTheme.colors.onPrimaryContainer
    ChipStyle.ActionSecondary -> ZaltafenTheme.colors.onPrimaryContainer
    // Only the Choice style switches its content colour on selection; the other styles ignore
    // selected here.
    ChipStyle.Choice -> if (selected) {
        ZaltafenTheme.colors.onPrimaryContainer
    } else {
        ZaltafenTheme.colors.onSurface
    }
    ChipStyle.Tertiary -> ZaltafenTheme.colors.onTertiaryContainer
}
