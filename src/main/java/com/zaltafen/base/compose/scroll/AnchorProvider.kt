/*
 * Holds an anchor's latest position in snapshot state, so Compose readers of offset see each
 * update.
 */
package com.zaltafen.base.compose.scroll

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class AnchorProvider internal constructor(val extraOffset: Offset) {
    /**
     * Stays Offset.Zero until something first assigns offset.
     */
    private val offsetState = mutableStateOf(Offset.Zero)
    var offset
        get() = offsetState.value
        set(value) { offsetState.value = value }
}
