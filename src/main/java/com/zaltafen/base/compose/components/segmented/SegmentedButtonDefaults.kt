package com.zaltafen.base.compose.components.segmented

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

/**
 * The row a segmented button sits in; its buttons share the row's width.
 */
interface SegmentedButtonRowScope : RowScope

/**
 * Delegates every RowScope member to the real row, so weight and align inside a segmented row act
 * on that row.
 */
internal class SegmentedButtonScopeWrapper(scope: RowScope) : SegmentedButtonRowScope, RowScope by scope

/**
 * Colours of a segmented button: checked buttons take the primary container, disabled ones are
 * dimmed.
 */
class SegmentedButtonColors(
    private val checkedContainerColor: Color,
    private val checkedContentColor: Color,
    private val uncheckedContainerColor: Color,
    private val uncheckedContentColor: Color,
    private val borderColor: Color,
    private val disabledContentColor: Color,
    private val disabledBorderColor: Color,
) {
    fun containerColor(enabled: Boolean, checked: Boolean): Color =
        if (checked) checkedContainerColor else uncheckedContainerColor

    /**
     * Disabled is checked first, so a disabled checked button takes the disabled content colour,
     * not the checked one.
     */
    fun contentColor(enabled: Boolean, checked: Boolean): Color = when {
        !enabled -> disabledContentColor
        checked -> checkedContentColor
        else -> uncheckedContentColor
    }

    fun borderColor(enabled: Boolean): Color = if (enabled) borderColor else disabledBorderColor
}

object SegmentedButtonDefaults {

    /**
     * Composable because it reads the theme colours of the current composition; call it from
     * composition only.
     */
    @Composable
    fun colors(): SegmentedButtonColors = SegmentedButtonColors(
        checkedContainerColor = ZaltafenTheme.colors.primaryContainer,
        checkedContentColor = ZaltafenTheme.colors.onPrimaryContainer,
        uncheckedContainerColor = ZaltafenTheme.colors.surface,
        uncheckedContentColor = ZaltafenTheme.colors.onSurface,
        borderColor = ZaltafenTheme.colors.outline,
        disabledContentColor = ZaltafenTheme.colors.onSurface.getDim3(),
        disabledBorderColor = ZaltafenTheme.colors.outline.getDim3(),
    )

    /** The first button rounds its start corners and the last its end corners. */
    fun shape(index: Int, count: Int): Shape {
        val radius = 24.dp
        return when {
            // A lone button is tested first so it rounds all four corners; otherwise index 0 would
            // round only its start side.
            count == 1 -> RoundedCornerShape(radius)
            index == 0 -> RoundedCornerShape(topStart = radius, bottomStart = radius)
            // Buttons between the first and last stay square, as does any index outside 0 until
            // count - 1.
            index == count - 1 -> RoundedCornerShape(topEnd = radius, bottomEnd = radius)
            else -> RectangleShape
        }
    }

    val border = Border

    object Border {
        /**
         * One width for every button, so borders of neighbouring buttons stay the same weight.
         */
        val width: Dp = 1.dp

        fun borderStroke(enabled: Boolean, checked: Boolean, colors: SegmentedButtonColors): BorderStroke =
            BorderStroke(width, colors.borderColor(enabled))
    }
}
