/*
 * Supplies theme-based defaults for the top bar as composable getters, so each access reads
 * ZaltafenTheme afresh and can only happen inside a composition.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjTextButtonColors
import com.zaltafen.base.compose.theme.ZaltafenTheme

object ZaltafenTopBarDefaults {

    val backgroundColor @Composable get() = ZaltafenTheme.colors.surface

    val contentColor @Composable get() = ZaltafenTheme.colors.onSurface

    val iconColor: IjTextButtonColors @Composable get() = IjButtonDefaults.Color.Text.primaryColors()
}
