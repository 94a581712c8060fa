package com.zaltafen.base.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The show more / show less text button, with the arrow turned up while [isExpanded].
 */
@Composable
fun IJMoreButton(
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) = com.zaltafen.base.compose.components.button.IJMoreButton(
    expanded = isExpanded,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    text = text,
)
