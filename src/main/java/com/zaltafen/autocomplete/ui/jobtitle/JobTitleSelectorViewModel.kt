/*
 * Drives job title autocomplete: changeQuery writes the query into the success state, and a flow
 * started at construction maps each successful state's query to suggestions from the use case and
 * writes them back. Failed lookups yield no suggestions.
 */
package com.zaltafen.autocomplete.ui.jobtitle

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class JobTitleSelectorViewModel(private val obtainAutocompleteJobTitlesUseCase: ObtainAutocompleteJobTitlesUseCase) :
        BaseViewModel<Unit, JobTitleSelectorState, Unit>() {

    init {
        launchFieldChanges()
    }

    override fun onInit() {
        emitSuccess(JobTitleSelectorState())
    }

    fun changeQuery(query: String) {
        updateIfSuccess {
            it.copy(query = query)
        }
    }

    private fun launchFieldChanges() {
        state.filterSuccess().map { it.query }.map {
            // Any failure while fetching suggestions results in an empty set
            try {
                // Converting to a set drops duplicate suggestions, which matches the state's Set
                // type.
                obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitle(it).toSet()
            } catch (exception: Throwable) {
                emptySet<AutocompleteSuggestion>()
            }
        }.onEach { suggestions ->
            updateIfSuccess {
                it.copy(suggestions = suggestions)
            }
        }.launchIn(viewModelScope)
    }
}
