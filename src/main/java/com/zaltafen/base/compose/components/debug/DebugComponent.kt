/*
 * Renders its content only in debug builds or Compose previews, and hides it from accessibility
 * services.
 */
package com.zaltafen.base.compose.components.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.zaltafen.base.utils.extensions.isDebug

@Composable
fun DebugComponent(
    content: @Composable () -> Unit,
) {
    val isInspectMode: Boolean = LocalInspectionMode.current
    // Previews count as debug, so they show the content without checking the context.
    val isInDebugMode: Boolean = if (isInspectMode) true else LocalContext.current.isDebug()

    if (isInDebugMode) {
        Box(
            modifier = Modifier.clearAndSetSemantics { },
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
