/*
 * Puts centred body1 text inside a CircularProgress ring with its default 2dp stroke and 16dp
 * minimum size.
 */
package com.zaltafen.hym.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun CircularProgressText(
    modifier: Modifier = Modifier,
    progress: Float,
    text: String
) {
    CircularProgress(modifier, progress) {
        Text(
            text = text,
            style = ZaltafenTheme.typography.body1
        )
    }
}
