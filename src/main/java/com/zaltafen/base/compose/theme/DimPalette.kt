package com.zaltafen.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Reads the alpha from the current ZaltafenTheme dims, so it works only inside composition. It
 * replaces the color's alpha instead of multiplying it, so an already translucent color such as
 * Sora500 at .16 loses its own alpha.
 */
val Color.dim1: Color
    @Composable
    get() = copy(alpha = ZaltafenTheme.dims.dim1)

val Color.dim2: Color
    @Composable
    get() = copy(alpha = ZaltafenTheme.dims.dim2)

val Color.dim3: Color
    @Composable
    get() = copy(alpha = ZaltafenTheme.dims.dim3)

val Color.dim4: Color
    @Composable
    get() = copy(alpha = ZaltafenTheme.dims.dim4)

val Color.dim5: Color
    @Composable
    get() = copy(alpha = ZaltafenTheme.dims.dim5)
