/*
 * Builds the app's themed buttons on top of Material Compose `Button`, `TextButton` and
 * `OutlinedButton`. Each public composable takes its colors from one of the private color helpers
 * and its shape from `IJButtonDefaults.Normal` or `IJButtonDefaults.Large`. It then passes its
 * label and optional icon to `ButtonContent`. The large variants also stretch to full width and
 * enforce a minimum height. Colors are read from `ZaltafenTheme` during composition, so they
 * follow whatever theme is current.
 */
package com.zaltafen.base.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme
import java.util.Locale

object IJButtons {

    private val BUTTON_HEIGHT = 48.dp

    /**
     * The disabled background is the secondary color at disabled alpha blended onto
     * `MaterialTheme`'s surface, so over an opaque surface it stays opaque instead of letting
     * content behind show through. Disabled content keeps the full `onSecondary` color.
     */
    @Composable
    private fun secondaryButtonColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = ZaltafenTheme.colors.secondary,
            disabledBackgroundColor = ZaltafenTheme.colors.secondary
                .copy(alpha = ContentAlpha.disabled)
                .compositeOver(MaterialTheme.colors.surface),
            disabledContentColor = ZaltafenTheme.colors.onSecondary
        )

    /**
     * Text buttons draw no fill, so only the content color differs between states; the disabled
     * state is primary at disabled alpha.
     */
    @Composable
    private fun primaryTextButtonColors(): ButtonColors =
        ButtonDefaults.textButtonColors(
            contentColor = ZaltafenTheme.colors.primary,
            disabledContentColor = ZaltafenTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
        )

    /**
     * Same pattern as the primary text colors but with the theme's error color; only
     * `LargeErrorButton` uses it.
     */
    @Composable
    private fun errorTextButtonColors(): ButtonColors =
        ButtonDefaults.textButtonColors(
            contentColor = ZaltafenTheme.colors.error,
            disabledContentColor = ZaltafenTheme.colors.error.copy(alpha = ContentAlpha.disabled)
        )

    /**
     * `ButtonColors` carries no border, so the matching outline comes separately from
     * `primaryOutlinedBorderStroke`.
     */
    @Composable
    private fun primaryOutlinedButtonColors(): ButtonColors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = ZaltafenTheme.colors.surface,
            contentColor = ZaltafenTheme.colors.primary,
            disabledContentColor = ZaltafenTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
        )

    /**
     * Takes the same enabled flag as the button so the outline dims together with the label; the
     * stroke width is Material's default outline size.
     */
    @Composable
    private fun primaryOutlinedBorderStroke(enabled: Boolean) =
        BorderStroke(
            ButtonDefaults.OutlinedBorderSize,
            if (enabled) {
                ZaltafenTheme.colors.primary
            } else {
                ZaltafenTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
            }
        )

    /**
     * The caller's `RowScope` is passed in explicitly so the icon lambda can be invoked with it
     * and use row-only modifiers such as `align` or `weight`.
     */
    @Composable
    internal fun ButtonContent(
        scope: RowScope,
        text: String,
        icon: (@Composable RowScope.() -> Unit)? = null
    ) {
        if (icon != null) {
            icon.invoke(scope)
            // The 8 dp gap is added only when an icon exists, so text-only buttons start directly
            // with the label.
            Spacer(Modifier.size(8.dp))
        }
        // Upper-casing with `Locale.ROOT` keeps labels identical on every device locale.
        // Unspecified style color makes `Text` fall back to the content color the Material button
        // provides from `ButtonColors`; a concrete typography color would override the enabled and
        // disabled colors.
        Text(
            text = text.uppercase(Locale.ROOT),
            style = ZaltafenTheme.typography.callout.copy(color = Color.Unspecified)
        )
    }

    /**
     * A filled secondary-colored button in the normal shape; the caller's modifier is used
     * unchanged, so size depends on content and the caller.
     */
    @Composable
    fun ContainedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        val colors = secondaryButtonColors()

        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = IJButtonDefaults.Normal.shape,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }

    /**
     * Inside this object the call below still reaches Material's `TextButton`, because only that
     * overload accepts `shape` and `colors`. Adding those parameters here would make the call
     * resolve to this function instead.
     */
    @Composable
    fun TextButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        val colors = primaryTextButtonColors()

        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = IJButtonDefaults.Normal.shape,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }

    /**
     * A full-width outlined button with surface background and primary outline and label.
     */
    @Composable
    fun LargeOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        // The width and height rules are appended after the caller's modifier, so caller modifiers
        // such as padding apply first. The large minimum height is a floor: taller content still
        // grows the button.
        val customModifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = IJButtonDefaults.Large.minHeight
            )
        val buttonBorder = primaryOutlinedBorderStroke(enabled)
        val colors = primaryOutlinedButtonColors()

        OutlinedButton(
            onClick = onClick,
            modifier = customModifier,
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            border = buttonBorder,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }

    /**
     * Full-width, large-shape version of `ContainedButton` with the same secondary colors.
     */
    @Composable
    fun LargeContainedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        val customModifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = IJButtonDefaults.Large.minHeight
            )
        val colors = secondaryButtonColors()

        Button(
            onClick = onClick,
            modifier = customModifier,
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }

    /**
     * Full-width, large-shape text button with primary colors and no fill.
     */
    @Composable
    fun LargeTextButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        val customModifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = IJButtonDefaults.Large.minHeight
            )
        val colors = primaryTextButtonColors()
        TextButton(
            onClick = onClick,
            modifier = customModifier,
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }

    /**
     * Despite its name this is an unfilled text button; only its error-colored label sets it apart
     * from `LargeTextButton`.
     */
    @Composable
    fun LargeErrorButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: (@Composable RowScope.() -> Unit)? = null,
        text: String
    ) {
        val customModifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = IJButtonDefaults.Large.minHeight
            )
        val colors = errorTextButtonColors()

        TextButton(
            onClick = onClick,
            modifier = customModifier,
            enabled = enabled,
            shape = IJButtonDefaults.Large.shape,
            colors = colors
        ) {
            ButtonContent(
                scope = this,
                text = text,
                icon = icon
            )
        }
    }
}
