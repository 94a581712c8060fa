/*
 * Turns a province search query into dictionary suggestions. A flow started at construction
 * watches successful states and takes each query. It asks the dictionary use case for provinces of
 * the selected country and writes the resulting set back as suggestions. Query edits and
 * suggestion writes both go through updateIfSuccess, so neither takes effect until onInit has
 * emitted the first success state.
 */
package com.zaltafen.autocomplete.ui.province

import androidx.lifecycle.viewModelScope
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryFilters
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ProvinceSelectorViewModel(
    private val obtainDictionaryUseCase: ObtainDictionaryUseCase,
    private val countryDataSource: CountryDataSource
) : BaseViewModel<Unit, ProvinceSelectorState, Unit>() {

    init {
        launchFieldChanges()
    }

    override fun onInit() {
        emitSuccess(ProvinceSelectorState())
    }

    fun changeQuery(query: String) {
        updateIfSuccess { currentState -> currentState.copy(query = query) }
    }

    private fun launchFieldChanges() {
        state.filterSuccess()
            .map { it.query }
            .map { query ->
                // A failed lookup yields no suggestions
                Either.eitherOf {
                    // A blank query lists every province because showAllItemsOnBlankTerm is set.
                    // Results become a set, so equal items appear once.
                    obtainDictionaryUseCase.obtain(
                        DictionaryFilters(
                            DictionaryKeys.PROVINCE,
                            query,
                            countryDataSource.requireCountrySelected().id,
                            showAllItemsOnBlankTerm = true
                        )
                    ).toSet()
                }.toRightValueOrNull() ?: emptySet()
            }
            .onEach { provinces ->
                updateIfSuccess { currentSucceedState -> currentSucceedState.copy(suggestions = provinces) }
            }
            .launchIn(viewModelScope)
    }
}
