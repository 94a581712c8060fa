/*
 * Holds one selectable answer for a single-selection question, with its id and display text.
 */
package com.zaltafen.apply.ui.screen

data class ApplyStepSelectionAnswerUiModel(
    val id: Long,
    val text: String
)
