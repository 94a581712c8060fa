/*
 * Builds the color and dim settings for the four list item slots: leading, headline, supporting
 * and trailing. colors() bundles four slot colors with a ListItemDims, which by default comes from
 * dims(). With the defaults from dims(), leading and headline stay undimmed, and supporting and
 * trailing take the theme's dim2.
 */
package com.zaltafen.base.compose.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Defaults read ZaltafenTheme, so colors and dims must be called from composition.
 */
object IjListItemDefaults {

    /**
     * Each color matches the slot of the same name, and dims travels with the colors so that one
     * object carries all the styling for an item.
     */
    @Stable
    class ListItemColors(
        val leadingContentColor: Color,
        val headlineContentColor: Color,
        val supportingContentColor: Color,
        val trailingContentColor: Color,
        val dims: ListItemDims
    )

    /**
     * Holds one dim value per slot, as Floats taken straight from the theme's dims.
     */
    @Stable
    class ListItemDims(
        val leadingContentDim: Float,
        val headlineContentDim: Float,
        val supportingContentDim: Float,
        val trailingContentDim: Float
    )

    /**
     * By default the leading slot is primary and the other three are onSurface, all read from the
     * current theme at call time.
     */
    @Composable
    fun colors(
        leadingContentColor: Color = ZaltafenTheme.colors.primary,
        headlineContentColor: Color = ZaltafenTheme.colors.onSurface,
        supportingContentColor: Color = ZaltafenTheme.colors.onSurface,
        trailingContentColor: Color = ZaltafenTheme.colors.onSurface,
        dims: ListItemDims = IjListItemDefaults.dims()
    ): ListItemColors = ListItemColors(
        leadingContentColor,
        headlineContentColor,
        supportingContentColor,
        trailingContentColor,
        dims
    )

    /**
     * The values are stored as given with no range check, so any Float a caller passes through is
     * kept.
     */
    @Composable
    fun dims(
        leadingContentDim: Float = ZaltafenTheme.dims.noDim,
        headlineContentDim: Float = ZaltafenTheme.dims.noDim,
        supportingContentDim: Float = ZaltafenTheme.dims.dim2,
        trailingContentDim: Float = ZaltafenTheme.dims.dim2
    ): ListItemDims = ListItemDims(
        leadingContentDim,
        headlineContentDim,
        supportingContentDim,
        trailingContentDim
    )
}
