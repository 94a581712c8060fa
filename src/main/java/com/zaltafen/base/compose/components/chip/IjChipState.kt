/*
 * Interaction states that, together with the design, choose a chip's background color.
 */
package com.zaltafen.base.compose.components.chip

sealed interface IjChipState {
    data object Hover : IjChipState
    data object Pressed : IjChipState
    data object Default : IjChipState
}
