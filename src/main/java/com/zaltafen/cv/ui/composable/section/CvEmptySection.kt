/*
 * Draws a full-width line of dimmed body text that calls onClick when tapped, for use as an
 * empty-section prompt.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun CvEmptySection(
    text: String,
    onClick: () -> Unit,
) {
    // The clickable modifier precedes padding, so the 16dp padding also takes taps.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        color = ZaltafenTheme.colors.onSurface.getDim1(),
        style = ZaltafenTheme.typography.body2
    )
}
