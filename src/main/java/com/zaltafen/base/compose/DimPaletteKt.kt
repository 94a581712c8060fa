package com.zaltafen.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Dim colors
 */
val Color.dim1: Color
    /**
     * The getter replaces the alpha rather than multiplying it, so a colour that is already
     * translucent loses its own alpha. It reads ZaltafenTheme, so it can only be called during
     * composition.
     */
    @Composable get() = copy(alpha = ZaltafenTheme.dims.dim1)

val Color.dim2: Color
    @Composable get() = copy(alpha = ZaltafenTheme.dims.dim2)

val Color.dim3: Color
    @Composable get() = copy(alpha = ZaltafenTheme.dims.dim3)

val Color.dim4: Color
    @Composable get() = copy(alpha = ZaltafenTheme.dims.dim4)

val Color.dim5: Color
    @Composable get() = copy(alpha = ZaltafenTheme.dims.dim5)
