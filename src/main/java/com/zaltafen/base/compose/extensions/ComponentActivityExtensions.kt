package com.zaltafen.base.compose.extensions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Wraps content in ZaltafenTheme so every screen set this way shares the app theme.
 */
fun ComponentActivity.setZaltafenContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) = setContent(parent) {
    ZaltafenTheme {
        content()
    }
}

/**
 * Same theming for Compose hosted inside a View hierarchy.
 */
fun ComposeView.setZaltafenContent(
    content: @Composable () -> Unit) = setContent {
    ZaltafenTheme {
        content()
    }
}
