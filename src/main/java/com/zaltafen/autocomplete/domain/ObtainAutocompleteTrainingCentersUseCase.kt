/*
 * Wraps an AutoCompleteDataSource in a class with no methods.
 */
package com.zaltafen.autocomplete.domain

class ObtainAutocompleteTrainingCentersUseCase(
    private val autoCompleteDataSource: AutoCompleteDataSource
)
