/*
 * Builds a bottom sheet: IJBottomSheet wraps a full-width Surface whose top corners are rounded,
 * and IjBottomSheetContent stacks an optional centred handle above the caller's content.
 * BottomSheetHandler draws that handle as a small pill tinted from the theme.
 */
package com.zaltafen.base.compose.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Wrapper ready-to-use to build Zaltafen Bottom Sheets.
 */
@Composable
fun IJBottomSheet(
    showHandle: Boolean = true,
    cornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    ) {
        // cornerRadius shapes only the outer Surface and is not passed on to the content.
        IjBottomSheetContent(
            showHandle = showHandle,
            content = content
        )
    }
}

@Composable
fun IjBottomSheetContent(
    showHandle: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // spacedBy adds gaps only between children, so without the handle the content starts with
        // no 16 dp gap above it.
        if (showHandle) {
            // Aligning centres the handle despite the column's Start alignment; with 12 dp padding
            // it takes 32 dp of height (8 + 24) before the 16 dp gap.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp)
            ) {
                BottomSheetHandler()
            }
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            content()
        }
    }
}

@Composable
fun BottomSheetHandler(
    modifier: Modifier = Modifier
) {
    // The 12 dp corner radius is more than half the 8 dp height, so both ends come out fully
    // round; the caller's modifier is chained after the size, clip and background.
    Box(
        modifier = Modifier
            .width(48.dp)
            .height(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.12f)
            )
            .then(modifier)
    )
}
