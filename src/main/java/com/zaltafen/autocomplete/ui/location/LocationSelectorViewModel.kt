/*
 * Tracks a location selector's query and its suggestions: changeQuery writes the query into the
 * state, and a flow started at construction looks up locations for each successful state's query
 * and writes them back as suggestions.
 */
package com.zaltafen.autocomplete.ui.location

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchLocationsUseCase
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LocationSelectorViewModel(
    private val obtainAutocompleteOfferSearchLocationsUseCase: ObtainAutocompleteOfferSearchLocationsUseCase,
) : BaseViewModel<Unit, LocationSelectorState, Unit>() {

    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        launchFieldChanges()
    }

    /**
     * Starts with an empty query and no suggestions.
     */
    override fun onInit() = emitSuccess(state = LocationSelectorState())

    fun changeQuery(query: String) {
        // Only the query changes here; the suggestions follow once the flow in launchFieldChanges
        // sees the new state.
        updateIfSuccess { it.copy(query = query) }
    }

    private fun launchFieldChanges() {
        // Refreshes the suggestions whenever the query of a successful state is emitted; failures yield no suggestions
        state
            .filterSuccess()
            .map { it.query }
            .map { obtainAutocompleteOfferSearchLocationsUseCase.obtainAutocompleteOfferSearchLocations(it).toRightValueOrNull() ?: emptyList() }
            .onEach { suggestions -> updateIfSuccess { it.copy(suggestions = suggestions) } }
            .launchIn(viewModelScope)
    }
}
