/*
 * Clears keyboard focus, wherever it is, when the modified element is tapped, for example to leave
 * a focused text field.
 */
package com.zaltafen.base.compose.modifier

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

fun Modifier.clearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // The Unit key keeps the tap detector running across recompositions, so it uses the focus
    // manager read when it started.
    pointerInput(Unit) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
