/*
 * Offers a composition local for passing one IjBottomSheetState down the tree. Also offers a
 * helper that builds and remembers that state, starting hidden with the half-expanded stop allowed
 * by default.
 */
package com.zaltafen.base.compose.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Reading this without a provided value throws IllegalStateException.
 */
val LocalIjBottomSheetState = compositionLocalOf<IjBottomSheetState> { error("Should be provided from a IjBottomSheetState") }

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun rememberIjBottomSheetState(
  value: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
  skipHalfExpanded: Boolean = false,
): IjBottomSheetState {
  val state = rememberModalBottomSheetState(
    initialValue = value,
    skipHalfExpanded = skipHalfExpanded
  )
  // Remembered without keys, so one wrapper is kept across recompositions.
  return remember { IjBottomSheetState(state) }
}
