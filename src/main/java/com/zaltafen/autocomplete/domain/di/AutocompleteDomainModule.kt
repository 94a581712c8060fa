/*
 * Registers seven autocomplete use cases with Koin for injection. Callers get the module by
 * calling the object like a function, and must load it with modules that provide each use case's
 * constructor dependencies.
 */
package com.zaltafen.autocomplete.domain.di

import com.zaltafen.autocomplete.domain.ObtainAutocompleteCompaniesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchLocationsUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteSkillsUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteTrainingCentersUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object AutocompleteDomainModule {
    /**
     * Builds a new Module instance on every call rather than reusing one.
     */
    operator fun invoke(): Module = module {
        // Each factory creates a fresh use case per injection, resolving its constructor arguments
        // from Koin; none is shared.
        factoryOf(::ObtainAutocompleteTrainingCentersUseCase)
        factoryOf(::ObtainAutocompleteCompaniesUseCase)
        factoryOf(::ObtainAutocompleteSkillsUseCase)
        factoryOf(::ObtainAutocompleteJobTitlesUseCase)
        factoryOf(::ObtainAutocompleteOfferSearchUseCase)
        factoryOf(::ObtainAutocompleteOfferSearchLocationsUseCase)
        factoryOf(::ObtainAutocompleteLocationByCityUseCase)
    }
}
