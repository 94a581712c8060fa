/*
 * Keeps a single shared composable lambda that renders the close-circle icon; because it lives in
 * an object, it is created once and reused across compositions.
 */
package com.zaltafen.autocomplete.ui.province

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.zaltafen.autocomplete.ui.R
import com.zaltafen.base.compose.ZaltafenTheme

object `ComposableSingletons$ProvinceSelectorScreenKt` {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1025187293, false, @Composable {
        // Decorative icon with no content description, tinted onSurface at 0.38 opacity.
        Icon(
            painter = painterResource(R.drawable.ic_close_circle),
            contentDescription = null,
            tint = ZaltafenTheme.colors.onSurface.copy(alpha = 0.38f),
        )
    }) as (Composer, Int) -> Unit
}
