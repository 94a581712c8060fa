/*
 * Provides a full-width sheet surface with rounded top corners and a centered drag handle above
 * caller content. Callers pass only the body; the handle, spacing and padding stay fixed.
 */
package com.zaltafen.base.compose.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme

@Composable
fun BottomSheetContainer(
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the top two corners are rounded, so the bottom edge stays square.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        // The two padding calls add up to 16dp on each side, 12dp on top and 16dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Handle pill is 48 by 8dp. The shape's 50 percent corners round both ends fully. It
            // uses onSurface at 12 percent alpha so it follows the theme.
            Box(
                modifier = Modifier
                    .size(width = 48.dp, height = 8.dp)
                    .background(
                        color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.12f),
                        shape = RoundedCornerShape(50)
                    )
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Content runs in this Column's scope, so callers can use ColumnScope modifiers such
            // as align or weight.
            content()
        }
    }
}
