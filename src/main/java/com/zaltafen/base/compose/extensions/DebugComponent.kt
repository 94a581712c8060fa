/*
 * Shows its content only in tool previews or when the context reports a debug build.
 */
package com.zaltafen.base.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.zaltafen.base.utils.extensions.isDebug

@Composable
fun DebugComponent(content: @Composable () -> Unit) {
    // Inspection mode is checked first, so previews show content without calling isDebug.
    if (LocalInspectionMode.current || LocalContext.current.isDebug()) {
        content()
    }
}
