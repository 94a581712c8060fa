package com.zaltafen.base.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * This package's theme names point at the current theme in com.zaltafen.base.compose.theme.
 */
typealias ZaltafenTheme = com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Aliases, not copies: both names refer to the same type.
 */
typealias ZaltafenDims = com.zaltafen.base.compose.theme.ZaltafenDims

/**
 * Not composable; it forwards to the theme package's ijDims.
 */
fun ijDims(): ZaltafenDims = com.zaltafen.base.compose.theme.ijDims()

/**
 * Returns the same result as stringResource, under this package's name.
 */
@Composable
fun stringResourceIj(@StringRes id: Int): String = stringResource(id)
