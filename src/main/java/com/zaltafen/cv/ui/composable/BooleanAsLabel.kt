/*
 * Turns a Boolean into the shared yes or no string resource, so it can only be called during
 * composition.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.ui.R as globalR

@Composable
fun Boolean.asLabel() =
    if (this) stringResource(globalR.string.global_yes)
    else stringResource(globalR.string.global_no)
