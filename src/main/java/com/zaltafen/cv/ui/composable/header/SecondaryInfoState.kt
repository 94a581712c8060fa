/*
 * Closed set of exactly two data-free states, Collapsed and Expanded.
 */
package com.zaltafen.cv.ui.composable.header

sealed class SecondaryInfoState {
    data object Collapsed : SecondaryInfoState()
    data object Expanded : SecondaryInfoState()
}
