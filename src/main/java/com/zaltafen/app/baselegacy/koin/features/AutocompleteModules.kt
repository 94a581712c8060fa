/*
 * Gathers the autocomplete domain, data and UI Koin modules into one list so the app can load them
 * together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.autocomplete.data.di.AutocompleteDataModule
import com.zaltafen.autocomplete.domain.di.AutocompleteDomainModule
import com.zaltafen.autocomplete.ui.di.AutocompleteUiModule

val autocompleteModules = listOf(
    AutocompleteDomainModule(),
    AutocompleteDataModule(),
    AutocompleteUiModule()
)
