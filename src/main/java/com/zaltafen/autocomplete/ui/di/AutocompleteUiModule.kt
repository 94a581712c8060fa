/*
 * Builds the Koin module that registers the autocomplete selector view models, each built from a
 * use case or data source resolved from the container.
 */
package com.zaltafen.autocomplete.ui.di

import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchLocationsUseCase
import com.zaltafen.autocomplete.ui.jobtitle.JobTitleSelectorViewModel
import com.zaltafen.autocomplete.ui.location.LocationSelectorViewModel
import com.zaltafen.autocomplete.ui.province.ProvinceSelectorViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object AutocompleteUiModule {
    /**
     * Calling AutocompleteUiModule() builds a new Module each time; the module only declares
     * factories and creates no view model until one is requested.
     */
    operator fun invoke(): Module =
        module {
            //region viewmodels
            factory { JobTitleSelectorViewModel(get<ObtainAutocompleteJobTitlesUseCase>()) }
            // factory gives a new view model on every request; each get fails at resolution if no
            // loaded module provides that type.
            factory { ProvinceSelectorViewModel(get<ObtainDictionaryUseCase>(), get<CountryDataSource>()) }
            factory { LocationSelectorViewModel(get<ObtainAutocompleteOfferSearchLocationsUseCase>()) }
        }
}
