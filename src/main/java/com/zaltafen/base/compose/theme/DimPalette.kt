package com.zaltafen.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Reads the alpha from the current ZaltafenTheme dims, so it works only inside composition. It
 * replaces the color's alpha instead of multiplying it, so an already translucent color such as
 * Sora500 at .16 loses its own alpha.
 */
val Color.dim1: Color
    @Composable @ReadOnlyComposable
    get() = copy(alpha = ZaltafenTheme.dims.dim1)

val Color.dim2: Color
    @Composable @ReadOnlyComposable
    get() = copy(alpha = ZaltafenTheme.dims.dim2)

val Color.dim3: Color
    @Composable @ReadOnlyComposable
    get() = copy(alpha = ZaltafenTheme.dims.dim3)

val Color.dim4: Color
    @Composable @ReadOnlyComposable
    get() = copy(alpha = ZaltafenTheme.dims.dim4)

val Color.dim5: Color
    @Composable @ReadOnlyComposable
    get() = copy(alpha = ZaltafenTheme.dims.dim5)

// The getter names some callers use in place of the dimN properties.
@Composable @ReadOnlyComposable @JvmName("dim1Of") fun Color.getDim1(): Color = dim1
@Composable @ReadOnlyComposable @JvmName("dim2Of") fun Color.getDim2(): Color = dim2
@Composable @ReadOnlyComposable @JvmName("dim3Of") fun Color.getDim3(): Color = dim3
@Composable @ReadOnlyComposable @JvmName("dim4Of") fun Color.getDim4(): Color = dim4
@Composable @ReadOnlyComposable @JvmName("dim5Of") fun Color.getDim5(): Color = dim5

@Composable @ReadOnlyComposable @JvmName("dim1Color") fun getDim1(color: Color): Color = color.dim1
@Composable @ReadOnlyComposable @JvmName("dim2Color") fun getDim2(color: Color): Color = color.dim2
@Composable @ReadOnlyComposable @JvmName("dim3Color") fun getDim3(color: Color): Color = color.dim3
@Composable @ReadOnlyComposable @JvmName("dim4Color") fun getDim4(color: Color): Color = color.dim4
@Composable @ReadOnlyComposable @JvmName("dim5Color") fun getDim5(color: Color): Color = color.dim5
