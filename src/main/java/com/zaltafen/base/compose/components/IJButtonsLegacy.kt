/*
 * Builds themed Compose Material buttons, where each public function wraps a Material TextButton,
 * OutlinedButton or Button and passes it colors taken from ZaltafenTheme and a shape from
 * IJButtonDefaults. Every button lays out its label through ButtonContent, which places an
 * optional icon before the text and supplies the text style. The Large variants also stretch to
 * full width and enforce a minimum height. MoreButton adds an arrow that animates its rotation
 * from the expanded flag. The color helpers are composables because they read theme values during
 * composition.
 */
package com.zaltafen.base.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.R

@Suppress("TopLevelPropertyNaming")
object IJButtonsLegacy {
    private val BUTTON_HEIGHT = 48.dp

    @Composable
    private fun secondaryButtonColors(): ButtonColors {
        // The disabled fill is secondary at disabled alpha composited over the surface color, so
        // over an opaque surface it becomes a solid blend rather than a see-through tint; disabled
        // content keeps full onSecondary.
        return ButtonDefaults.buttonColors(
            backgroundColor = ZaltafenTheme.colors.secondary,
            disabledBackgroundColor = ZaltafenTheme.colors.secondary
                .copy(alpha = ContentAlpha.disabled)
                .compositeOver(MaterialTheme.colors.surface),
            disabledContentColor = ZaltafenTheme.colors.onSecondary
        )
    }

    @Composable
    internal fun primaryTextButtonColors(): ButtonColors {
        return ButtonDefaults.textButtonColors(
            contentColor = ZaltafenTheme.colors.primary,
            disabledContentColor = ZaltafenTheme.colors.primary
                .copy(alpha = ContentAlpha.disabled)
        )
    }

    @Composable
    private fun primaryOutlinedButtonColors(
    ): ButtonColors {
        // The surface background keeps the outlined button filled instead of transparent, and only
        // the content color dims when disabled.
        return ButtonDefaults.outlinedButtonColors(
            backgroundColor = ZaltafenTheme.colors.surface,
            contentColor = ZaltafenTheme.colors.primary,
            disabledContentColor = ZaltafenTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
        )
    }

    /**
     * BorderStroke is not derived from ButtonColors, so the border color must follow the enabled
     * flag here: full primary when enabled, disabled alpha otherwise.
     */
    @Composable
    private fun primaryOutlinedBorderStroke(enabled: Boolean) = BorderStroke(
        ButtonDefaults.OutlinedBorderSize,
        if (enabled) ZaltafenTheme.colors.primary
        else ZaltafenTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
    )

    /**
     * Declared on RowScope so it can be called inside a Material button's content lambda; an 8dp
     * spacer is added only when an icon is present.
     */
    @Composable
    internal fun RowScope.ButtonContent(
        text: @Composable RowScope.() -> Unit,
        icon: @Composable (RowScope.() -> Unit)? = null
    ) {
        if (icon != null) {
            icon()
            Spacer(Modifier.size(8.dp))
        }
        // The color is set to Unspecified so Text falls back to LocalContentColor, which the
        // button sets from its ButtonColors; this lets enabled and disabled colors apply to the
        // label.
        ProvideTextStyle(ZaltafenTheme.typography.callout.copy(color = Color.Unspecified)) {
            text()
        }
    }

    @Composable
    fun TextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: @Composable (RowScope.() -> Unit)? = null
    ) {
        // This resolves to Material's TextButton, not this member, because only Material's
        // overload takes shape and colors; renaming parameters could change which one is called.
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = IJButtonDefaults.Normal.shape,
            colors = primaryTextButtonColors()
        ) {
            ButtonContent(
                icon = icon,
                text = { Text(text = text.uppercase()) }
            )
        }
    }

    @Composable
    fun MoreButton(
        expanded: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: @Composable (RowScope.() -> Unit)? = null,
        text: String
    ) {
        // The target is -180 when expanded and 0 when collapsed, so the arrow turns half a turn on
        // expand and back on collapse using tween's default timing.
        val iconRotation by animateFloatAsState(
            targetValue = if (expanded) -180f else 0f,
            animationSpec = tween(),
            visibilityThreshold = -90f,
            label = "iconRotation"
        )

        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = IJButtonDefaults.Normal.shape,
            colors = primaryTextButtonColors()
        ) {
            ButtonContent(
                icon = icon,
                text = {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Unlike the other buttons, the label is not uppercased and uses body1.
                        // The explicit color parameter overrides the style's primary color, so the
                        // text follows the enabled state through contentColor(enabled).
                        Text(
                            text = text,
                            color = primaryTextButtonColors().contentColor(enabled).value,
                            style = ZaltafenTheme.typography.body1.copy(color = ZaltafenTheme.colors.primary)
                        )

                        Spacer(Modifier.size(8.dp))

                        // contentDescription is null, so the arrow is decorative and the button's
                        // text is its only accessible label.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down_outlined),
                            contentDescription = null,
                            modifier = Modifier.rotate(iconRotation)
                        )
                    }
                }
            )
        }
    }

    @Composable
    fun LargeOutlinedButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: @Composable (RowScope.() -> Unit)? = null
    ) {
        // fillMaxWidth and the minimum height are chained after the caller's modifier, so any
        // width the caller sets earlier in the chain still constrains the result.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = IJButtonDefaults.Large.minHeight),
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            border = primaryOutlinedBorderStroke(enabled),
            colors = primaryOutlinedButtonColors()
        ) {
            ButtonContent(
                icon = icon,
                text = { Text(text = text.uppercase()) }
            )
        }
    }

    @Composable
    fun LargeContainedButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: @Composable (RowScope.() -> Unit)? = null
    ) {
        // The only contained variant, so it uses the secondary colors, including the opaque
        // disabled fill.
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = IJButtonDefaults.Large.minHeight),
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            colors = secondaryButtonColors()
        ) {
            ButtonContent(
                icon = icon,
                text = { Text(text = text.uppercase()) }
            )
        }
    }

    @Composable
    fun LargeTextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: @Composable (RowScope.() -> Unit)? = null
    ) {
        // It uses the same colors as TextButton and differs only in the Large shape, full width
        // and minimum height.
        TextButton(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = IJButtonDefaults.Large.minHeight),
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            colors = primaryTextButtonColors()
        ) {
            ButtonContent(
                icon = icon,
                text = { Text(text = text.uppercase()) }
            )
        }
    }
}
