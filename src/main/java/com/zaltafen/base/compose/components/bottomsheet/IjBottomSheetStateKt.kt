/*
 * Supplies the composition local through which screens reach a shared IjBottomSheetState, and the
 * remembered factory that builds one around a Material ModalBottomSheetState.
 */
package com.zaltafen.base.compose.components.bottomsheet

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Reading this without a provider throws IllegalStateException through error().
 */
val LocalIjBottomSheetState = compositionLocalOf<IjBottomSheetState> {
    error("Should be provided from a IjBottomSheetState")
}

@Composable
fun rememberIjBottomSheetState(
    value: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    skipHalfExpanded: Boolean = false
): IjBottomSheetState {
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = value,
        skipHalfExpanded = skipHalfExpanded
    )
    // Has no keys, so the first wrapper built is kept across recompositions.
    return remember {
        IjBottomSheetState(modalBottomSheetState)
    }
}

/** The lowercase name some screens use for [LocalIjBottomSheetState]. */
val localIjBottomSheetState: ProvidableCompositionLocal<IjBottomSheetState>
    /**
     * Both getters would otherwise compile to getLocalIjBottomSheetState and clash on the JVM.
     */
    @JvmName("localIjBottomSheetStateAlias") get() = LocalIjBottomSheetState
