/*
 * Screen states; CreatingAlert holds a MutableState that the view model changes after emitting it,
 * and Selection lists at most five suggestions to pick from.
 */
package com.zaltafen.alerts.ui.normalization

import androidx.compose.runtime.MutableState

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

sealed interface AlertNormalizationState {

    data class CreatingAlert(
        val alertTitle: String,
        val indeterminate: MutableState<Boolean>,
    ) : AlertNormalizationState

    data class Selection(
        val alertTitle: String,
        val jobTitles: List<AutocompleteSuggestion>,
    ) : AlertNormalizationState
}
